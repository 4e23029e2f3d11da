package com.galmerio.beautyhijabselfiehd.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base for screens. It injects dependencies, sets the layout, binds views, and routes RxBus events
 * to handleEvent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = BaseActivity.class.getSimpleName();

    protected Unbinder unbinder;
    protected CompositeDisposable disposables;

    @Inject protected RxBus eventBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //note it is always the first, because you need to initialize your
        //Dagger component before you use it
        injectDependencies();
        //note Initialize CompositeDisposable for handling all disposables
        disposables = new CompositeDisposable();

        // The layout must be set before ButterKnife.bind, which looks up views in it. initToolbar
        // and initVariables then run with views already bound.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        initToolbar();
        initVariables(savedInstanceState);
    }

    /**
     * This subscribes on every resume, and onPause clears it. Events reach handleEvent only while
     * the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        /**
         * note event delivery from eventBus to eventHandler
         */
        disposables.add(eventBus.asFlowable()
                .subscribe(this::processEvent));
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (disposables != null)
            disposables.clear();
    }

    @Override
    @CallSuper protected void onStop() {
        super.onStop();

        disposables.clear();
    }

    private void processEvent(Object object){
        if (object != null){
            handleEvent(object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbinder is set only once onCreate reaches ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes protected abstract int getLayoutId();
    protected abstract void injectDependencies();
    protected abstract void initToolbar();
    protected abstract void initVariables(Bundle savedInstanceState);

    /**
     * note RxBus implementation
     * @param event a non-null object delivered by the event bus
     */
    public abstract void handleEvent(@NonNull Object event);

    /**
     * Adds the fragment to the given container and commits the transaction.
     * @param fragmentManager the fragment manager to use
     * @param fragment the fragment to add
     * @param layoutId id of the container view
     */
    protected void addFragment(FragmentManager fragmentManager,
                               Fragment fragment,
                               int layoutId) {

        // Call this before state is saved. commit() runs later on the main thread and throws if
        // state was already saved.
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.add(layoutId, fragment);
        tx.commit();
    }

}

/*
 * Declares how the four screen presenters (home, editor, eraser, crop) are built for Dagger. Each
 * is returned as its contract's Presenter interface, so views depend only on that interface. Every
 * method is marked @ViewScope and passes its injected repositories, RealmHelper and scheduler
 * provider to the matching presenter constructor. The crop and eraser presenters need only the
 * scheduler provider.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.di.scope.ViewScope;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorContract;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorPresenter;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.EraserContract;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.EraserPresenter;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropContract;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropPresenter;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfiePresenter;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HomeContract;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {

    // home
    @ViewScope
    @Provides
    HomeContract.Presenter homePresenter(IAppRepository appRepository, IAgentRepository agentRepository, BaseSchedulerProvider schedulerProvider, RealmHelper realmHelper) {
        // Arguments are forwarded in the order the HijabSelfiePresenter constructor takes them:
        // app repository, agent repository, scheduler provider, then RealmHelper.
        return new HijabSelfiePresenter(appRepository, agentRepository, schedulerProvider, realmHelper);
    }

    @ViewScope
    @Provides
    EditorContract.Presenter editorPresenter(RealmHelper realmHelper, BaseSchedulerProvider schedulerProvider, IGDriveRepository igDriveRepository) {
        // The editor presenter alone receives the GDrive repository, after the RealmHelper and the
        // scheduler provider.
        return new EditorPresenter(realmHelper, schedulerProvider, igDriveRepository);
    }

    @ViewScope
    @Provides
    EraserContract.Presenter eraserPresenter(BaseSchedulerProvider schedulerProvider) {
        return new EraserPresenter(schedulerProvider);
    }

    @ViewScope
    @Provides
    CropContract.Presenter cropPresenter(BaseSchedulerProvider schedulerProvider) {
        return new CropPresenter(schedulerProvider);
    }
}

/*
 * Builds the view-level object graph and fills the injected fields of six activities. The Builder
 * collects an ApplicationComponent, which is required, and a PresenterModule, which gets a
 * default. The private constructor then runs initialize once. That wraps each parent getter in a
 * small Provider adapter and passes the adapters to presenter factories and per-activity members
 * injectors. Presenter providers are wrapped in DoubleCheck, so one component instance builds each
 * presenter at most once and shares it. Each inject method only delegates to the members injector
 * prepared in initialize.
 */
package com.galmerio.beautyhijabselfiehd.di.component;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule;
import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule_CropPresenterFactory;
import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule_EditorPresenterFactory;
import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule_EraserPresenterFactory;
import com.galmerio.beautyhijabselfiehd.di.module.PresenterModule_HomePresenterFactory;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorContract;
import com.galmerio.beautyhijabselfiehd.mvp.editor2.Editor2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.editor2.Editor2Activity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.EraserContract;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.HijabSelfieEraserActivity;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.HijabSelfieEraserActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.Crop2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.Crop2Activity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropContract;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HomeContract;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewComponent implements ViewComponent {
  /**
   * Adapter over a parent getter; the adapter holds no value, so each get() asks the
   * ApplicationComponent again.
   */
  private Provider<RxBus> getRxBusProvider;

  private Provider<IAppRepository> getIAppRepositoryProvider;

  private Provider<IAgentRepository> getIAgentRepositoryProvider;

  private Provider<BaseSchedulerProvider> getSchedulerProvider;

  private Provider<RealmHelper> getRealmHelperProvider;

  /**
   * Cached through DoubleCheck: the first get() builds the home presenter and every later get() on
   * this component returns that same object.
   */
  private Provider<HomeContract.Presenter> homePresenterProvider;

  /**
   * Members injectors are built once in initialize and used only by the matching inject method;
   * they set the activity's injected fields from the providers given to their create call.
   */
  private MembersInjector<HijabSelfieHomeActivity> hijabSelfieHomeActivityMembersInjector;

  private MembersInjector<CropActivity> cropActivityMembersInjector;

  private Provider<IGDriveRepository> getIGDriveRepositoryProvider;

  private Provider<EditorContract.Presenter> editorPresenterProvider;

  private MembersInjector<EditorActivity> editorActivityMembersInjector;

  private MembersInjector<Editor2Activity> editor2ActivityMembersInjector;

  private Provider<EraserContract.Presenter> eraserPresenterProvider;

  private MembersInjector<HijabSelfieEraserActivity> hijabSelfieEraserActivityMembersInjector;

  private Provider<CropContract.Presenter> cropPresenterProvider;

  private MembersInjector<Crop2Activity> crop2ActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing
   * ApplicationComponent, so the assert adds nothing at run time unless assertions are enabled.
   */
  private DaggerViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each field's current value is read when it is passed to a create call,
    // so a provider must be assigned above any line that hands it on, or null would be passed
    // instead.
    this.getRxBusProvider = new GetRxBusProvider(builder.applicationComponent);
    this.getIAppRepositoryProvider =
        new GetIAppRepositoryProvider(builder.applicationComponent);
    this.getIAgentRepositoryProvider =
        new GetIAgentRepositoryProvider(builder.applicationComponent);
    this.getSchedulerProvider = new GetSchedulerProvider(builder.applicationComponent);
    this.getRealmHelperProvider = new GetRealmHelperProvider(builder.applicationComponent);
    // For example, injecting two HijabSelfieHomeActivity instances through the same component
    // gives both the same presenter, because DoubleCheck returns the cached instance after the
    // first get().
    this.homePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_HomePresenterFactory.create(
                builder.presenterModule,
                getIAppRepositoryProvider,
                getIAgentRepositoryProvider,
                getSchedulerProvider,
                getRealmHelperProvider));
    // The home activity receives the event bus and the shared home presenter.
    this.hijabSelfieHomeActivityMembersInjector =
        HijabSelfieHomeActivity_MembersInjector.create(
            getRxBusProvider, homePresenterProvider);
    // CropActivity receives only the event bus; it gets no presenter from this component.
    this.cropActivityMembersInjector = CropActivity_MembersInjector.create(getRxBusProvider);
    // Assigned here because the editor presenter below is the first consumer of the Drive
    // repository.
    this.getIGDriveRepositoryProvider =
        new GetIGDriveRepositoryProvider(builder.applicationComponent);
    // The editor presenter is built from the Realm helper, the scheduler provider and the Drive
    // repository, and is cached like the home presenter.
    this.editorPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_EditorPresenterFactory.create(
                builder.presenterModule,
                getRealmHelperProvider,
                getSchedulerProvider,
                getIGDriveRepositoryProvider));
    // EditorActivity receives the scheduler provider directly as well as through its presenter.
    this.editorActivityMembersInjector =
        EditorActivity_MembersInjector.create(
            getRxBusProvider, getSchedulerProvider, editorPresenterProvider);
    // Editor2Activity receives only the event bus.
    this.editor2ActivityMembersInjector = Editor2Activity_MembersInjector.create(getRxBusProvider);
    // The eraser presenter depends only on the scheduler provider.
    this.eraserPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_EraserPresenterFactory.create(
                builder.presenterModule, getSchedulerProvider));
    this.hijabSelfieEraserActivityMembersInjector =
        HijabSelfieEraserActivity_MembersInjector.create(
            getRxBusProvider, eraserPresenterProvider, getSchedulerProvider);
    // This crop presenter goes to Crop2Activity only; CropActivity above does not use it.
    this.cropPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_CropPresenterFactory.create(
                builder.presenterModule, getSchedulerProvider));
    this.crop2ActivityMembersInjector =
        Crop2Activity_MembersInjector.create(getRxBusProvider, cropPresenterProvider);
  }

  /**
   * Injection is lazy for presenters: the first inject that needs a presenter triggers its
   * construction, so any failure in a parent getter or factory surfaces here rather than in
   * build().
   */
  @Override
  public void inject(HijabSelfieHomeActivity activity) {
    hijabSelfieHomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CropActivity activity) {
    cropActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditorActivity activity) {
    editorActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Editor2Activity activity) {
    editor2ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HijabSelfieEraserActivity activity) {
    hijabSelfieEraserActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(Crop2Activity activity) {
    crop2ActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the inputs that initialize reads; the same fields are later passed to the provider
   * adapters and presenter factories.
   */
  public static final class Builder {
    private PresenterModule presenterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing PresenterModule is replaced with a new default instance. A missing
     * ApplicationComponent throws IllegalStateException naming that class, since no default exists
     * for it.
     */
    public ViewComponent build() {
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * Rejects null with checkNotNull, so null cannot be used to ask for the default module;
     * calling again replaces the earlier value.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Required before build(); null is rejected here rather than deferred to build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter forwards get() to one parent getter. If the parent returns null, checkNotNull
   * throws NullPointerException with the given message instead of injecting null.
   */
  private static class GetRxBusProvider implements Provider<RxBus> {
    private final ApplicationComponent applicationComponent;

    GetRxBusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxBus get() {
      return Preconditions.checkNotNull(
          applicationComponent.getRxBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetIAppRepositoryProvider implements Provider<IAppRepository> {
    private final ApplicationComponent applicationComponent;

    GetIAppRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IAppRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.getIAppRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetIAgentRepositoryProvider implements Provider<IAgentRepository> {
    private final ApplicationComponent applicationComponent;

    GetIAgentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IAgentRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.getIAgentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The scheduler adapter feeds four presenter and injector consumers, each calling get() on its
   * own schedule.
   */
  private static class GetSchedulerProvider implements Provider<BaseSchedulerProvider> {
    private final ApplicationComponent applicationComponent;

    GetSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BaseSchedulerProvider get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetRealmHelperProvider implements Provider<RealmHelper> {
    private final ApplicationComponent applicationComponent;

    GetRealmHelperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RealmHelper get() {
      return Preconditions.checkNotNull(
          applicationComponent.getRealmHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the editor presenter factory.
   */
  private static class GetIGDriveRepositoryProvider implements Provider<IGDriveRepository> {
    private final ApplicationComponent applicationComponent;

    GetIGDriveRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IGDriveRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.getIGDriveRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

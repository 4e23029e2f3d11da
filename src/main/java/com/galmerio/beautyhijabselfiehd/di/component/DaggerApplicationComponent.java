/*
 * Implements ApplicationComponent by wiring every module factory into a chain of providers once,
 * inside initialize(), and then answering each getter and inject call from those providers.
 * Construction goes through Builder, which requires an ApplicationModule and creates default
 * network and data modules. Almost every provider is wrapped in DoubleCheck, so the first get()
 * builds the object and later calls return that same one. The agent and GDrive implementation
 * providers are the exceptions, but the repository providers above them are cached. All network
 * services share one OkHttpClient but are created from two separate Retrofit instances.
 */
package com.galmerio.beautyhijabselfiehd.di.component;

import android.content.Context;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AppService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.GDriveService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.RemoteAgentImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.RemoteAgentImpl_Factory;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.RemoteAppImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.app.RemoteAppImpl_Factory;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.RemoteGDriveImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.RemoteGDriveImpl_Factory;
import com.galmerio.beautyhijabselfiehd.data.repository.image.IImageRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.image.RemoteImageImpl;
import com.galmerio.beautyhijabselfiehd.data.repository.image.RemoteImageImpl_Factory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideRealmConfigurationFactory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideRealmFactory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideRealmHelperFactory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideRxBusFactory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideSchedulersFactory;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule_ProvideWithContextFactory;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule_ProvideAgentRepositoryFactory;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule_ProvideAppRepositoryFactory;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule_ProvideGDriveRepositoryFactory;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule_ProvideImageRepositoryFactory;
import com.galmerio.beautyhijabselfiehd.di.module.MapperModule;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideAgentServiceFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideAppServiceFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideGDriveServiceFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideImageServiceFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideOkHttpLogginInterceptorFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideRetrofitFactory;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule_ProvideRetrofitGDriveFactory;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.DialogFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Field order does not match setup order: initialize() assigns these in dependency order, so
   * provideRetrofitProvider, declared near the end, is set before the services that need it.
   */
  private Provider<RxBus> provideRxBusProvider;

  /**
   * Built from provideRxBusProvider, so it can only be created after that provider has been
   * assigned.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<Context> provideWithContextProvider;

  /**
   * Realm chain: the configuration feeds the Realm provider, which in turn feeds the RealmHelper
   * provider along with the application module.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  private Provider<BaseSchedulerProvider> provideSchedulersProvider;

  /**
   * HTTP stack: the logging interceptor and the context feed one OkHttpClient, which both Retrofit
   * providers reuse.
   */
  private Provider<HttpLoggingInterceptor> provideOkHttpLogginInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ImageService> provideImageServiceProvider;

  private Provider<AgentService> provideAgentServiceProvider;

  /**
   * Concrete RemoteAppImpl provider; provideAppRepositoryProvider below exposes it as
   * IAppRepository through DataModule.
   */
  private Provider<RemoteAppImpl> remoteAppImplProvider;

  private Provider<IAppRepository> provideAppRepositoryProvider;

  /**
   * initialize() leaves this provider without DoubleCheck, so it caches nothing itself; sharing
   * comes from the cached agent repository provider.
   */
  private Provider<RemoteAgentImpl> remoteAgentImplProvider;

  private Provider<IAgentRepository> provideAgentRepositoryProvider;

  /**
   * Separate Retrofit used only for the GDrive service; every other service is built from
   * provideRetrofitProvider.
   */
  private Provider<Retrofit> provideRetrofitGDriveProvider;

  private Provider<GDriveService> provideGDriveServiceProvider;

  private Provider<RemoteGDriveImpl> remoteGDriveImplProvider;

  private Provider<IGDriveRepository> provideGDriveRepositoryProvider;

  private Provider<RemoteImageImpl> remoteImageImplProvider;

  private Provider<IImageRepository> provideImageRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppService> provideAppServiceProvider;

  /**
   * Private, so the only path to a component is Builder.build(), which has already checked and
   * defaulted the modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the Provider references passed to it at that moment, so a provider must
   * be assigned before any later line that takes it. Moving a line above its dependency would hand
   * null to that factory. None of the provided objects is created here; DoubleCheck defers each
   * one to its first get().
   */
  private void initialize(final Builder builder) {
    // RxBus comes first because the BaseActivity injector on the next line needs its provider.
    this.provideRxBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRxBusFactory.create(builder.applicationModule));
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(provideRxBusProvider);
    this.provideWithContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideWithContextFactory.create(builder.applicationModule));
    // This factory takes no module instance, so the configuration binding needs no builder state.
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideRealmConfigurationFactory.create());
    // Cached, so getRealm() returns one Realm object for the life of this component, and the
    // RealmHelper factory receives this same cached provider.
    this.provideRealmProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmFactory.create(provideRealmConfigurationProvider));
    this.provideRealmHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmHelperFactory.create(
                builder.applicationModule, provideRealmProvider));
    this.provideSchedulersProvider =
        DoubleCheck.provider(ApplicationModule_ProvideSchedulersFactory.create(builder.applicationModule));
    this.provideOkHttpLogginInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpLogginInterceptorFactory.create(builder.networkModule));
    // Needs both the context provider and the logging interceptor provider, so both are assigned
    // above.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideWithContextProvider,
                provideOkHttpLogginInterceptorProvider));
    // Feeds the app, image and agent services below, and all three share this one cached Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideAppServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAppServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideImageServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideImageServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideAgentServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAgentServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // RemoteAppImpl needs three services and the schedulers, so it is wired only after all of them
    // exist. Because it is cached, one instance backs the app repository.
    this.remoteAppImplProvider =
        DoubleCheck.provider(
            RemoteAppImpl_Factory.create(
                provideAppServiceProvider,
                provideImageServiceProvider,
                provideAgentServiceProvider,
                provideSchedulersProvider));
    this.provideAppRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideAppRepositoryFactory.create(builder.dataModule, remoteAppImplProvider));
    // Unlike the app and image implementations, this one is not wrapped in DoubleCheck. Because
    // the agent repository provider built from it is cached, getIAgentRepository() still returns a
    // single object.
    this.remoteAgentImplProvider =
        RemoteAgentImpl_Factory.create(
            provideAgentServiceProvider, provideSchedulersProvider);
    this.provideAgentRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideAgentRepositoryFactory.create(
                builder.dataModule, remoteAgentImplProvider));
    // GDrive gets its own Retrofit over the same OkHttpClient and then its own service.
    this.provideRetrofitGDriveProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitGDriveFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    this.provideGDriveServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGDriveServiceFactory.create(
                builder.networkModule, provideRetrofitGDriveProvider));
    // Uncached like the agent implementation; the GDrive repository provider that takes it is
    // cached.
    this.remoteGDriveImplProvider =
        RemoteGDriveImpl_Factory.create(
            provideGDriveServiceProvider, provideSchedulersProvider);
    this.provideGDriveRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideGDriveRepositoryFactory.create(
                builder.dataModule, remoteGDriveImplProvider));
    // Uses the same cached ImageService provider that RemoteAppImpl receives, so both work against
    // one service object.
    this.remoteImageImplProvider =
        DoubleCheck.provider(
            RemoteImageImpl_Factory.create(
                provideImageServiceProvider, provideSchedulersProvider));
    this.provideImageRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideImageRepositoryFactory.create(
                builder.dataModule, remoteImageImplProvider));
  }

  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DialogFactory dialogFactory) {
    MembersInjectors.<DialogFactory>noOp().injectMembers(dialogFactory);
  }

  @Override
  public Context getContext() {
    return provideWithContextProvider.get();
  }

  @Override
  public RxBus getRxBus() {
    return provideRxBusProvider.get();
  }

  @Override
  public Realm getRealm() {
    return provideRealmProvider.get();
  }

  @Override
  public RealmHelper getRealmHelper() {
    return provideRealmHelperProvider.get();
  }

  @Override
  public BaseSchedulerProvider getSchedulerProvider() {
    return provideSchedulersProvider.get();
  }

  /**
   * Returns whatever DataModule's provide method produced on first use, typed as the interface and
   * not as RemoteAppImpl.
   */
  @Override
  public IAppRepository getIAppRepository() {
    return provideAppRepositoryProvider.get();
  }

  @Override
  public IAgentRepository getIAgentRepository() {
    return provideAgentRepositoryProvider.get();
  }

  @Override
  public IGDriveRepository getIGDriveRepository() {
    return provideGDriveRepositoryProvider.get();
  }

  @Override
  public IImageRepository getIImageRepository() {
    return provideImageRepositoryProvider.get();
  }

  /**
   * Collects module instances before construction; the fields stay null until a setter runs or
   * build() fills in defaults.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * ApplicationModule is the only module without a default, so build() throws
     * IllegalStateException when it is missing. For example,
     * builder().applicationModule(m).build() yields a component with a new NetworkModule and a new
     * DataModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null right away, so the failure happens here and not in
     * build(). Calling the setter twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.<ApplicationModule>checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.<NetworkModule>checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mapperModule(MapperModule mapperModule) {
      // Still rejects null even though the module is then discarded.
      Preconditions.<MapperModule>checkNotNull(mapperModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.<DataModule>checkNotNull(dataModule);
      return this;
    }
  }
}

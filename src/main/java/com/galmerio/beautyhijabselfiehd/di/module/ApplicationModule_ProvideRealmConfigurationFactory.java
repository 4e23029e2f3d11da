/*
 * Dagger factory that produces the Realm configuration by calling the static module method, so it
 * needs no module instance.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class ApplicationModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  /**
   * One shared factory is enough because it holds no state; create() always returns this same
   * object.
   */
  private static final ApplicationModule_ProvideRealmConfigurationFactory INSTANCE = new ApplicationModule_ProvideRealmConfigurationFactory();

  @Override
  public RealmConfiguration get() {  
    // A null result throws NullPointerException with the given message instead of entering the
    // graph.
    return Preconditions.checkNotNull(
        ApplicationModule.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create() {  
    return INSTANCE;
  }

  /** Proxies {@link ApplicationModule#provideRealmConfiguration()}. */
  public static RealmConfiguration proxyProvideRealmConfiguration() {  
    return ApplicationModule.provideRealmConfiguration();
  }
}

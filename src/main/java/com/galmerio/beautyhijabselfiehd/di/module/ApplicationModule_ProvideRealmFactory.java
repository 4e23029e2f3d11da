/*
 * Dagger factory for the Realm: each get() first resolves a RealmConfiguration from its provider,
 * then passes it to the static module method that opens the Realm.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ApplicationModule_ProvideRealmFactory(Provider<RealmConfiguration> realmConfigurationProvider) {  
    // This check only runs when Java assertions are enabled; otherwise a null provider fails later
    // with a NullPointerException at the first get().
    assert realmConfigurationProvider != null;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {  
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        ApplicationModule.provideRealm(realmConfigurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(Provider<RealmConfiguration> realmConfigurationProvider) {  
    return new ApplicationModule_ProvideRealmFactory(realmConfigurationProvider);
  }

  /** Proxies {@link ApplicationModule#provideRealm(RealmConfiguration)}. */
  public static Realm proxyProvideRealm(RealmConfiguration realmConfiguration) {  
    return ApplicationModule.provideRealm(realmConfiguration);
  }
}

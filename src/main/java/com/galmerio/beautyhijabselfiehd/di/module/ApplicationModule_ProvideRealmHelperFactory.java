/*
 * Dagger factory for RealmHelper: it keeps the module instance, because provideRealmHelper is not
 * static, and a Realm provider; on each get() it asks the provider for a Realm and wraps it
 * through the module.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;
  private final Provider<Realm> realmProvider;

  public ApplicationModule_ProvideRealmHelperFactory(ApplicationModule module, Provider<Realm> realmProvider) {  
    // Checked only with assertions enabled; a null module or provider otherwise throws
    // NullPointerException at get().
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmHelper get() {  
    // Each call builds a new helper through the module; this class keeps no result.
    return Preconditions.checkNotNull(
        module.provideRealmHelper(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmHelper> create(ApplicationModule module, Provider<Realm> realmProvider) {  
    return new ApplicationModule_ProvideRealmHelperFactory(module, realmProvider);
  }

  /** Proxies {@link ApplicationModule#provideRealmHelper(Realm)}. */
  public static RealmHelper proxyProvideRealmHelper(ApplicationModule instance, Realm realm) {  
    return instance.provideRealmHelper(realm);
  }
}

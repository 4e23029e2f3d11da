/*
 * Dagger factory that builds a new RealmHelper on every get call, taking the Realm from the held
 * provider at that moment. create is a static shortcut to the constructor.
 */
package com.galmerio.beautyhijabselfiehd.data.local;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmHelper_Factory implements Factory<RealmHelper> {
  private final Provider<Realm> realmProvider;

  public RealmHelper_Factory(Provider<Realm> realmProvider) {
  assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmHelper get() {
    // Nothing is cached here, so each call yields a distinct helper around whatever Realm the
    // provider returns.
    return new RealmHelper(realmProvider.get());
  }

  public static Factory<RealmHelper> create(Provider<Realm> realmProvider) {
      return new RealmHelper_Factory(realmProvider);
  }
}

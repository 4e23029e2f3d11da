/*
 * Supplies the HTTP logging interceptor from NetworkModule.provideOkHttpLogginInterceptor, called
 * each time get runs, with no state besides the module. The static create builds the factory, and
 * a null interceptor is rejected with a NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpLogginInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpLogginInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpLogginInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpLogginInterceptorFactory(module);
  }
}

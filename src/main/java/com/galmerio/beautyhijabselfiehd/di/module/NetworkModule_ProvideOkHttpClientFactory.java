/*
 * Builds the OkHttpClient for the Dagger graph by handing NetworkModule an Android Context and an
 * HttpLoggingInterceptor, each fetched from its own provider. Both providers are read on every
 * get(), context first and interceptor second, and the client is not cached here. A null client
 * from the module is rejected with a NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Each assert checks only when assertions are enabled at runtime, so null providers normally
    // pass construction unnoticed.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert httpLoggingInterceptorProvider != null;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get(), httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, contextProvider, httpLoggingInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(Context, HttpLoggingInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance, Context context, HttpLoggingInterceptor httpLoggingInterceptor) {
    // Calls provideOkHttpClient straight through with caller-supplied values and no null check.
    return instance.provideOkHttpClient(context, httpLoggingInterceptor);
  }
}

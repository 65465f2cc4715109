/*
 * Dagger factory that gets the map object by calling GlobalConfigModule.provideMap, with a Context
 * fetched from contextProvider on each get().
 */
package com.yf.module_basetool.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalConfigModule_ProvideMapFactory implements Factory<b.p.e.a.c_2> {
  public final GlobalConfigModule module;

  public final Provider<Context> contextProvider;

  public GlobalConfigModule_ProvideMapFactory(GlobalConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b.p.e.a.c_2 get() {
    // Each call fetches a Context and asks the module again; create() only stores the module and
    // provider.
    return proxyProvideMap(module, contextProvider.get());
  }

  public static GlobalConfigModule_ProvideMapFactory create(GlobalConfigModule module, Provider<Context> contextProvider) {
    return new GlobalConfigModule_ProvideMapFactory(module, contextProvider);
  }

  public static b.p.e.a.c_2 proxyProvideMap(GlobalConfigModule instance, Context context) {
    b.p.e.a.c_2 map = instance.provideMap(context);
    // Dagger's check throws NullPointerException with this message when provideMap returns null,
    // so consumers never receive null.
    Preconditions.checkNotNull(map, "Cannot return null from a non-@Nullable @Provides method");
    return map;
  }
}

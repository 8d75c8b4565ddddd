/*
 * Supplies the app's SharedPreferences for injection: get() asks the provider for a Context and
 * hands it to StorageModule.provideSharedPreferences. The static provideSharedPreferences is also
 * callable on its own with any Context. No instance is stored here, so every get() call goes
 * through the module again.
 */
package com.norravex.common.data.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null return from the module fails here with an exception rather than reaching the caller
    // as a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(StorageModule.provideSharedPreferences(context));
  }
}

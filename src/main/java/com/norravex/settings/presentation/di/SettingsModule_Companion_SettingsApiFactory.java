/*
 * Supplies a SettingsApi by passing the Api from its provider to the companion object's
 * settingsApi method of SettingsModule. A null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.norravex.settings.presentation.di;

import com.norravex.common.data.soap.Api;
import com.velverex.data.soap.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_Companion_SettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Api> apiProvider;

  public SettingsModule_Companion_SettingsApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsApi get() {
    return settingsApi(apiProvider.get());
  }

  public static SettingsModule_Companion_SettingsApiFactory create(Provider<Api> apiProvider) {
    return new SettingsModule_Companion_SettingsApiFactory(apiProvider);
  }

  // Callable without a factory instance when an Api is already at hand. It applies the same null
  // check as get.
  public static SettingsApi settingsApi(Api api) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.settingsApi(api));
  }
}

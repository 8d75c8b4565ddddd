/*
 * Supplies a SettingsApi by passing the Api from its provider to SettingsModule.settingsApi. The
 * settings component wraps this factory in DoubleCheck, so there it runs once.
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
public final class SettingsModule_SettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Api> apiProvider;

  public SettingsModule_SettingsApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsApi get() {
    return settingsApi(apiProvider.get());
  }

  public static SettingsModule_SettingsApiFactory create(Provider<Api> apiProvider) {
    return new SettingsModule_SettingsApiFactory(apiProvider);
  }

  // Throws NullPointerException if the module method returns null, so callers never receive a null
  // SettingsApi.
  public static SettingsApi settingsApi(Api api) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.settingsApi(api));
  }
}

/*
 * Supplies BackupApi through a Dagger Factory: get() pulls an Api from the stored provider and
 * hands it to BackupModule.backupApi. The static create builds a factory around a provider, and
 * the static backupApi can also be called directly with an Api already in hand.
 */
package com.norravex.backup.data.backup.di;

import com.norravex.backup.data.soap.api.BackupApi;
import com.norravex.common.data.soap.Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackupModule_BackupApiFactory implements Factory<BackupApi> {
  private final Provider<Api> apiProvider;

  public BackupModule_BackupApiFactory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BackupApi get() {
    return backupApi(apiProvider.get());
  }

  public static BackupModule_BackupApiFactory create(Provider<Api> apiProvider) {
    return new BackupModule_BackupApiFactory(apiProvider);
  }

  public static BackupApi backupApi(Api api) {
    // A null returned by BackupModule.backupApi throws here, so it never reaches the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(BackupModule.backupApi(api));
  }
}

/*
 * Produces FilesPagingSource objects from a files repository and a string provider. get() builds a
 * fresh instance on every call by resolving both providers and passing them to newInstance, so
 * separate callers never share one paging source through this class.
 */
package com.norravex.restore.data.repository.files;

import com.norravex.common.feature.utils.stringprovider.StringProvider;
import com.norravex.restore.domain.files.repository.FilesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesPagingSource_Factory implements Factory<FilesPagingSource> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public FilesPagingSource_Factory(Provider<FilesRepository> filesRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FilesPagingSource get() {
    return newInstance(filesRepositoryProvider.get(), stringProvider.get());
  }

  public static FilesPagingSource_Factory create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new FilesPagingSource_Factory(filesRepositoryProvider, stringProvider);
  }

  /**
   * Calls the constructor directly and skips the providers, for callers that already hold both
   * dependencies.
   */
  public static FilesPagingSource newInstance(FilesRepository filesRepository,
      StringProvider stringProvider) {
    return new FilesPagingSource(filesRepository, stringProvider);
  }
}

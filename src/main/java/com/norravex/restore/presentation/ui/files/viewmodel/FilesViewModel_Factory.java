/*
 * Creates FilesViewModel instances from four providers: the main and IO dispatchers, a
 * FilesPagingSource provider and a FileUseCase provider. On get(), the two dispatchers and the use
 * case are resolved to single instances, while the paging-source provider is passed through
 * unresolved. newInstance declares that argument as javax.inject.Provider, and the
 * dagger.internal.Provider held here is accepted in its place.
 */
package com.norravex.restore.presentation.ui.files.viewmodel;

import com.norravex.restore.data.repository.files.FilesPagingSource;
import com.norravex.restore.domain.files.usecase.FileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilesViewModel_Factory implements Factory<FilesViewModel> {
  /**
   * The two dispatcher providers share a type, so only their parameter position tells them apart.
   * Swapping main and IO in create or in the constructor would still compile.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FilesPagingSource> filesPagingSourceProvider;

  private final Provider<FileUseCase> filesUseCaseProvider;

  public FilesViewModel_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilesPagingSource> filesPagingSourceProvider,
      Provider<FileUseCase> filesUseCaseProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.filesPagingSourceProvider = filesPagingSourceProvider;
    this.filesUseCaseProvider = filesUseCaseProvider;
  }

  @Override
  public FilesViewModel get() {
    // The view model takes the FilesPagingSource provider itself, for a fresh source per paging
    // generation.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), filesPagingSourceProvider, filesUseCaseProvider.get());
  }

  public static FilesViewModel_Factory create(
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FilesPagingSource> filesPagingSourceProvider,
      Provider<FileUseCase> filesUseCaseProvider) {
    return new FilesViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, filesPagingSourceProvider, filesUseCaseProvider);
  }

  /**
   * Public so other code can build the view model directly from already-resolved dependencies,
   * without going through the providers.
   */
  public static FilesViewModel newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, javax.inject.Provider<FilesPagingSource> filesPagingSource,
      FileUseCase filesUseCase) {
    return new FilesViewModel(mainDispatcher, ioDispatcher, filesPagingSource, filesUseCase);
  }
}

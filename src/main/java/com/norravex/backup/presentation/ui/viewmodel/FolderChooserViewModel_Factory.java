/*
 * Builds FolderChooserViewModel instances from an IO dispatcher, a folders use case and an Android
 * Context. get() resolves the three providers in that order and hands them to newInstance, which
 * calls the constructor with new, so every get() returns a fresh view model. newInstance can also
 * be called directly with ready values, bypassing the providers.
 */
package com.norravex.backup.presentation.ui.viewmodel;

import android.content.Context;

import com.norravex.backup.domain.usecase.FoldersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FolderChooserViewModel_Factory implements Factory<FolderChooserViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FoldersUseCase> useCaseProvider;

  private final Provider<Context> contextProvider;

  public FolderChooserViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FoldersUseCase> useCaseProvider, Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderChooserViewModel get() {
    return newInstance(ioDispatcherProvider.get(), useCaseProvider.get(), contextProvider.get());
  }

  public static FolderChooserViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FoldersUseCase> useCaseProvider, Provider<Context> contextProvider) {
    return new FolderChooserViewModel_Factory(ioDispatcherProvider, useCaseProvider, contextProvider);
  }

  public static FolderChooserViewModel newInstance(CoroutineDispatcher ioDispatcher,
      FoldersUseCase useCase, Context context) {
    return new FolderChooserViewModel(ioDispatcher, useCase, context);
  }
}

/*
 * Fills the three injected fields of an AccountBottomSheetDialog from providers held since
 * construction. injectMembers calls get on each provider in turn and hands the value to a static
 * setter that assigns the matching field directly. The setters can also be called one by one with
 * values obtained some other way. Since the values arrive by field assignment rather than through
 * a constructor, they are only in place once injectMembers has run on the instance.
 */
package com.norravex.settings.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.norravex.common.data.environment.AppEnvironment;
import com.norravex.common.feature.utils.stringprovider.StringProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountBottomSheetDialog_MembersInjector implements MembersInjector<AccountBottomSheetDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public AccountBottomSheetDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  public static MembersInjector<AccountBottomSheetDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    // Does no checking of its arguments, so a null provider only fails later, when injectMembers
    // calls get on it.
    return new AccountBottomSheetDialog_MembersInjector(viewModelFactoryProvider, stringProvider, appEnvironmentProvider);
  }

  @Override
  public void injectMembers(AccountBottomSheetDialog instance) {
    // Order is view model factory, string provider, app environment; if a provider's get throws,
    // the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
  }

  public static void injectViewModelFactory(AccountBottomSheetDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field from outside the dialog class, so that field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStringProvider(AccountBottomSheetDialog instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAppEnvironment(AccountBottomSheetDialog instance,
      AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }
}

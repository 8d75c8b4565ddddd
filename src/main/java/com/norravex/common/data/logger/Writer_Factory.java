/*
 * Builds a Writer from an Android Context fetched from the provider on each get() call;
 * newInstance lets a caller that already has a Context construct one directly.
 */
package com.norravex.common.data.logger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Writer_Factory implements Factory<Writer> {
  private final Provider<Context> contextProvider;

  public Writer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Writer get() {
    return newInstance(contextProvider.get());
  }

  public static Writer_Factory create(Provider<Context> contextProvider) {
    return new Writer_Factory(contextProvider);
  }

  public static Writer newInstance(Context context) {
    return new Writer(context);
  }
}

/*
 * Creates a NotificationHelper from a Context taken from the given provider. Each get fetches the
 * Context and builds a new helper with no caching. newInstance builds one directly from a Context
 * already in hand.
 */
package com.norravex.common.feature.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> ctxProvider;

  public NotificationHelper_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public NotificationHelper get() {
    return newInstance(ctxProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> ctxProvider) {
    return new NotificationHelper_Factory(ctxProvider);
  }

  public static NotificationHelper newInstance(Context ctx) {
    return new NotificationHelper(ctx);
  }
}

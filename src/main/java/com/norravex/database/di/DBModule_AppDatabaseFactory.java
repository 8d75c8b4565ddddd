/*
 * Supplies an AppDatabase for Dagger. get() takes a Context from the held provider and passes it
 * to the static appDatabase, which delegates to DBModule.appDatabase.
 */
package com.norravex.database.di;

import android.content.Context;

import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DBModule_AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(contextProvider.get());
  }

  public static DBModule_AppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DBModule_AppDatabaseFactory(contextProvider);
  }

  public static AppDatabase appDatabase(Context context) {
    // Throws NullPointerException if DBModule returns null, so callers never receive a null
    // database.
    return Preconditions.checkNotNullFromProvides(DBModule.appDatabase(context));
  }
}

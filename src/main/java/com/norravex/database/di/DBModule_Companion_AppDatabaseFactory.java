/*
 * Supplies an AppDatabase for Dagger through DBModule.Companion. get() reads a Context from the
 * held provider and passes it to the static appDatabase, which callers can also invoke directly.
 */
package com.norravex.database.di;

import android.content.Context;

import com.norravex.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DBModule_Companion_AppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DBModule_Companion_AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return appDatabase(contextProvider.get());
  }

  public static DBModule_Companion_AppDatabaseFactory create(Provider<Context> contextProvider) {
    return new DBModule_Companion_AppDatabaseFactory(contextProvider);
  }

  public static AppDatabase appDatabase(Context context) {
    // A null result from DBModule.Companion.appDatabase becomes a NullPointerException here and
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(DBModule.Companion.appDatabase(context));
  }
}

/*
 * Wires the database dependency graph from the DBModule factories. factory().create checks the
 * Context and builds a component whose constructor runs initialize once, chaining the Context into
 * one cached AppDatabase, five cached DAO providers, a map keyed by DAO class, and a cached
 * DaoFactoryProvider. daoFactoryProvider() is the only exposed entry point, and the AppDatabase is
 * created only when some DAO provider is first asked for a DAO.
 */
package com.norravex.database.di;

import android.content.Context;

import com.norravex.backup.db.dao.FilesDao;
import com.norravex.backup.db.dao.FoldersDao;
import com.norravex.backup.db.dao.ImageDao;
import com.norravex.common.scope.db.DaoFactoryProvider;
import com.norravex.common.scope.db.DatabaseDaoMarker;
import com.norravex.database.AppDatabase;
import com.velverex.db.dao.RescanDao;
import com.velverex.db.dao.SettingsDao;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDBComponentImpl {
  private DaggerDBComponentImpl() {
  }

  public static DBComponentImpl.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DBComponentImpl.Factory {
    @Override
    public DBComponentImpl create(Context appContext) {
      // A null Context fails here with NullPointerException rather than later inside the database
      // factory.
      Preconditions.checkNotNull(appContext);
      return new DBComponentImplImpl(appContext);
    }
  }

  private static final class DBComponentImplImpl implements DBComponentImpl {
    private final DBComponentImplImpl dBComponentImplImpl = this;

    Provider<Context> appContextProvider;

    Provider<AppDatabase> appDatabaseProvider;

    Provider<ImageDao> imageDaoProvider;

    Provider<SettingsDao> settingsDaoProvider;

    Provider<FoldersDao> foldersDaoProvider;

    Provider<FilesDao> filesDaoProvider;

    Provider<RescanDao> rescanDaoProvider;

    Provider<DaoFactoryProvider> daoFactoryProvider;

    /**
     * Raw type, so the DAO-specific providers can be stored as Provider values of
     * DatabaseDaoMarker through the casts in initialize.
     */
    Provider mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider;

    DBComponentImplImpl(Context appContextParam) {

      initialize(appContextParam);

    }

    /**
     * Each assignment uses providers set on earlier lines, so reordering would capture a null
     * field in a create call.
     */
    private void initialize(final Context appContextParam) {
      this.appContextProvider = InstanceFactory.create(appContextParam);
      // DoubleCheck caches the first AppDatabase, so all five DAO factories below share one
      // database per component.
      this.appDatabaseProvider = DoubleCheck.provider(DBModule_AppDatabaseFactory.create(appContextProvider));
      this.imageDaoProvider = DoubleCheck.provider(DBModule_ImageDaoFactory.create(appDatabaseProvider));
      this.settingsDaoProvider = DoubleCheck.provider(DBModule_SettingsDaoFactory.create(appDatabaseProvider));
      this.foldersDaoProvider = DoubleCheck.provider(DBModule_FoldersDaoFactory.create(appDatabaseProvider));
      this.filesDaoProvider = DoubleCheck.provider(DBModule_FilesDaoFactory.create(appDatabaseProvider));
      this.rescanDaoProvider = DoubleCheck.provider(DBModule_RescanDaoFactory.create(appDatabaseProvider));
      this.mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider = MapProviderFactory.<Class<? extends DatabaseDaoMarker>, DatabaseDaoMarker>builder(5).put(ImageDao.class, (Provider) imageDaoProvider).put(SettingsDao.class, (Provider) settingsDaoProvider).put(FoldersDao.class, (Provider) foldersDaoProvider).put(FilesDao.class, (Provider) filesDaoProvider).put(RescanDao.class, (Provider) rescanDaoProvider).build();
      this.daoFactoryProvider = DoubleCheck.provider(DBModule_DaoFactoryProviderFactory.create((Provider) mapOfClassOfAndProviderOfDatabaseDaoMarkerProvider));
    }

    @Override
    public DaoFactoryProvider daoFactoryProvider() {
      return daoFactoryProvider.get();
    }
  }
}

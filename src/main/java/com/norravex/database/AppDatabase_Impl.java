/*
 * Implements the app's Room database over three SQLite tables, `images`, `folders` and `files`,
 * and hands out one shared data-access object per DAO interface. When a connection opens, Room
 * calls the open delegate built in createOpenDelegate to create the tables on a fresh file, check
 * the live schema against the expected one, and start the invalidation tracker.
 * createInvalidationTracker, clearAllTables and the DAO implementations all work over the same
 * three table names, so the table lists here must agree with each other. Each DAO accessor builds
 * its implementation on first use and caches it for the life of this database object.
 */
package com.norravex.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.norravex.backup.db.dao.FilesDao;
import com.norravex.backup.db.dao.FilesDao_Impl;
import com.norravex.backup.db.dao.FoldersDao;
import com.norravex.backup.db.dao.FoldersDao_Impl;
import com.norravex.backup.db.dao.ImageDao;
import com.norravex.backup.db.dao.ImageDao_Impl;
import com.velverex.db.dao.RescanDao;
import com.velverex.db.dao.RescanDao_Impl;
import com.velverex.db.dao.SettingsDao;
import com.velverex.db.dao.SettingsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile is needed for the double-checked locking in the accessors below: a thread that sees a
  // non-null value without taking the lock must also see a fully constructed DAO. The other four
  // fields follow the same rule.
  private volatile SettingsDao _settingsDao;

  private volatile FoldersDao _foldersDao;

  private volatile RescanDao _rescanDao;

  private volatile FilesDao _filesDao;

  private volatile ImageDao _imageDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash must be the same string that createAllTables stores in
    // room_master_table, because Room compares the stored value on open to detect a schema
    // mismatch.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "e26dbe2bdafa89589e6d8a5f828c3da2", "56fe0b16d4f5b3446b225c20993c8e88") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // `images` is keyed by `path`. IF NOT EXISTS makes the statement harmless if the table
        // already exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `images` (`path` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `date_taken_utc` TEXT NOT NULL, `backup_status` TEXT NOT NULL, `hash` TEXT NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`path`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_images_id` ON `images` (`id`)");
        // This unique index repeats the primary-key column, but onValidateSchema expects it, so
        // removing it here alone would make validation fail on the next open.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_images_path` ON `images` (`path`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_images_hash` ON `images` (`hash`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_images_backup_status` ON `images` (`backup_status`)");
        // `id` has no NOT NULL, and the validator's `folders.id` column is marked nullable to
        // match. Inserting a null `id` lets SQLite assign the next AUTOINCREMENT value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folders` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `size` INTEGER NOT NULL, `files_count` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_folders_id` ON `folders` (`id`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_folders_uri` ON `folders` (`uri`)");
        // `files` is keyed by `uri`, and its unique `path` index means two rows with different
        // URIs still cannot share a path.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `files` (`uri` TEXT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, `size` INTEGER NOT NULL, `date_taken_utc` TEXT NOT NULL, `backup_status` TEXT NOT NULL, `hash` TEXT NOT NULL, `top_folder` TEXT NOT NULL, PRIMARY KEY(`uri`))");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_files_path` ON `files` (`path`)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_files_uri` ON `files` (`uri`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_files_hash` ON `files` (`hash`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_files_backup_status` ON `files` (`backup_status`)");
        // Room's bookkeeping table. It is created last, after the entity tables and indexes exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if this method
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e26dbe2bdafa89589e6d8a5f828c3da2')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the three entity tables are dropped. room_master_table stays and is rewritten by
        // the INSERT OR REPLACE when the tables are re-created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `images`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `folders`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `files`");
      }

      // No seed data or extra setup after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on this connection so later writes to the three tables notify the
        // InvalidationTracker built below.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares the expected schema with the live one, table by table in the order `images`,
      // `folders`, `files`, and returns at the first mismatch. The failure message includes both
      // the expected and found descriptions.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(8);
        // The arguments are column name, SQL type, whether NOT NULL is required, and position in
        // the primary key (1 means the first key column, 0 means not part of the key), followed by
        // no default value. All must match the CREATE TABLE text exactly.
        _columnsImages.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, 1));
        _columnsImages.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsImages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsImages.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsImages.put("date_taken_utc", new TableInfo.Column("date_taken_utc", "TEXT", true, 0, null, 1));
        _columnsImages.put("backup_status", new TableInfo.Column("backup_status", "TEXT", true, 0, null, 1));
        _columnsImages.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsImages.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        // An empty set means any foreign key present in the live table makes the equality check
        // fail.
        final Set<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(4);
        // The arguments are index name, unique flag, indexed columns, and their sort orders. Index
        // names and uniqueness must match the CREATE INDEX statements above.
        _indicesImages.add(new TableInfo.Index("index_images_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesImages.add(new TableInfo.Index("index_images_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
        _indicesImages.add(new TableInfo.Index("index_images_hash", false, Arrays.asList("hash"), Arrays.asList("ASC")));
        _indicesImages.add(new TableInfo.Index("index_images_backup_status", false, Arrays.asList("backup_status"), Arrays.asList("ASC")));
        final TableInfo _infoImages = new TableInfo("images", _columnsImages, _foreignKeysImages, _indicesImages);
        // Reads the table's actual columns, foreign keys and indexes from the open connection, so
        // the comparison reflects what is really on disk.
        final TableInfo _existingImages = TableInfo.read(connection, "images");
        if (!_infoImages.equals(_existingImages)) {
          // The first line of the message names the table and the entity class it is checked
          // against.
          return new RoomOpenDelegate.ValidationResult(false, "images(com.norravex.common.db.dao.entity.ImageEntity).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final Map<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(5);
        _columnsFolders.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // Nullable, with primary-key position 1, which mirrors the `id INTEGER PRIMARY KEY
        // AUTOINCREMENT` definition without NOT NULL.
        _columnsFolders.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFolders.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFolders.put("files_count", new TableInfo.Column("files_count", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(2);
        _indicesFolders.add(new TableInfo.Index("index_folders_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesFolders.add(new TableInfo.Index("index_folders_uri", true, Arrays.asList("uri"), Arrays.asList("ASC")));
        final TableInfo _infoFolders = new TableInfo("folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(connection, "folders");
        if (!_infoFolders.equals(_existingFolders)) {
          return new RoomOpenDelegate.ValidationResult(false, "folders(com.norravex.common.db.dao.entity.FolderEntity).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // `files` uses `uri` as its single primary-key column, unlike `images`, which is keyed by
        // `path`.
        final Map<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(8);
        _columnsFiles.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        _columnsFiles.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsFiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFiles.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsFiles.put("date_taken_utc", new TableInfo.Column("date_taken_utc", "TEXT", true, 0, null, 1));
        _columnsFiles.put("backup_status", new TableInfo.Column("backup_status", "TEXT", true, 0, null, 1));
        _columnsFiles.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, 1));
        _columnsFiles.put("top_folder", new TableInfo.Column("top_folder", "TEXT", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysFiles = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(4);
        _indicesFiles.add(new TableInfo.Index("index_files_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
        _indicesFiles.add(new TableInfo.Index("index_files_uri", true, Arrays.asList("uri"), Arrays.asList("ASC")));
        _indicesFiles.add(new TableInfo.Index("index_files_hash", false, Arrays.asList("hash"), Arrays.asList("ASC")));
        _indicesFiles.add(new TableInfo.Index("index_files_backup_status", false, Arrays.asList("backup_status"), Arrays.asList("ASC")));
        final TableInfo _infoFiles = new TableInfo("files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(connection, "files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenDelegate.ValidationResult(false, "files(com.norravex.common.db.dao.entity.FileEntity).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        // Reached only when all three tables matched, so no message is needed.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views to map, so the tracker watches just the three listed
    // tables. A new table must be added here, in clearAllTables, and in both create and drop.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "images","folders","files");
  }

  @Override
  public void clearAllTables() {
    // Deletes all rows from the three tables but keeps their structure. The false flag matches the
    // empty foreign-key sets that onValidateSchema expects.
    super.performClear(false, "images","folders","files");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that they are registered. All five DAOs appear, one entry each.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoldersDao.class, FoldersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RescanDao.class, RescanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilesDao.class, FilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are needed.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: the schema is at version 1, so there are no auto-migrations to apply.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SettingsDao settingsDao() {
    // Fast path without locking once the DAO exists. Otherwise the lock on this object plus the
    // second null check ensure that racing first callers construct only one SettingsDao_Impl. The
    // other four accessors use the same pattern.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public FoldersDao foldersDao() {
    // Same lazy, lock-guarded creation as settingsDao, using its own field.
    if (_foldersDao != null) {
      return _foldersDao;
    } else {
      synchronized(this) {
        if(_foldersDao == null) {
          _foldersDao = new FoldersDao_Impl(this);
        }
        return _foldersDao;
      }
    }
  }

  @Override
  public RescanDao rescanDao() {
    // Same lazy, lock-guarded creation, and all accessors share the lock on this object.
    if (_rescanDao != null) {
      return _rescanDao;
    } else {
      synchronized(this) {
        if(_rescanDao == null) {
          _rescanDao = new RescanDao_Impl(this);
        }
        return _rescanDao;
      }
    }
  }

  @Override
  public FilesDao filesDao() {
    // Same pattern. The one instance is shared by every caller of this database object.
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    // Same pattern as the other accessors, using its own cached field.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }
}

/*
 * Room data access that clears the images, folders and files tables, and also offers whole-row
 * insert, delete and update of images. Each method runs through DBUtil.performBlocking with a
 * writable connection in its own transaction. Calling deleteImages(), deleteFolders() and
 * deleteFiles() one after another is therefore three separate transactions, and a failure in a
 * later one leaves the earlier tables already empty.
 */
package com.velverex.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norravex.common.db.dao.entity.BackupStatus;
import com.norravex.common.db.dao.entity.ImageEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // The adapters are built once per DAO and reuse their SQL text. bind() must fill the
  // placeholders in the column order given by createQuery().
  private final EntityInsertAdapter<ImageEntity> __insertAdapterOfImageEntity;

  private final EntityDeleteOrUpdateAdapter<ImageEntity> __deleteAdapterOfImageEntity;

  private final EntityDeleteOrUpdateAdapter<ImageEntity> __updateAdapterOfImageEntity;

  public SettingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImageEntity = new EntityInsertAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // A row that clashes on a unique constraint is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `images` (`path`,`id`,`name`,`size`,`date_taken_utc`,`backup_status`,`hash`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ImageEntity entity) {
        if (entity.getPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPath());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getSize());
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        // Status is always stored as text. A null status throws from the converter before the row
        // is written.
        statement.bindText(6, __BackupStatus_enumToString(entity.getBackupStatus()));
        if (entity.getSha256() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSha256());
        }
        if (entity.getUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUri());
        }
      }
    };
    this.__deleteAdapterOfImageEntity = new EntityDeleteOrUpdateAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // Matches by path only; a null path binds NULL and matches no row.
        return "DELETE FROM `images` WHERE `path` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ImageEntity entity) {
        if (entity.getPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPath());
        }
      }
    };
    this.__updateAdapterOfImageEntity = new EntityDeleteOrUpdateAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // OR ABORT undoes only this statement on a constraint error and raises that error.
        return "UPDATE OR ABORT `images` SET `path` = ?,`id` = ?,`name` = ?,`size` = ?,`date_taken_utc` = ?,`backup_status` = ?,`hash` = ?,`uri` = ? WHERE `path` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ImageEntity entity) {
        if (entity.getPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPath());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getSize());
        if (entity.getDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDate());
        }
        statement.bindText(6, __BackupStatus_enumToString(entity.getBackupStatus()));
        if (entity.getSha256() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSha256());
        }
        if (entity.getUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUri());
        }
        // Slot 9 repeats the path as the WHERE key, so the row is found by the same path it is set
        // to. For path "x.png" only the row with path "x.png" changes, and the path itself cannot
        // be changed here.
        if (entity.getPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPath());
        }
      }
    };
  }

  @Override
  public void insert(final ImageEntity... image) {
    // A null varargs array throws NullPointerException here, before a connection is taken.
    image.getClass();
    // Writable connection in a transaction, so when one entity fails, none of the entities are
    // kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfImageEntity.insert(_connection, image);
      return null;
    });
  }

  @Override
  public void delete(final ImageEntity... image) {
    image.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfImageEntity.handleMultiple(_connection, image);
      return null;
    });
  }

  @Override
  public void update(final ImageEntity... image) {
    image.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfImageEntity.handleMultiple(_connection, image);
      return null;
    });
  }

  @Override
  public void deleteImages() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // There is no WHERE clause, so every row of images is removed. An already empty table is
      // left as is without error.
      final String _sql = "DELETE FROM images";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFolders() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same as deleteImages, but for the folders table, which no adapter in this class maps.
      final String _sql = "DELETE FROM folders";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFiles() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears files. When run after the others, this is a separate transaction, not part of
      // theirs.
      final String _sql = "DELETE FROM files";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the BackupStatus column goes through the private
    // method below.
    return Collections.emptyList();
  }

  private String __BackupStatus_enumToString(final BackupStatus _value) {
    // PROTECTED stores "PROTECTED", and each other constant likewise stores its own name. A null
    // value throws NullPointerException at the switch, and anything unlisted throws
    // IllegalArgumentException.
    switch (_value) {
      case NOT_PROTECTED: return "NOT_PROTECTED";
      case PROTECTED: return "PROTECTED";
      case FAILED: return "FAILED";
      case NOT_SUPPORTED: return "NOT_SUPPORTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}

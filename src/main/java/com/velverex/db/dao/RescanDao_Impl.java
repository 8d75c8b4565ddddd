/*
 * Room data access for backup status. It writes whole image rows into the images table and reads
 * or changes the backup_status column of the images and files tables, matched by hash. Every
 * method runs its SQL through DBUtil.performBlocking on the shared database and blocks the calling
 * thread; writes ask for a transaction and reads do not. The three adapters are built once and
 * reused. Every status value passes through one private converter, so queries and writes compare
 * the same text.
 */
package com.velverex.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norravex.common.db.dao.entity.BackupStatus;
import com.norravex.common.db.dao.entity.ImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RescanDao_Impl implements RescanDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ImageEntity> __insertAdapterOfImageEntity;

  private final EntityDeleteOrUpdateAdapter<ImageEntity> __deleteAdapterOfImageEntity;

  private final EntityDeleteOrUpdateAdapter<ImageEntity> __updateAdapterOfImageEntity;

  public RescanDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImageEntity = new EntityInsertAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means an image that clashes with an existing row on a unique constraint
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `images` (`path`,`id`,`name`,`size`,`date_taken_utc`,`backup_status`,`hash`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final ImageEntity entity) {
        // Text columns get SQL NULL when the getter returns null. The bind positions 1 to 8 follow
        // the column order of the INSERT above.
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
        // Status has no null branch. A null status makes the converter's switch throw
        // NullPointerException, which stops the insert.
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
        // Rows are matched only by path. An entity with a null path binds NULL, and because NULL =
        // NULL is not true in SQL, it deletes nothing.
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
        // OR ABORT undoes only this statement if it breaks a constraint, and the error is raised.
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
        // The path is bound twice: slot 1 sets it and slot 9 finds the row by it. Both take the
        // same value, so for path "a/1.jpg" the statement reads SET path='a/1.jpg' ... WHERE
        // path='a/1.jpg'. This update therefore cannot rename a path; an entity with a new path
        // updates another row or none.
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
    // Dereferencing the varargs array throws NullPointerException for a null array before any
    // connection is taken.
    image.getClass();
    // false, true asks for a writable connection inside a transaction, so when one entity fails,
    // none of the array's entities are kept.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfImageEntity.insert(_connection, image);
      return null;
    });
  }

  @Override
  public void delete(final ImageEntity... image) {
    image.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The delete statement runs once per entity; an empty array runs nothing.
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
  public List<String> getImageHashes(final BackupStatus status) {
    // true, false asks for a read-only connection with no transaction, since this only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT hash FROM images WHERE backup_status=(?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(status));
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A row whose hash is NULL adds a null element. When no rows match, the result is an
          // empty list, not null.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> getFilesHashes(final BackupStatus status) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Same shape as getImageHashes, but over the files table, which no adapter in this class
      // writes.
      final String _sql = "SELECT hash FROM files WHERE backup_status=(?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(status));
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateImageStatus(final BackupStatus status, final String hash) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE images SET backup_status=(?) WHERE hash = (?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(status));
        _argIndex = 2;
        // A null hash binds SQL NULL. Since hash = NULL is never true, no row changes, not even
        // rows whose hash is itself NULL.
        if (hash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hash);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateFileStatus(final BackupStatus status, final String hash) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE files SET backup_status=(?) WHERE hash = (?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(status));
        _argIndex = 2;
        if (hash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, hash);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the enum column is handled by the private converter below, so no type
    // converter class is needed.
    return Collections.emptyList();
  }

  private String __BackupStatus_enumToString(final BackupStatus _value) {
    // Each constant maps to its own name, for example PROTECTED becomes "PROTECTED". A null value
    // throws NullPointerException at the switch, and any constant not listed throws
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

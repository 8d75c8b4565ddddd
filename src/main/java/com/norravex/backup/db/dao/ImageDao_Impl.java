/*
 * Implements ImageDao on a RoomDatabase by running SQLite statements against the images table.
 * Writes go through DBUtil.performBlocking as writable calls inside a transaction. One-shot reads
 * run read-only without one, while getImageCount returns a Flow that Room re-queries. The three
 * adapters built in the constructor hold the insert, delete and update SQL and bind an
 * ImageEntity's properties to numbered slots. Reads rebuild entities column by column.
 * BackupStatus crosses the database boundary only through the two private converters at the end,
 * so every stored status must be one of their four names.
 */
package com.norravex.backup.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.norravex.common.db.dao.entity.BackupStatus;
import com.norravex.common.db.dao.entity.ImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed ImageDao: maps ImageEntity to the images table, with BackupStatus stored as its enum
 * name text.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ImageDao_Impl implements ImageDao {
  // Database every call runs on; the adapters and queries get their connection from it through
  // DBUtil or FlowUtil.
  private final RoomDatabase __db;

  // Used only by insert; it pairs the INSERT OR REPLACE text with the binding of all eight
  // columns.
  private final EntityInsertAdapter<ImageEntity> __insertAdapterOfImageEntity;

  private final EntityDeleteOrUpdateAdapter<ImageEntity> __deleteAdapterOfImageEntity;

  // Rewrites every column, path included, of the row found by its current path.
  private final EntityDeleteOrUpdateAdapter<ImageEntity> __updateAdapterOfImageEntity;

  // Builds the three adapters once; insert, delete and update then reuse them with the connection
  // that DBUtil supplies.
  public ImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert uses OR REPLACE, so inserting an entity whose path already exists overwrites that row
    // instead of failing.
    this.__insertAdapterOfImageEntity = new EntityInsertAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // Eight columns and eight placeholders; a change to one list must be matched in the other
        // and in bind below.
        return "INSERT OR REPLACE INTO `images` (`path`,`id`,`name`,`size`,`date_taken_utc`,`backup_status`,`hash`,`uri`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter slots 1 to 8 follow the column list in createQuery; the date property is stored
      // in date_taken_utc and sha256 in hash.
      @Override
      protected void bind(final SQLiteStatement statement,
          final ImageEntity entity) {
        // Nullable text properties bind NULL when null, while id and size go straight to bindLong.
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
        // The status is always bound as its name, so backup_status is never NULL after an insert.
        // A null status throws in the converter before the row is written.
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
    // Rows are deleted by path (the primary key) only; other fields of the passed entity are
    // ignored.
    this.__deleteAdapterOfImageEntity = new EntityDeleteOrUpdateAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `images` WHERE `path` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final ImageEntity entity) {
        // A null path binds NULL, and path = NULL matches nothing in SQL, so such an entity
        // deletes no row.
        if (entity.getPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPath());
        }
      }
    };
    // Update uses OR ABORT, so a constraint conflict aborts the statement; rows are matched by
    // path.
    this.__updateAdapterOfImageEntity = new EntityDeleteOrUpdateAdapter<ImageEntity>() {
      @Override
      protected String createQuery() {
        // Slots 1 to 8 set the columns in the same order as the insert, so bind below mirrors the
        // insert binding for them.
        return "UPDATE OR ABORT `images` SET `path` = ?,`id` = ?,`name` = ?,`size` = ?,`date_taken_utc` = ?,`backup_status` = ?,`hash` = ?,`uri` = ? WHERE `path` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final ImageEntity entity) {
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
        // Slot 9 is the WHERE key; it repeats the path, so an entity whose path changed matches
        // no row and updates nothing.
        if (entity.getPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPath());
        }
      }
    };
  }

  // The entities are inserted in one transaction. Passing none writes nothing.
  @Override
  public void insert(final ImageEntity... entity) {
    // false, true: a writable call wrapped in a transaction, so a failure part way rolls back the
    // rows already inserted in this call.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfImageEntity.insert(_connection, entity);
      return null;
    });
  }

  @Override
  public void delete(final ImageEntity... entity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the DELETE once per entity; an entity whose path has no row affects zero rows and
      // raises no error.
      __deleteAdapterOfImageEntity.handleMultiple(_connection, entity);
      return null;
    });
  }

  @Override
  public void update(final ImageEntity... entity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the UPDATE once per entity in the same transaction; an entity whose path is absent
      // changes nothing.
      __updateAdapterOfImageEntity.handleMultiple(_connection, entity);
      return null;
    });
  }

  @Override
  public void updateBy(final String path, final BackupStatus backupStatus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the default updateBy from ImageDao inside the writable transaction opened here, so
      // its work commits or rolls back as one.
      ImageDao.super.updateBy(path, backupStatus);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<ImageEntity> getAll() {
    // true, false: read-only and outside a transaction. The SELECT names each column with an
    // alias, so the loop below reads them by position 0 to 7 instead of looking up names.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT `images`.`path` AS `path`, `images`.`id` AS `id`, `images`.`name` AS `name`, `images`.`size` AS `size`, `images`.`date_taken_utc` AS `date_taken_utc`, `images`.`backup_status` AS `backup_status`, `images`.`hash` AS `hash`, `images`.`uri` AS `uri` FROM images";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<ImageEntity> _result = new ArrayList<ImageEntity>();
        // Each step moves to the next row; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          final ImageEntity _item;
          final String _tmpPath;
          if (_stmt.isNull(0)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(0);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(1);
          final String _tmpName;
          if (_stmt.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(2);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(3);
          final String _tmpDate;
          if (_stmt.isNull(4)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(4);
          }
          final BackupStatus _tmpBackupStatus;
          // The stored text must be one of the four names handled by __BackupStatus_stringToEnum,
          // or the whole read fails with IllegalArgumentException.
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(5));
          final String _tmpSha256;
          if (_stmt.isNull(6)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(6);
          }
          final String _tmpUri;
          if (_stmt.isNull(7)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(7);
          }
          // Arguments follow the SELECT order: path, id, name, size, date_taken_utc,
          // backup_status, hash, uri.
          _item = new ImageEntity(_tmpPath,_tmpId,_tmpName,_tmpSize,_tmpDate,_tmpBackupStatus,_tmpSha256,_tmpUri);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a row fails to convert.
        _stmt.close();
      }
    });
  }

  @Override
  public List<ImageEntity> getByBackupStatus(BackupStatus... backupStatus) {
    // The SQL is built before the database call because the number of placeholders depends on how
    // many statuses are passed; for two statuses the text ends in IN (?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM images WHERE backup_status IN (");
    final int _inputSize = backupStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Slots are numbered from 1 in argument order. For example, NOT_PROTECTED then FAILED
        // binds those two names to slots 1 and 2.
        for (BackupStatus _item_1 : backupStatus) {
          _stmt.bindText(_argIndex, __BackupStatus_enumToString(_item_1));
          _argIndex++;
        }
        // With SELECT * the positions follow the table's own column order, so each index is looked
        // up by name. A missing column throws before any row is read.
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_taken_utc");
        final int _columnIndexOfBackupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup_status");
        final int _columnIndexOfSha256 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final List<ImageEntity> _result = new ArrayList<ImageEntity>();
        while (_stmt.step()) {
          final ImageEntity _item_2;
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final BackupStatus _tmpBackupStatus;
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(_columnIndexOfBackupStatus));
          final String _tmpSha256;
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
          }
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _item_2 = new ImageEntity(_tmpPath,_tmpId,_tmpName,_tmpSize,_tmpDate,_tmpBackupStatus,_tmpSha256,_tmpUri);
          _result.add(_item_2);
        }
        // No matching status gives an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row whose path matches, or null when no row matches.
  @Override
  public ImageEntity getEntityByPath(final String path) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM images WHERE path = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and path = NULL is never true in SQL, so null always returns
        // null.
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, path);
        }
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_taken_utc");
        final int _columnIndexOfBackupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup_status");
        final int _columnIndexOfSha256 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final ImageEntity _result;
        // A single step is enough because LIMIT 1 caps the result at one row.
        if (_stmt.step()) {
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final BackupStatus _tmpBackupStatus;
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(_columnIndexOfBackupStatus));
          final String _tmpSha256;
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
          }
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _result = new ImageEntity(_tmpPath,_tmpId,_tmpName,_tmpSize,_tmpDate,_tmpBackupStatus,_tmpSha256,_tmpUri);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks the row up by the id column (not the primary key); returns the first matching row, or
  // null when no row matches.
  @Override
  public ImageEntity getEntityById(final long id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // There is no LIMIT here, but only one step is taken below, so further rows with the same id
      // are dropped when the statement closes.
      final String _sql = "SELECT * FROM images WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id is a primitive long, so a value is always bound and the NULL case of getEntityByPath
        // cannot occur.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_taken_utc");
        final int _columnIndexOfBackupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup_status");
        final int _columnIndexOfSha256 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final ImageEntity _result;
        if (_stmt.step()) {
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final BackupStatus _tmpBackupStatus;
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(_columnIndexOfBackupStatus));
          final String _tmpSha256;
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
          }
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          _result = new ImageEntity(_tmpPath,_tmpId,_tmpName,_tmpSize,_tmpDate,_tmpBackupStatus,_tmpSha256,_tmpUri);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Observed flow that re-runs the count whenever the images table changes.
  @Override
  public Flow<Integer> getImageCount() {
    // false means no transaction. The table list names the only table whose changes trigger a new
    // query, and the query runs when the flow is collected.
    return FlowUtil.createFlow(__db, false, new String[] {"images"}, (_connection) -> {
      final String _sql = "SELECT count() FROM images";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // count() yields one row, 0 for an empty table, and the long result is narrowed to int.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer getImagesCountByStatus(final BackupStatus backupStatus) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // IS compares like = when both sides are non-NULL, and the bound status text is never NULL,
      // so this counts the rows with exactly that status name.
      final String _sql = "SELECT count() FROM images WHERE backup_status IS (?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null status throws NullPointerException in the converter's switch before the query
        // runs.
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(backupStatus));
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Long getSizeByStatus(BackupStatus... backupStatus) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // With two statuses the text becomes IN (?,?), built outside the database call for the same
    // reason as in getByBackupStatus.
    _stringBuilder.append("SELECT sum(size) FROM images WHERE backup_status IN (");
    final int _inputSize = backupStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (BackupStatus _item : backupStatus) {
          _stmt.bindText(_argIndex, __BackupStatus_enumToString(_item));
          _argIndex++;
        }
        final Long _result;
        // sum over no matching rows is NULL in SQLite, so when nothing matches the method returns
        // null instead of 0.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The total stays a long and is not narrowed the way the counts are.
            _result = _stmt.getLong(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row in one statement; the single step below executes it.
      final String _sql = "DELETE FROM images";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because BackupStatus is converted by the two private methods below, not by a registered
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each value to its own name, which is the text stored in backup_status. A null value
  // throws NullPointerException from the switch, and any constant without a case falls to default
  // and throws IllegalArgumentException.
  private String __BackupStatus_enumToString(final BackupStatus _value) {
    switch (_value) {
      case NOT_PROTECTED: return "NOT_PROTECTED";
      case PROTECTED: return "PROTECTED";
      case FAILED: return "FAILED";
      case NOT_SUPPORTED: return "NOT_SUPPORTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above. The match is exact and case-sensitive, so lowercase or unknown
  // text throws IllegalArgumentException, and a null String throws NullPointerException from the
  // switch.
  private BackupStatus __BackupStatus_stringToEnum(final String _value) {
    switch (_value) {
      case "NOT_PROTECTED": return BackupStatus.NOT_PROTECTED;
      case "PROTECTED": return BackupStatus.PROTECTED;
      case "FAILED": return BackupStatus.FAILED;
      case "NOT_SUPPORTED": return BackupStatus.NOT_SUPPORTED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

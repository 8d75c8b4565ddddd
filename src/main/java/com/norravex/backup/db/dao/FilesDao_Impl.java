/*
 * Stores FileEntity rows in the SQLite table files through Room and reads them back. The
 * constructor prepares three statement adapters (insert-or-replace, delete by uri and update by
 * uri) that bind an entity's eight fields to numbered placeholders. Every read rebuilds FileEntity
 * in that same field order. Blocking reads go through DBUtil.performBlocking on a read-only
 * connection, and writes run inside a transaction. getFilesCount instead returns a Flow that
 * re-queries when the table changes. BackupStatus is stored as its constant name by two private
 * switch methods shared by every read and write.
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
import com.norravex.common.db.dao.entity.FileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class FilesDao_Impl implements FilesDao {
  // Database that every operation runs against; it also supplies the change notifications that
  // drive getFilesCount.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so an entity that conflicts with an existing row
  // on a unique constraint replaces that row instead of failing.
  private final EntityInsertAdapter<FileEntity> __insertAdapterOfFileEntity;

  private final EntityDeleteOrUpdateAdapter<FileEntity> __deleteAdapterOfFileEntity;

  // Updates by uri with OR ABORT, so a constraint conflict aborts the statement. An entity whose
  // uri has no row changes nothing.
  private final EntityDeleteOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

  // Builds all three adapters once, and their SQL text is reused by every insert, update and
  // delete call.
  public FilesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFileEntity = new EntityInsertAdapter<FileEntity>() {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `files` (`uri`,`path`,`name`,`size`,`date_taken_utc`,`backup_status`,`hash`,`top_folder`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FileEntity entity) {
        // Nullable text fields bind SQL NULL instead of passing null to bindText. Placeholders 1
        // to 8 follow the column list in the query above.
        if (entity.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUri());
        }
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        // size is bound as a number with no null check, so every stored row has a size.
        statement.bindLong(4, entity.getSize());
        if (entity.getDateModified() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDateModified());
        }
        // Status is never bound as NULL. The conversion returns a name for each known constant and
        // throws otherwise, so a bad entity fails before its row is written.
        statement.bindText(6, __BackupStatus_enumToString(entity.getBackupStatus()));
        if (entity.getSha256() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSha256());
        }
        if (entity.getTopFolderUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTopFolderUri());
        }
      }
    };
    this.__deleteAdapterOfFileEntity = new EntityDeleteOrUpdateAdapter<FileEntity>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `files` WHERE `uri` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FileEntity entity) {
        // Only the uri is bound, so deletion matches on uri alone and the entity's other fields
        // are ignored.
        if (entity.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUri());
        }
      }
    };
    // Writes every column of the entity, not only the changed ones, so an entity read earlier
    // overwrites any newer values in its row.
    this.__updateAdapterOfFileEntity = new EntityDeleteOrUpdateAdapter<FileEntity>() {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `files` SET `uri` = ?,`path` = ?,`name` = ?,`size` = ?,`date_taken_utc` = ?,`backup_status` = ?,`hash` = ?,`top_folder` = ? WHERE `uri` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FileEntity entity) {
        if (entity.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUri());
        }
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        statement.bindLong(4, entity.getSize());
        if (entity.getDateModified() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDateModified());
        }
        statement.bindText(6, __BackupStatus_enumToString(entity.getBackupStatus()));
        if (entity.getSha256() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSha256());
        }
        if (entity.getTopFolderUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTopFolderUri());
        }
        // Placeholder 9 feeds the WHERE clause with the same uri as placeholder 1. The row is
        // therefore found by its current uri, and uri is rewritten to itself.
        if (entity.getUri() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUri());
        }
      }
    };
  }

  @Override
  public void insert(final FileEntity... file) {
    // The flags open a writable connection and wrap the call in a transaction, so all entities in
    // the array are written together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFileEntity.insert(_connection, file);
      return null;
    });
  }

  @Override
  public void delete(final FileEntity... file) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per entity. A uri with no matching row simply affects
      // zero rows.
      __deleteAdapterOfFileEntity.handleMultiple(_connection, file);
      return null;
    });
  }

  @Override
  public void update(final FileEntity... file) {
    // Each entity is updated in turn inside one transaction, so if one update aborts on a
    // conflict, the earlier ones in the same call roll back too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfFileEntity.handleMultiple(_connection, file);
      return null;
    });
  }

  @Override
  public void updateBy(final String uri, final BackupStatus backupStatus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the interface's default updateBy inside this transaction, so whatever DAO calls it
      // makes commit or roll back as a unit.
      FilesDao.super.updateBy(uri, backupStatus);
      return Unit.INSTANCE;
    });
  }

  @Override
  public List<FileEntity> getAllFiles() {
    // Uses a read-only connection with no transaction, since the query only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The columns are listed explicitly, so each position is fixed and the loop reads them at
      // indexes 0 to 7 without looking up names.
      final String _sql = "SELECT `files`.`uri` AS `uri`, `files`.`path` AS `path`, `files`.`name` AS `name`, `files`.`size` AS `size`, `files`.`date_taken_utc` AS `date_taken_utc`, `files`.`backup_status` AS `backup_status`, `files`.`hash` AS `hash`, `files`.`top_folder` AS `top_folder` FROM files";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<FileEntity> _result = new ArrayList<FileEntity>();
        // Each step() advances one row. An empty table gives an empty list, never null.
        while (_stmt.step()) {
          final FileEntity _item;
          final String _tmpUri;
          if (_stmt.isNull(0)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(0);
          }
          final String _tmpPath;
          if (_stmt.isNull(1)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(1);
          }
          final String _tmpName;
          if (_stmt.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(2);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(3);
          final String _tmpDateModified;
          if (_stmt.isNull(4)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getText(4);
          }
          final BackupStatus _tmpBackupStatus;
          // backup_status is read without a null check, and any unrecognised text there makes the
          // conversion throw, ending the whole read.
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(5));
          final String _tmpSha256;
          if (_stmt.isNull(6)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(6);
          }
          final String _tmpTopFolderUri;
          if (_stmt.isNull(7)) {
            _tmpTopFolderUri = null;
          } else {
            _tmpTopFolderUri = _stmt.getText(7);
          }
          // Constructor arguments follow the table order: uri, path, name, size, date_taken_utc as
          // dateModified, status, hash as sha256 and top_folder as topFolderUri.
          _item = new FileEntity(_tmpUri,_tmpPath,_tmpName,_tmpSize,_tmpDateModified,_tmpBackupStatus,_tmpSha256,_tmpTopFolderUri);
          _result.add(_item);
        }
        // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a conversion throws partway through
        // the loop.
        _stmt.close();
      }
    });
  }

  @Override
  public List<FileEntity> getByBackupStatus(BackupStatus... backupStatus) {
    // The IN list is sized to the argument count before a connection is taken. For example, three
    // statuses give "IN (?,?,?)", which are bound below at indexes 1, 2 and 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM files WHERE backup_status IN (");
    final int _inputSize = backupStatus.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (BackupStatus _item_1 : backupStatus) {
          _stmt.bindText(_argIndex, __BackupStatus_enumToString(_item_1));
          _argIndex++;
        }
        // With SELECT *, column positions come from the table layout, so each index is looked up
        // by name. A missing column throws before any row is read.
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_taken_utc");
        final int _columnIndexOfBackupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup_status");
        final int _columnIndexOfSha256 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfTopFolderUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top_folder");
        final List<FileEntity> _result = new ArrayList<FileEntity>();
        // Each row whose status equals any listed value is collected once. Repeating a status in
        // the arguments does not repeat rows, because IN only tests membership.
        while (_stmt.step()) {
          final FileEntity _item_2;
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpDateModified;
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getText(_columnIndexOfDateModified);
          }
          final BackupStatus _tmpBackupStatus;
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(_columnIndexOfBackupStatus));
          final String _tmpSha256;
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
          }
          final String _tmpTopFolderUri;
          if (_stmt.isNull(_columnIndexOfTopFolderUri)) {
            _tmpTopFolderUri = null;
          } else {
            _tmpTopFolderUri = _stmt.getText(_columnIndexOfTopFolderUri);
          }
          _item_2 = new FileEntity(_tmpUri,_tmpPath,_tmpName,_tmpSize,_tmpDateModified,_tmpBackupStatus,_tmpSha256,_tmpTopFolderUri);
          _result.add(_item_2);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public FileEntity getEntityByPath(final String path) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The argument is compared with the uri column, not the path column.
      final String _sql = "SELECT * FROM files WHERE uri = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and uri = NULL is never true in SQL, so the method then
        // returns null.
        if (path == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, path);
        }
        final int _columnIndexOfUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uri");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
        final int _columnIndexOfDateModified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_taken_utc");
        final int _columnIndexOfBackupStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backup_status");
        final int _columnIndexOfSha256 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfTopFolderUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top_folder");
        final FileEntity _result;
        // Only the first matching row is read, and no match yields null.
        if (_stmt.step()) {
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final long _tmpSize;
          _tmpSize = _stmt.getLong(_columnIndexOfSize);
          final String _tmpDateModified;
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _stmt.getText(_columnIndexOfDateModified);
          }
          final BackupStatus _tmpBackupStatus;
          _tmpBackupStatus = __BackupStatus_stringToEnum(_stmt.getText(_columnIndexOfBackupStatus));
          final String _tmpSha256;
          if (_stmt.isNull(_columnIndexOfSha256)) {
            _tmpSha256 = null;
          } else {
            _tmpSha256 = _stmt.getText(_columnIndexOfSha256);
          }
          final String _tmpTopFolderUri;
          if (_stmt.isNull(_columnIndexOfTopFolderUri)) {
            _tmpTopFolderUri = null;
          } else {
            _tmpTopFolderUri = _stmt.getText(_columnIndexOfTopFolderUri);
          }
          _result = new FileEntity(_tmpUri,_tmpPath,_tmpName,_tmpSize,_tmpDateModified,_tmpBackupStatus,_tmpSha256,_tmpTopFolderUri);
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
  public Flow<Integer> getFilesCount() {
    // createFlow watches the files table and re-runs this query after each committed change to it,
    // emitting the new count.
    return FlowUtil.createFlow(__db, false, new String[] {"files"}, (_connection) -> {
      final String _sql = "SELECT count() FROM files";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The long count is cast to int, which keeps only its low 32 bits.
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
  public Integer getFilesCountByStatus(final BackupStatus backupStatus) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // IS compares like = but also treats NULL as comparable. The bound text is never NULL here,
      // because the conversion throws on a null or unknown status.
      final String _sql = "SELECT count() FROM files WHERE backup_status IS (?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, __BackupStatus_enumToString(backupStatus));
        final Integer _result;
        // count() always yields one row, so a status with no matching files gives 0, not null.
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
    // Sums size over the matching rows. For example, two matches sized 100 and 250 give 350. With
    // no match, SQL sum returns NULL, so the method returns null rather than 0.
    _stringBuilder.append("SELECT sum(size) FROM files WHERE backup_status IN (");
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
        // The aggregate yields one row, so the value is taken from column 0 of the first step.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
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
    // Removes every row in one statement inside a write transaction, while the table and its
    // schema stay in place.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM files";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE, which has no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteFile(final String uri) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM files WHERE uri = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uri binds NULL, which matches no row, so nothing is deleted.
        if (uri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, uri);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because BackupStatus is handled by the two private switch methods below rather than by a
  // converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores each status as its constant name, so PROTECTED becomes "PROTECTED". A null status
  // throws NullPointerException at the switch, and a constant not listed throws
  // IllegalArgumentException.
  private String __BackupStatus_enumToString(final BackupStatus _value) {
    switch (_value) {
      case NOT_PROTECTED: return "NOT_PROTECTED";
      case PROTECTED: return "PROTECTED";
      case FAILED: return "FAILED";
      case NOT_SUPPORTED: return "NOT_SUPPORTED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses the method above. The text must match a constant name exactly, including case, so
  // "protected" throws IllegalArgumentException. Null text throws NullPointerException at the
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

/*
 * Stores and reads folder records in the SQLite `folders` table through Room. The constructor
 * builds three statement adapters (insert-or-replace, delete by id, update by id) that bind a
 * FolderEntity's fields to positional parameters, and the varargs write methods run them on a
 * blocking write transaction. Reads come in two forms: blocking calls that return a list or count
 * once, and Flow-based calls that re-run their query whenever the `folders` table is reported
 * changed. Each list query maps rows the same way, building a FolderEntity from uri and name and
 * then setting id, size and file count.
 */
package com.norravex.backup.db.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norravex.common.db.dao.entity.FolderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FoldersDao_Impl implements FoldersDao {
  // Database handle shared by every adapter and query; all reads and writes go through it.
  private final RoomDatabase __db;

  // Because the statement uses INSERT OR REPLACE, an entity whose row conflicts with an existing
  // one replaces that row instead of failing.
  private final EntityInsertAdapter<FolderEntity> __insertAdapterOfFolderEntity;

  private final EntityDeleteOrUpdateAdapter<FolderEntity> __deleteAdapterOfFolderEntity;

  private final EntityDeleteOrUpdateAdapter<FolderEntity> __updateAdapterOfFolderEntity;

  public FoldersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFolderEntity = new EntityInsertAdapter<FolderEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FolderEntity entity) {
        // Parameter positions 1 to 5 must match the column list in createQuery; nullable uri, name
        // and id bind SQL NULL when absent.
        if (entity.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUri());
        }
        if (entity.getFolderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFolderName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        // Size and file count are bound without a null check, unlike the three columns above.
        statement.bindLong(4, entity.getTotalSize());
        statement.bindLong(5, entity.getFileCount());
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `folders` (`uri`,`name`,`id`,`size`,`files_count`) VALUES (?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfFolderEntity = new EntityDeleteOrUpdateAdapter<FolderEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FolderEntity entity) {
        // Only the id is bound; a null id binds NULL, and `id = NULL` never matches in SQL, so
        // such an entity deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "DELETE FROM `folders` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfFolderEntity = new EntityDeleteOrUpdateAdapter<FolderEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FolderEntity entity) {
        if (entity.getUri() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUri());
        }
        if (entity.getFolderName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFolderName());
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        statement.bindLong(4, entity.getTotalSize());
        statement.bindLong(5, entity.getFileCount());
        // Parameter 6 is the WHERE key and comes from the same getId as parameter 3, so an update
        // finds the row by its current id and writes that same id back; it cannot move a row to a
        // new id, and a null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }

      @NonNull
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `folders` SET `uri` = ?,`name` = ?,`id` = ?,`size` = ?,`files_count` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final FolderEntity... entity) {
    // A null array fails here before any database work; an empty array just runs an empty
    // transaction.
    Objects.requireNonNull(entity);
    // Arguments mean not read-only and inside a transaction, so every entity in the array is
    // written together, or the whole batch is rolled back if one statement throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFolderEntity.insert(_connection, entity);
      return null;
    });
  }

  @Override
  public void delete(final FolderEntity... entity) {
    Objects.requireNonNull(entity);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete statement once per entity, binding each in turn.
      __deleteAdapterOfFolderEntity.handleMultiple(_connection, entity);
      return null;
    });
  }

  @Override
  public void update(final FolderEntity... entity) {
    Objects.requireNonNull(entity);
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfFolderEntity.handleMultiple(_connection, entity);
      return null;
    });
  }

  @NonNull
  @Override
  public Flow<List<FolderEntity>> subscribeFolders() {
    // COLLATE NOCASE sorts names case-insensitively, so "apps", "Backups", "camera" stay in that
    // order, where binary order would put "Backups" first.
    final String _sql = "SELECT `folders`.`uri` AS `uri`, `folders`.`name` AS `name`, `folders`.`id` AS `id`, `folders`.`size` AS `size`, `folders`.`files_count` AS `files_count` FROM folders order by name COLLATE NOCASE";
    // The Flow watches the `folders` table and re-executes this block after each change to it,
    // emitting a fresh list each time.
    return FlowUtil.createFlow(__db, false, new String[] {"folders"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are fixed positions in the SELECT list above; reordering that list requires
        // changing these numbers.
        final int _columnIndexOfUri = 0;
        final int _columnIndexOfFolderName = 1;
        final int _columnIndexOfId = 2;
        final int _columnIndexOfTotalSize = 3;
        final int _columnIndexOfFileCount = 4;
        final List<FolderEntity> _result = new ArrayList<FolderEntity>();
        while (_stmt.step()) {
          final FolderEntity _item;
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final String _tmpFolderName;
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null;
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName);
          }
          // Uri and name go through the constructor; id, size and count are applied afterwards
          // through setters.
          _item = new FolderEntity(_tmpUri,_tmpFolderName);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final long _tmpTotalSize;
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final int _tmpFileCount;
          // files_count is read as a 64-bit value and narrowed by cast, keeping only its low 32
          // bits.
          _tmpFileCount = (int) (_stmt.getLong(_columnIndexOfFileCount));
          _item.setFileCount(_tmpFileCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when stepping or mapping throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<FolderEntity> folders() {
    // Unlike subscribeFolders, this query has no ORDER BY, so callers must not rely on row order.
    final String _sql = "SELECT `folders`.`uri` AS `uri`, `folders`.`name` AS `name`, `folders`.`id` AS `id`, `folders`.`size` AS `size`, `folders`.`files_count` AS `files_count` FROM folders";
    // Runs once on the calling thread as a read-only query without a transaction, returning an
    // empty list when the table is empty.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUri = 0;
        final int _columnIndexOfFolderName = 1;
        final int _columnIndexOfId = 2;
        final int _columnIndexOfTotalSize = 3;
        final int _columnIndexOfFileCount = 4;
        final List<FolderEntity> _result = new ArrayList<FolderEntity>();
        while (_stmt.step()) {
          final FolderEntity _item;
          final String _tmpUri;
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri);
          }
          final String _tmpFolderName;
          if (_stmt.isNull(_columnIndexOfFolderName)) {
            _tmpFolderName = null;
          } else {
            _tmpFolderName = _stmt.getText(_columnIndexOfFolderName);
          }
          _item = new FolderEntity(_tmpUri,_tmpFolderName);
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final long _tmpTotalSize;
          _tmpTotalSize = _stmt.getLong(_columnIndexOfTotalSize);
          _item.setTotalSize(_tmpTotalSize);
          final int _tmpFileCount;
          _tmpFileCount = (int) (_stmt.getLong(_columnIndexOfFileCount));
          _item.setFileCount(_tmpFileCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Flow<Integer> folderCountFlow() {
    final String _sql = "SELECT count() FROM folders";
    return FlowUtil.createFlow(__db, false, new String[] {"folders"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // count() returns one non-null row even for an empty table, so the Flow emits 0 rather
        // than null when there are no folders.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
  public int folderCount() {
    final String _sql = "SELECT count() FROM folders";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The 64-bit count is narrowed to int, matching the return type; the 0 fallback below
          // applies only if no row comes back.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFolderUri(final String folderUri) {
    // Removes rows by uri rather than by id, so every row sharing that uri is deleted.
    final String _sql = "DELETE FROM folders WHERE uri = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null uri binds NULL, and `uri = NULL` matches no row, so the call then deletes
        // nothing.
        if (folderUri == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, folderUri);
        }
        // One step executes the DELETE; the step result is not checked because the statement
        // returns no rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because no type converters are used.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

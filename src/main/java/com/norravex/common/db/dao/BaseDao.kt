/*
 * Room DAO base giving entity DAOs batch insert, delete and update.
 */
package com.norravex.common.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.norravex.common.scope.db.DatabaseDaoMarker

interface BaseDao<T> : DatabaseDaoMarker {
    /**
     * REPLACE deletes any row that clashes on the primary key or a unique index, then inserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: T)
    @Delete
    fun delete(vararg entity: T)
    @Update
    fun update(vararg entity: T)
}

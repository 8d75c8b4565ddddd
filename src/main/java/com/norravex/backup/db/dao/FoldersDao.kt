/*
 * Room DAO over the folders table: deletion by uri, counts, a one-shot list and a Flow of folders
 * sorted by name, case-insensitively.
 */
package com.norravex.backup.db.dao

import androidx.room.Dao
import androidx.room.Query

import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.FolderEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface FoldersDao : BaseDao<FolderEntity> {

    @Query("DELETE FROM folders WHERE uri = :folderUri")
    fun deleteFolderUri(folderUri: String)

    /**
     * Counts only rows with a non-null folderName, while folderCountFlow counts every id.
     */
    @Query("SELECT count(folderName) FROM folders")
    fun folderCount(): Int

    @Query("SELECT count(id) FROM folders")
    fun folderCountFlow(): Flow<Int>

    @Query("SELECT * FROM folders")
    fun folders(): List<FolderEntity>

    @Query("SELECT * FROM folders order by folderName COLLATE NOCASE")
    fun subscribeFolders(): Flow<List<FolderEntity>>

}

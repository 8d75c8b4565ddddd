package com.velverex.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.norravex.common.db.dao.BaseDao
import com.norravex.common.db.dao.entity.ImageEntity

@Dao
interface SettingsDao : BaseDao<ImageEntity> {
    /**
     * Empties the Images table; the files and folders tables need their own calls.
     */
    @Query("DELETE FROM Images") fun deleteImages()

    @Query("DELETE FROM files") fun deleteFiles()


    @Query("DELETE FROM folders")
    fun deleteFolders()



}

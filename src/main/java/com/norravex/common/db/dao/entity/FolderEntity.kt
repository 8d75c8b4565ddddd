package com.norravex.common.db.dao.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

//main folder entity
@Entity(
    tableName = FolderEntity.TABLE_NAME,
    indices = [Index(value = ["id"], unique = true), Index(value = ["uri"], unique = true)]
)
data class FolderEntity(
    val uri: String,
    @ColumnInfo(name = NAME_COLUMN) val folderName: String
) {

    /**
     * Null until stored, so the database assigns the generated id.
     */
    @PrimaryKey(autoGenerate = true) var id: Long? = null
    /**
     * Declared outside the constructor, so these are left out of equals, hashCode and copy; -1
     * marks not yet calculated.
     */
    @ColumnInfo(name = SIZE) var totalSize = NOT_CALCULATED_L
    @ColumnInfo(name = FILE_COUNT) var fileCount = NOT_CALCULATED

    companion object {
        const val TABLE_NAME = "folders"
        const val URI_COLUMN = "uri"
        const val NAME_COLUMN = "name"
        const val FILE_COUNT = "files_count"
        const val ID_COLUMN = "id"
        const val SIZE = "size"

        const val NOT_CALCULATED = -1
        const val NOT_CALCULATED_L = -1L
    }
}

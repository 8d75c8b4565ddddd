package com.norravex.common.db.dao.entity

//main folder entity
data class FolderEntity(
    val uri: String,
    val folderName: String
) {

    /**
     * Null until the row gets an id.
     */
    var id: Long? = null
    var totalSize = NOT_CALCULATED_L
    var fileCount = NOT_CALCULATED

    companion object {
        const val TABLE_NAME = "folders"
        const val URI_COLUMN = "uri"
        const val NAME_COLUMN = "name"
        const val FILE_COUNT = "files_count"
        const val ID_COLUMN = "id"
        const val SIZE = "size"

        /**
         * -1 marks a count not yet computed, since zero is a real count.
         */
        const val NOT_CALCULATED = -1
        /**
         * Long twin of NOT_CALCULATED for totalSize.
         */
        const val NOT_CALCULATED_L = -1L
    }
}

/*
 * Models a folder path as a singly linked chain of names, joined with backslashes by getPath;
 * createNextFolder extends a copy of a chain.
 */
package com.velverex.domain.model

class FolderPath(
    private val folderName: String,
) {

    private var deepFolder: FolderPath? = null

    /**
     * Recurses to the last link before appending, but returns the head, so calls can be chained.
     */
    fun addDeepFolder(deepFolderName: String): FolderPath {
        deepFolder?.addDeepFolder(deepFolderName) ?: kotlin.run {
            deepFolder = FolderPath(deepFolderName)
        }
        return this
    }

    fun getPath(): String {
        var result = folderName
        deepFolder?.run {
            result += "\\${getPath()}"
        }
        return result
    }

    companion object {

        /**
         * Copies mainFolder's chain link by link, then appends nextFolderName, so mainFolder stays
         * unchanged: a\b plus c returns a\b\c. An empty name throws; a null mainFolder yields a
         * single link.
         */
        fun createNextFolder(mainFolder : FolderPath? = null, nextFolderName: String) : FolderPath {
            if (nextFolderName.isEmpty())throw Exception("folder name shouldn't be null or empty")
            return mainFolder?.let {
                val result = FolderPath(it.folderName)
                var pointer = it
                while (pointer.deepFolder != null){

                    pointer.deepFolder?.folderName?.let {
                        result.addDeepFolder(it)
                        pointer = pointer.deepFolder ?: pointer
                    }
                }
                result.addDeepFolder(nextFolderName)
            } ?: FolderPath(nextFolderName)
        }
    }
}

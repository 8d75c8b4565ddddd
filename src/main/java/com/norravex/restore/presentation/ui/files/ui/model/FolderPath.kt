/*
 * Keeps a folder location as a chain of names, each node linking to the one nested below it. New
 * names go on at the innermost end. The chain renders as a backslash path for requests and
 * parcels, or as a " > " trail for display. createNextFolder returns a deeper copy and leaves the
 * given chain unchanged.
 */
package com.norravex.restore.presentation.ui.files.ui.model

import android.os.Parcel
import android.os.Parcelable

class FolderPath(
    private val folderName: String
) : Parcelable {
    /**
     * Next level down; null marks the innermost folder.
     */
    private var deepFolder: FolderPath? = null

    /**
     * Recurses to the innermost node and attaches the new name there, so adding B and then C to A
     * gives A, B, C; returns the receiver so calls can be chained.
     */
    fun addDeepFolder(deepFolderName: String): FolderPath {
        if (deepFolder == null || deepFolder?.addDeepFolder(deepFolderName) == null) {
            deepFolder = FolderPath(folderName = deepFolderName)
        }
        return this
    }

    /**
     * For the chain A, B, C this gives A\B\C, while getFolder below gives A > B > C.
     */
    fun getPath(): String {
        var path = folderName
        deepFolder?.let { deepFolder ->
            val deepFolderPath = deepFolder.getPath()
            path += "\\$deepFolderPath"
        }
        return path
    }

    fun getFolder(): String {
        var path = folderName
        deepFolder?.let { deepFolder ->
            val deepFolderPath = deepFolder.getFolder()
            path += " > $deepFolderPath"
        }
        return path
    }

    companion object {
        fun createNextFolder(
            folder: FolderPath? = null,
            name: String?
        ): FolderPath {
            if (name.isNullOrEmpty()) throw Exception("folder name shouldn't be null or empty")

            return if (folder == null) {
                FolderPath(folderName = name)
            } else {
                // Copies every existing level into a fresh chain before appending name, so the
                // caller's folder keeps its original depth.
                val newFolder = FolderPath(folderName = folder.folderName)
                var nextDeepFolder: FolderPath = folder
                while (nextDeepFolder.deepFolder != null) {
                    nextDeepFolder.deepFolder?.let { deep ->
                        newFolder.addDeepFolder(deep.folderName)
                        nextDeepFolder = deep
                    }
                }
                newFolder.addDeepFolder(deepFolderName = name)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderPath> {
            // The first segment becomes the root and each following segment is appended in order,
            // rebuilding the chain that writeToParcel flattened.
            override fun createFromParcel(parcel: Parcel) = parcel.readString()!!.split('\\').let { names ->
                names.drop(1).fold(FolderPath(names.first())) { folder, name -> folder.addDeepFolder(name) }
            }

            override fun newArray(size: Int) = arrayOfNulls<FolderPath?>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The whole chain is written as its backslash path; CREATOR rebuilds the nested folders from it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(getPath())
    }
}

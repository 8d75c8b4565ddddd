/*
 * Shows one folder's name, then either its file count and size or a calculating message, and
 * offers a delete control. bind stores the folder so the delete listener, which is set once at
 * construction, reports whichever folder is shown now.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.View
import android.widget.TextView

import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.presentation.R
import com.norravex.common.feature.utils.digits.format
import com.norravex.common.feature.utils.stringprovider.StringProvider

class DirectoryViewHolder(
    view: View,
    private val stringProvider: StringProvider,
    callback: DirectoryAdapter.AdapterCallback?,
) : BaseDirectoryViewHolder(view) {

    /**
     * Last folder bound; stays null until bind gets a non-null folder, so earlier delete taps do
     * nothing.
     */
    private var folderModel: FolderModel? = null
    private val directoryName: TextView? = view.findViewById(R.id.directory_name)
    private val directoryInfo: TextView? = view.findViewById(R.id.directory_information)
    private val deleteView: View? = view.findViewById(R.id.delete_directory)

    init {
        deleteView?.setOnClickListener {
            if (folderModel != null && callback != null) {
                callback.onRemoveFolderClick(folderModel!!)
            }
        }
    }

    /**
     * A null folder leaves the previous text and the stored folder unchanged.
     */
    fun bind(folder: FolderModel?): Unit? {
        if (folder != null) {
            folderModel = folder
            directoryName?.text = folder.folderName
            // A negative file count means the size is still being calculated
            return if (folder.fileCount >= 0) {
                // Combines the plural file count and the formatted total size into one string.
                directoryInfo?.setText(
                    stringProvider.getString(
                        R.string.folder_size,
                        stringProvider.getPlurals(R.plurals.files_plural, folder.fileCount),
                        folder.totalSize.format()
                    )
                )
            } else {
                directoryInfo?.setText(R.string.calculation)
            }
        }
        return null
    }
}

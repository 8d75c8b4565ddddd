/*
 * Shows a folder name and sends the last bound folder to the adapter callback when the row is
 * tapped. Items of any other type leave the holder unchanged.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.view.View
import android.widget.TextView
import com.norravex.common.domain.models.ItemInfo
import com.norravex.restore.presentation.R

class FolderViewHolder(view: View, callback: FilesAdapter.AdapterCallback?) : BaseFileViewHolder(view) {

    /**
     * Declared nullable, so if the layout has no folder_name view, binding skips only the text.
     */
    private val textView: TextView? = view.findViewById(R.id.folder_name)
    private var folder: ItemInfo.Folder? = null

    init {
        view.setOnClickListener {
            folder?.let {
                callback?.onItemClick(it)
            }
        }
    }

    override fun bindItem(itemInfo: ItemInfo?) {
        if (itemInfo is ItemInfo.Folder) {
            this.folder = itemInfo
            textView?.text = itemInfo.folderName
        }
    }
}

/*
 * Shows one file row with its name, backup date and size, and reports taps through the adapter
 * callback with the file last bound to this holder.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.view.View
import android.widget.TextView
import com.norravex.common.domain.models.ItemInfo
import com.norravex.restore.presentation.R

class FileViewHolder(view: View, callback: FilesAdapter.AdapterCallback?) : BaseFileViewHolder(view) {

  private val tvFileName: TextView = view.findViewById(R.id.file_name)
  private val tvFileSize: TextView = view.findViewById(R.id.size)
  private val tvDate: TextView = view.findViewById(R.id.date)

  private var fileInfo: ItemInfo.File? = null

  init {
    // The listener is set once per holder and reads fileInfo at click time, so a recycled holder
    // reports its current item. Taps before any File has been bound do nothing.
    view.setOnClickListener {
      fileInfo?.let {
        callback?.onItemClick(it)
      }
    }
  }

  override fun bindItem(itemInfo: ItemInfo?) {
    if (itemInfo is ItemInfo.File) {
      this.fileInfo = itemInfo

      tvFileName.text = itemInfo.fileName
      tvDate.text = itemInfo.backupDate

      tvFileSize.context?.let {
        // The size text comes from the file_size_format string resource, filled in with
        // fileSizeKb.
        tvFileSize.text = it.getString(R.string.file_size_format, itemInfo.fileSizeKb)
      }
    }
  }
}

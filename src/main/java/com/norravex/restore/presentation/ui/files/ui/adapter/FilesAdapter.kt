/*
 * Feeds paged ItemInfo values into a RecyclerView. getItemViewType maps each item's subtype to a
 * view-type constant. onCreateViewHolder inflates the matching layout and holder for that
 * constant, and onBindViewHolder hands the item to the holder's bindItem. The folder and file
 * holders share the callback passed in here; the header holder gets none.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norravex.common.domain.models.ItemInfo
import com.norravex.restore.presentation.R

class FilesAdapter(private val callback: AdapterCallback) :
    PagingDataAdapter<ItemInfo, BaseFileViewHolder>(COMPARATOR) {

    companion object {

        const val HEADER = 0
        const val FOLDER = 1
        const val FILE = 2
        const val UNKNOWN = -1

        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the item as a
         * different one rather than the same item with updated contents.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<ItemInfo>() {
            override fun areItemsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ItemInfo, newItem: ItemInfo): Boolean =
                oldItem == newItem
        }
    }

    interface AdapterCallback {
        fun onItemClick(fileInfo: ItemInfo)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseFileViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(getView(viewGroup, R.layout.item_header))
            FOLDER -> FolderViewHolder(getView(viewGroup, R.layout.item_folder), callback)
            FILE -> FileViewHolder(getView(viewGroup, R.layout.item_file), callback)
            else -> throw Exception("Unknown view holder type")
        }
    }

    private fun getView(viewGroup: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false)
            .apply {
                // Tagging each row with its layout id lets FileBackgroundItemDecoration recognise
                // the header row.
                tag = layoutRes
            }

    override fun onBindViewHolder(viewHolder: BaseFileViewHolder, position: Int) {
        viewHolder.bindItem(getItem(position))
    }


    override fun getItemViewType(position: Int): Int {
        // getItem can return null. A null item maps to UNKNOWN, which onCreateViewHolder rejects
        // by throwing.
        return when (val item: ItemInfo? = getItem(position)) {
            is ItemInfo.Header -> {
                HEADER
            }
            is ItemInfo.Folder -> {
                FOLDER
            }
            is ItemInfo.File -> {
                FILE
            }
            else -> {
                UNKNOWN
            }
        }
    }
}

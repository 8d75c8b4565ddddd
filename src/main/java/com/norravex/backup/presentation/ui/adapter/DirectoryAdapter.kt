/*
 * Turns a list of folders into a recycler list with a title row, one row per folder, and an
 * add-folder control. setData rebuilds the wrapped row list, getItemViewType reads each wrapper's
 * type code, and onCreateViewHolder picks the layout and holder for that code. Only folder rows
 * get data at bind time, and taps go back through AdapterCallback.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norravex.backup.domain.db.FolderModel
import com.norravex.backup.presentation.R
import com.norravex.common.feature.utils.stringprovider.StringProvider

class DirectoryAdapter(
    private val callback: AdapterCallback,
    private val stringProvider: StringProvider,
) : RecyclerView.Adapter<BaseDirectoryViewHolder>() {

    /**
     * Rows in display order; a null entry would be shown as a blank row.
     */
    private var dataSet = mutableListOf<ItemWrapper?>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseDirectoryViewHolder {
        // Unknown codes, EMPTY included, fall through to a blank row.
        return when (viewType) {
            TITLE -> TitleViewHolder(inflate(viewGroup, R.layout.item_title))
            DIRECTORY -> DirectoryViewHolder(inflate(viewGroup, R.layout.item_directory), stringProvider, callback)
            ADD_DIRECTORY_BIG -> AddDirectoryViewHolder(inflate(viewGroup, R.layout.item_add_big), callback)
            ADD_FOLDER_SMALL -> AddDirectoryViewHolder(inflate(viewGroup, R.layout.item_add_small), callback)
            else -> EmptyViewHolder(inflate(viewGroup, R.layout.item_empty))
        }
    }

    override fun onBindViewHolder(viewHolder: BaseDirectoryViewHolder, position: Int) {
        if (viewHolder is DirectoryViewHolder) {
            // The cast yields null for a non-folder payload, which bind then ignores.
            viewHolder.bind(dataSet[position]?.data as? FolderModel)
        }
    }

    override fun getItemCount() = dataSet.size

    override fun getItemViewType(position: Int) = dataSet[position]?.type ?: EMPTY

    /**
     * Example: no folders gives [title, big add]; two folders give [title, folder, folder, small
     * add].
     */
    fun setData(dataSet: List<FolderModel>) {
        with(this.dataSet) {
            clear()
            add(ItemWrapper(TITLE))
            if (dataSet.isEmpty()) {
                add(ItemWrapper(ADD_DIRECTORY_BIG))
            } else {
                addAll(dataSet.map { ItemWrapper(DIRECTORY, it) })
                add(ItemWrapper(ADD_FOLDER_SMALL))
            }
        }
        // The row count and every position may change, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    private fun inflate(viewGroup: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(viewGroup.context)
            .inflate(layoutId, viewGroup, false)

    interface AdapterCallback {

        fun onRemoveFolderClick(folderModel: FolderModel)
        fun onAddFolderClick()
    }

    companion object {

        const val TITLE = 0
        const val DIRECTORY = 1
        const val ADD_DIRECTORY_BIG = 2
        const val ADD_FOLDER_SMALL = 3
        const val EMPTY = -1
    }
}

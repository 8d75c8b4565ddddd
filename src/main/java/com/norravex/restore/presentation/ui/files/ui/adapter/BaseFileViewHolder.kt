/*
 * Common parent of the adapter's row holders, so the adapter binds any row through one
 * nullable-item call.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norravex.common.domain.models.ItemInfo

abstract class BaseFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  abstract fun bindItem(itemInfo: ItemInfo?)
}

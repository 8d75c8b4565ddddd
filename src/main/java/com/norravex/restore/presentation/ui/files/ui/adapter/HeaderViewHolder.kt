/*
 * Fills the header row with the device name and the current folder. It sets no click listener, so
 * taps on the header reach no callback.
 */
package com.norravex.restore.presentation.ui.files.ui.adapter

import android.view.View
import android.widget.TextView
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.feature.extensions.showTextOrGone
import com.norravex.restore.presentation.R

class HeaderViewHolder(view: View) : BaseFileViewHolder(view) {

    private val tvDeviceName: TextView = view.findViewById(R.id.device_name)
    private val tvCurrentFolder: TextView = view.findViewById(R.id.current_folder)

    override fun bindItem(itemInfo: ItemInfo?) {
        // Items that are not headers are ignored, leaving the previous texts in place.
        if (itemInfo is ItemInfo.Header) {
            tvDeviceName.text = itemInfo.deviceName
            tvCurrentFolder.showTextOrGone(itemInfo.folder)
        }
    }
}

/*
 * Holds a device row's label and reports row clicks to the callback with the text last bound to
 * that label; a missing label view or callback sends nothing.
 */
package com.norravex.restore.presentation.ui.devices.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravex.restore.presentation.R

class DeviceViewHolder(
    view: View,
    callback: DevicesAdapter.AdapterCallback?
) : RecyclerView.ViewHolder(view) {

    val textView: TextView? = view.findViewById(R.id.device_name)

    init {
        view.setOnClickListener {
            textView?.text?.let { text -> callback?.onItemClick(text.toString()) }
        }
    }
}

/*
 * Shows a list of device names as rows: setData stores the list and redraws every row, each bound
 * row shows the name at its position, and row clicks reach the callback given here through each
 * view holder.
 */
package com.norravex.restore.presentation.ui.devices.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norravex.restore.presentation.R

class DevicesAdapter(private val callback: AdapterCallback) : RecyclerView.Adapter<DeviceViewHolder>() {

  private var dataSet: List<String>? = null

  interface AdapterCallback {
    fun onItemClick(deviceName: String)
  }

  fun setData(dataSet: List<String>?) {
    this.dataSet = dataSet
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DeviceViewHolder {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_divice, viewGroup, false)
    return DeviceViewHolder(view, callback)
  }

  override fun onBindViewHolder(viewHolder: DeviceViewHolder, position: Int) {
    dataSet?.let {
      viewHolder.textView?.text = it[position]
    }
  }

  /**
   * A null list shows no rows.
   */
  override fun getItemCount(): Int =
    dataSet?.size ?: 0

}

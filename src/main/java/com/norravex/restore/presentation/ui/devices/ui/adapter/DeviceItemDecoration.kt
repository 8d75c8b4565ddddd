package com.norravex.restore.presentation.ui.devices.ui.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider drawn with the given drawable between the device rows.
 */
class DeviceItemDecoration(context: Context, @DrawableRes drawableRes: Int) :
    DividerItemDecoration(context, VERTICAL) {
    init {
        ContextCompat.getDrawable(context, drawableRes)?.let(::setDrawable)
    }
}

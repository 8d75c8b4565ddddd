package com.norravex.restore.presentation.ui.devices.ui.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import com.norravex.common.feature.extensions.drawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider drawn with the given drawable between the device rows.
 */
class DeviceItemDecoration(context: Context, @DrawableRes drawableRes: Int) :
    DividerItemDecoration(context, VERTICAL) {
    init {
        setDrawable(context.drawable(drawableRes))
    }
}

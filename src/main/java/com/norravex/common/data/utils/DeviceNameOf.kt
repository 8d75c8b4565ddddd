package com.norravex.common.data.utils

import android.content.Context

/**
 * The plain-function form of Context.deviceName, for callers that pass the context.
 */
fun deviceName(context: Context): String = context.deviceName()

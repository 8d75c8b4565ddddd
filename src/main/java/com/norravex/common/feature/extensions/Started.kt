package com.norravex.common.feature.extensions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * The plain-function form of Fragment.started, for callers that pass the fragment.
 */
fun <T> started(fragment: Fragment, flow: Flow<T>, onEach: (T) -> Unit) = fragment.started(flow, onEach)

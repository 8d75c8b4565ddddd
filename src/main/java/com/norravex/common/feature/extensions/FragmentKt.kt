/*
 * Lets fragments reach context helpers and collect flows: two functions forward to same-named
 * Context extensions, and four run a callback for each emitted value inside the fragment's
 * lifecycleScope, either only while at least STARTED or until the scope ends.
 */
package com.norravex.common.feature.extensions

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * requireContext throws IllegalStateException when the fragment is detached.
 */
fun Fragment.drawable(id: Int): Drawable = requireContext().drawable(id)

fun Fragment.isPermissionGranted(name: String) = requireContext().isPermissionGranted(name)

fun <T> Fragment.started(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        // Stopping cancels this block and restarting relaunches it, so a StateFlow redelivers its
        // current value on each restart.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.onEach { onEach(it) }.launchIn(this)
        }
    }
}

fun <T> Fragment.started(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.onEach { onEach(it) }.launchIn(this)
        }
    }
}

fun <T> Fragment.subscribe(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        // Keeps collecting while the fragment is stopped, ending only when lifecycleScope is
        // cancelled.
        flow.onEach { onEach(it) }.launchIn(this)
    }
}

fun <T> Fragment.subscribe(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        stateFlow.onEach { onEach(it) }.launchIn(this)
    }
}

package com.norravex.common.feature.extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Binds the activity's content view on first use.
 */
fun <T : ViewBinding> Activity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(findRootView()) }

/**
 * Binds the fragment's current view; a new view after onDestroyView is bound again.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    // One cached binding per delegate, reused only while its root is the fragment's current view.
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // Roots are compared by identity to catch a recreated view. requireView throws when the
        // fragment has no view.
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

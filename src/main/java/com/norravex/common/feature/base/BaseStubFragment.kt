/*
 * Gives fragments that load nothing, read no arguments and need no cleanup empty versions of those
 * three hooks.
 */
package com.norravex.common.feature.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseStubFragment<Binding : ViewBinding> : BaseFragment<Binding>() {
    override fun request() = Unit

    override fun retrieveArgs(arguments: Bundle) = Unit

    override fun onClear() = Unit
}

/*
 * Provides a fragment base that owns the view binding and calls a fixed sequence of abstract hooks
 * through the lifecycle. The title from titleId is applied on attach and again on every resume.
 * Creation runs setupDI, then retrieveArgs when arguments exist, then observeViewModel. The
 * binding is built in onCreateView, passed to initViews once the view exists, and dropped in
 * onDestroyView. Each resume calls request and each stop calls onClear.
 */
package com.norravex.common.feature.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norravex.common.domain.util.isNull
import com.norravex.common.feature.extensions.setTitle

abstract class BaseFragment<Binding : ViewBinding> : Fragment() {

    private var binding: Binding? = null

    abstract fun initViews(binding: Binding)
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): Binding
    abstract fun observeViewModel()
    abstract fun request()
    abstract fun retrieveArgs(arguments: Bundle)
    abstract fun setupDI()
    abstract fun onClear()
    @StringRes
    abstract fun titleId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setTitle(context, titleId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDI()
        arguments?.let(::retrieveArgs)
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // initBinding runs only when isNull reports true for the current binding; otherwise the
        // binding already held is returned again.
        binding = isNull(this.binding).let { if (it) initBinding(inflater, container) else binding }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding { initViews(this) }
    }

    override fun onResume() {
        super.onResume()
        context?.let { context -> setTitle(context, titleId()) }
        request()
    }

    override fun onStop() {
        super.onStop()
        onClear()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not kept past the view; later binding calls do
        // nothing until onCreateView creates a new one.
        binding = null
        super.onDestroyView()
    }

    protected fun binding(block: Binding.() -> Unit) {
        binding?.block()
    }
}

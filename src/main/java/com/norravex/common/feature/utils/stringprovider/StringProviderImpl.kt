/*
 * Resolves every string through the injected Context and its resources.
 */
package com.norravex.common.feature.utils.stringprovider

import android.content.Context
import javax.inject.Inject

class StringProviderImpl @Inject constructor(
    private val context: Context
): StringProvider {
    override fun getString(resId: Int): String = context.getString(resId)
    override fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)
    /**
     * The count both selects the plural form and fills the format argument, so a numeric
     * placeholder shows it.
     */
    override fun getPlurals(resId: Int, count: Int): String = context.resources.getQuantityString(resId, count, count)
}

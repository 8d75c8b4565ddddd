/*
 * Lets callers fetch localized strings and plurals by resource id without holding a Context.
 */
package com.norravex.common.feature.utils.stringprovider

interface StringProvider {
    fun getString(resId: Int): String
    fun getString(resId: Int, vararg formatArgs: Any): String
    fun getPlurals(resId: Int, count: Int): String
}

/*
 * Base for single-key preference editors: subclasses add get and set, while clearing and presence
 * checks here work directly on the key.
 */
package com.norravex.common.data.storage

import android.content.SharedPreferences

abstract class BaseEditor<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String
) : Editor<T> {

    override fun clear() = sharedPreferences.edit().remove(key).commit()

    override fun isSet(): Boolean =
        sharedPreferences.contains(key)

    override fun isNotSet(): Boolean = !isSet()
}

/*
 * Extension factories that wrap one SharedPreferences key in a typed Editor. Each returns an
 * anonymous BaseEditor whose get reads with the supplied default and whose set writes
 * synchronously through commit, returning its success flag. A fresh editor is built on every call,
 * so it carries no state beyond the key and default.
 */
@file:JvmName("EditorKt")

package com.norravex.common.data.storage

import android.content.SharedPreferences

fun SharedPreferences.getStringEditor(
    key: String,
    defaultValue: String? = null
): Editor<String?> {
    val preferences = this
    return object : BaseEditor<String?>(preferences, key) {
        override fun get(): String? = preferences.getString(key, defaultValue)
        /**
         * A null value makes putString remove the key, so a later get yields defaultValue again
         * and isSet turns false.
         */
        override fun set(value: String?): Boolean = preferences.edit().putString(key, value).commit()
    }
}

fun SharedPreferences.getBooleanEditor(
    key: String,
    defaultValue: Boolean = false
): Editor<Boolean?> {
    val preferences = this
    return object : BaseEditor<Boolean?>(preferences, key) {
        override fun get(): Boolean? = preferences.getBoolean(key, defaultValue)
        override fun set(value: Boolean?): Boolean {
            // Primitive preferences cannot hold null, so null is written as defaultValue; for
            // example, set(null) with default false stores false, and isSet becomes true.
            return preferences.edit().putBoolean(key, value ?: defaultValue).commit()
        }
    }
}

fun SharedPreferences.getIntEditor(
    key: String,
    defaultValue: Int = -1
): Editor<Int?> {
    val preferences = this
    return object : BaseEditor<Int?>(preferences, key) {
        override fun get(): Int? = preferences.getInt(key, defaultValue)

        override fun set(value: Int?): Boolean {
            return preferences.edit().putInt(key, value ?: defaultValue).commit()
        }

    }
}

fun SharedPreferences.getLongEditor(
    key: String,
    defaultValue: Long = -1
): Editor<Long?> {
    val preferences = this
    return object : BaseEditor<Long?>(preferences, key) {
        override fun get(): Long? = preferences.getLong(key, defaultValue)
        override fun set(value: Long?): Boolean {
            return preferences.edit().putLong(key, value ?: defaultValue).commit()
        }
    }
}

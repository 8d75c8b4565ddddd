/*
 * Contract for reading, writing, clearing and checking one stored preference value.
 */
package com.norravex.common.data.storage

interface Editor<T> {
    fun get(): T
    fun set(value: T): Boolean
    fun clear(): Boolean
    fun isSet(): Boolean
    fun isNotSet(): Boolean
}

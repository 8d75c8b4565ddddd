/*
 * Converts byte counts into gigabyte or megabyte floats, keeping zero as zero and raising tiny
 * nonzero values to a 0.01 floor.
 */
package com.norravex.common.feature.utils.digits

const val GB = 1073741824F
const val MB = 1048576F
const val THRESHOLD = 0.01F

fun Long.kBtoGB(): Float {
    return (this * 1000).format()
}

fun Long.format(marker: Float = GB): Float {
    if (this == 0L) return 0F
    val value = this / marker
    if (value < THRESHOLD) return THRESHOLD
    return value
}

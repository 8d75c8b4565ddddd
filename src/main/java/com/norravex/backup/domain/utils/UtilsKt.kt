/*
 * Compares two URIs by their path segments and derives a display name from an encoded URI string.
 * getRelationTo picks a helper by segment count. The helpers remove matched segments from the
 * front of both lists and recurse, so they change the lists they receive.
 */
@file:JvmName("UtilsKt")

package com.norravex.backup.domain.utils

import java.net.URI

fun String.getRelationTo(comparedUri: String): Relation {
    val toSavePath = getPath(this)
    val savedPath = getPath(comparedUri)

    // A URI without a path component gives null here, which counts as UNKNOWN.
    if (toSavePath == null || savedPath == null) return Relation.UNKNOWN

    // Receiver is shorter, so it can only be a parent.
    if (toSavePath.size < savedPath.size) return parentOrDifferent(savedPath, toSavePath)

    if (toSavePath.size > savedPath.size) return childOrDifferent(savedPath, toSavePath)

    if (toSavePath.size == savedPath.size) return sameOrDifferent(savedPath, toSavePath)

    return Relation.UNKNOWN
}

private fun sameOrDifferent(
    savedPath: MutableList<String>,
    toSavePath: MutableList<String>
): Relation {
    savedPath.forEachIndexed { index, dir ->
        if (dir != toSavePath[index]) {
            // different direct
            return Relation.DIFFERENT
        }
    }
    // same direct
    return Relation.SAME
}

private fun childOrDifferent(
    savedPath: MutableList<String>,
    toSavePath: MutableList<String>
): Relation {

    if (savedPath.isEmpty()) {
        // to Save is child.
        return Relation.CHILD
    }

    // Only index 0 is checked each time. Saved [DCIM] against [DCIM, Camera] matches, drops both
    // heads, and reaches an empty saved list, so the result is CHILD.
    savedPath.forEachIndexed { index, dir ->

        if (dir == toSavePath[index]) {
            savedPath.removeAt(0)
            toSavePath.removeAt(0)
            return childOrDifferent(savedPath, toSavePath)
        }

        return Relation.DIFFERENT
    }

    return Relation.DIFFERENT
}

private fun parentOrDifferent(
    savedPath: MutableList<String>,
    toSavePath: MutableList<String>
): Relation {

    if (toSavePath.isEmpty()) {
        // to Save is parent.
        return Relation.PARENT
    }


    toSavePath.forEachIndexed { index, dir ->

        if (dir == savedPath[index]) {

            savedPath.removeAt(0)
            toSavePath.removeAt(0)

            return parentOrDifferent(savedPath, toSavePath)
        }

        return Relation.DIFFERENT
    }

    return Relation.DIFFERENT
}


/**
 * Keeps the text after the last "%3A" and then after the last "%2F". "primary%3ADocs%2FMy%20Files"
 * gives "My Files".
 */
fun directoryName(uri: String): String {
    return uri.split("%3A").last().split("%2F").last().replace("%20", " ")
}

private fun getPath(uri: String): MutableList<String>? {
    // URI.path is decoded, so "/tree/primary%3ADCIM%2FCamera" becomes [DCIM, Camera].
    return uri.toUri().path?.split(":")?.last()?.split("/")?.toMutableList()
}

private fun String.toUri(): URI {
    return URI.create(this)
}

/*
 * Result of getRelationTo, read from the receiver's side.
 */
package com.norravex.backup.domain.utils

enum class Relation {
    PARENT,
    CHILD,
    SAME,
    DIFFERENT,
    UNKNOWN,
}

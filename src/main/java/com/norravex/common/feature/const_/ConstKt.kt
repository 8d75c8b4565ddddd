/*
 * Holds a shared string constant for the feature module.
 */
package com.norravex.common.feature.const_

const val EMPTY = ""

/*
 * Pairs a row type code with an optional payload, such as a folder.
 */
package com.norravex.backup.presentation.ui.adapter

data class ItemWrapper(val type: Int, val data: Any? = null)

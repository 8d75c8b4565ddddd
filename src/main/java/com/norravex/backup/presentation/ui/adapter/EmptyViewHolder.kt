/*
 * Blank row used for unknown type codes or null entries in the directory list.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.View

class EmptyViewHolder(view: View) : BaseDirectoryViewHolder(view)

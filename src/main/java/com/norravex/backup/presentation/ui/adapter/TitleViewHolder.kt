/*
 * Static header row; its layout holds all the content, and nothing is bound to it.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.View

class TitleViewHolder(view: View) : BaseDirectoryViewHolder(view)

/*
 * Shared base type so the directory adapter can hold every kind of row holder.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseDirectoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

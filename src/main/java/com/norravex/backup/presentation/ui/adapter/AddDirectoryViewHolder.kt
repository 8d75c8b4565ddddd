/*
 * Makes the entire row a tap target that asks the callback to add a folder; with a null callback,
 * taps do nothing.
 */
package com.norravex.backup.presentation.ui.adapter

import android.view.View

class AddDirectoryViewHolder(view: View, callback: DirectoryAdapter.AdapterCallback?) : BaseDirectoryViewHolder(view) {

    init {
        view.setOnClickListener {
            callback?.onAddFolderClick()
        }
    }
}

/*
 * Builds the navigation actions the files screen can fire. Each companion factory wraps its
 * arguments in a private data class. That class's actionId names the navigation action, and its
 * arguments getter packs the values into a new Bundle on every read. Callers receive only the
 * NavDirections interface.
 */
package com.norravex.restore.presentation.ui.files.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norravex.restore.presentation.R
import com.norravex.restore.presentation.ui.files.ui.model.FolderPath
import java.io.Serializable

class FilesFragmentDirections private constructor() {
  companion object {
    /**
     * The "-1" defaults are written into the bundle unchanged when the caller passes no value.
     */
    fun filesToFile(fileName: String = "-1", url: String = "-1"): NavDirections =
        FilesToFile(fileName, url)

    fun levelDownFiles(deviceName: String = "", folder: FolderPath? = null): NavDirections =
        LevelDownFiles(deviceName, folder)
  }

  private data class FilesToFile(
    val fileName: String = "-1",
    val url: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.files_to_file


    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("file_name", this.fileName)
        result.putString("url", this.url)
        return result
      }
  }

  private data class LevelDownFiles(
      val deviceName: String = "",
      val folder: FolderPath? = null
  ) : NavDirections {
    override val actionId: Int = R.id.level_down_files

    override val arguments: Bundle
      get() {
        val bundle = Bundle()

        bundle.putString("deviceName", this.deviceName)
        // Checks at runtime which interface FolderPath implements. If it implements neither, no
        // "folder" key is written at all. A null folder is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(FolderPath::class.java)) {
          bundle.putParcelable("folder", this.folder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FolderPath::class.java)) {
          bundle.putSerializable("folder", this.folder as Serializable?)
        }

        return bundle
      }
  }
}

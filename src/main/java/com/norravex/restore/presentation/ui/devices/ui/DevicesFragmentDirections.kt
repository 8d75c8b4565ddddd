/*
 * Builds the navigation action from the devices screen to the files screen, carrying the chosen
 * device name; callers reach it only through the companion factory.
 */
package com.norravex.restore.presentation.ui.devices.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norravex.restore.presentation.R

class DevicesFragmentDirections private constructor() {
  private data class DevicesToFiles(
    public val deviceName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.devices_to_files

    /**
     * A new Bundle is built on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceName", this.deviceName)
        return result
      }
  }

  public companion object {
    public fun devicesToFiles(deviceName: String = ""): NavDirections = DevicesToFiles(deviceName)
  }
}

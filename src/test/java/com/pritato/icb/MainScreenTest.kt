/*
 * Checks the main screen's navigation. The backup tab is the start destination and is selected,
 * clicking the restore tab moves the NavController and the tabs' selected state, and the toolbar's
 * menu button reaches the settings destination.
 */
package com.pritato.icb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun tabsSwitchDestinationsAndToolbarOpensSettings() {
        val main = MainScreen()
        val nav = main.navHost.navController
        assertEquals(R.id.backup, nav.currentDestination?.id)
        assertTrue(main.activity.findViewById<android.view.View>(R.id.tab_backup).isSelected)

        main.activity.findViewById<android.view.View>(R.id.tab_restore).performClick()
        // The navigation posted by the click runs only when the looper is drained.
        main.idle()
        assertEquals(R.id.restore, nav.currentDestination?.id)
        assertTrue(main.activity.findViewById<android.view.View>(R.id.tab_restore).isSelected)
        assertFalse(main.activity.findViewById<android.view.View>(R.id.tab_backup).isSelected)

        main.openSettings()
        assertEquals(R.id.settings, nav.currentDestination?.id)
    }
}

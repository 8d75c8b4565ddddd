/*
 * Hosts the navigation graph under a toolbar and two tab views. Tab clicks go through openTab, and
 * a destination listener then marks the tab that matches the current destination as selected. The
 * activity also serves as SendLogCallback and SetToolbarTitleCallback for code that casts its
 * context to those interfaces, forwarding to SendLogs and to the support action bar.
 */
package com.pritato.icb

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.norravex.common.feature.callback.SetToolbarTitleCallback
import com.norravex.settings.presentation.ui.callback.SendLogCallback
import com.pritato.icb.databinding.ActivityMainBinding
import com.pritato.icb.util.SendLogs

/**
 * The main screen: the Backup and Restore tabs of app_nav_graph below a toolbar whose menu icon
 * opens the settings.
 */
class MainActivity : AppCompatActivity(), SendLogCallback, SetToolbarTitleCallback {

    private lateinit var binding: ActivityMainBinding

    /**
     * Looked up on every access rather than stored. The container must hold a NavHostFragment, or
     * the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_fragment_container) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Becoming the support action bar is what lets onToolbarTitle set the title through
        // supportActionBar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_menu)
        // Settings is opened without NavOptions, so unlike the tabs it does not clear the back
        // stack.
        toolbar.setNavigationOnClickListener { navController.navigate(R.id.settings) }

        binding.tabBackup.setOnClickListener { openTab(R.id.backup) }
        binding.tabRestore.setOnClickListener { openTab(R.id.restore) }
        // Destinations other than the two tabs, such as settings, leave the tab selection
        // unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.backup, R.id.restore -> {
                    // Both flags are written each time, so exactly one tab shows as selected.
                    binding.tabBackup.isSelected = destination.id == R.id.backup
                    binding.tabRestore.isSelected = destination.id == R.id.restore
                }
            }
        }
    }

    /** Each tab replaces the other, so Back leaves the app instead of walking the tabs. */
    private fun openTab(destination: Int) {
        // Tapping the tab already shown returns early instead of rebuilding the same screen.
        if (navController.currentDestination?.id == destination) return
        // An inclusive popUpTo on the graph's own id clears every entry on the back stack before
        // the new tab is pushed.
        val options = NavOptions.Builder().setPopUpTo(R.id.app_nav_graph, true).build()
        navController.navigate(destination, null, options)
    }

    /**
     * A new SendLogs is created for each call.
     */
    override fun sendLog() = SendLogs().sendLogs(this)

    override fun onToolbarTitle(@StringRes id: Int) {
        supportActionBar?.setTitle(id)
    }
}

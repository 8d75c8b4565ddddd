package com.pritato.icb

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import com.norravex.common.feature.di.coreComponent
import com.pritato.icb.stub.CloudStandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test helper: the main screen of a user who signed in against the stand-in and accepted the documents. */
class MainScreen(standIn: CloudStandIn = CloudStandIn.shared()) {
    val storage = RuntimeEnvironment.getApplication().coreComponent().localStorage()

    /**
     * Must stay above activity: properties and init blocks run in order, so the login is stored
     * before MainActivity starts.
     */
    init {
        startProviders()
        storage.saveUserName(standIn.account.userName)
        storage.saveUserPassword(standIn.account.password)
        storage.saveBackupServerName(CloudStandIn.HOST)
        storage.savePPAccepted()
        storage.saveToSAccepted()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_fragment_container) as NavHostFragment

    /** The view of the dialog destination on top (of any nested host), once the main looper has run. */
    fun dialogView(): View {
        // Dialogs can sit in child fragment managers at any depth, so the search recurses.
        fun dialogs(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager.fragments) }
        idleUntil { dialogs(navHost.childFragmentManager.fragments).any { it.view != null } }
        // The last dialog with a view is taken as the top one.
        return dialogs(navHost.childFragmentManager.fragments).last { it.view != null }.requireView()
    }

    /** Opens the settings sheet from the toolbar's menu icon and gives its view. */
    fun openSettings(): View {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        return dialogView()
    }

    /** Runs the main looper until [done] holds, letting background work finish. */
    fun idleUntil(done: () -> Boolean) {
        // Stops after 60 s without failing; callers assert afterwards.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/**
 * What Android does when the process starts and Robolectric leaves out: create the providers that
 * the manifest declares for start-up (WorkManager's). The WorkManager of an earlier test's
 * application is forgotten first.
 */
fun startProviders() {
    // Cancels earlier work and waits for it, so no job from an earlier test runs into this one.
    if (WorkManager.isInitialized()) WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    WorkManagerImpl.setDelegate(null)
    // Clears the private static default instance, which WorkManager gives no public way to reset.
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    // Creates the WorkManager for the current application, as the manifest's start-up provider
    // does.
    WorkManagerInitializer().create(RuntimeEnvironment.getApplication())
}

/**
 * Material's snackbar manager is one for the JVM. A snackbar that an earlier test showed never times
 * out there, so a new one would wait behind it, held only weakly, and a collection could lose it.
 * A test that reads a snackbar starts with a new manager.
 */
fun forgetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
    .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)

/*
 * Exercises the settings sheet of the main screen against the shared CloudStandIn server.
 * MainScreen stores a signed-in user, opens the sheet from the toolbar and runs the main looper.
 * Each test then clicks a row or control and checks the started intent, dialog contents, stored
 * values, database rows or WorkManager state. Work that ends off the main thread is awaited with
 * idleUntil, which keeps draining the looper until a condition holds or 60 seconds pass. Started
 * intents are read through the activity's shadow, which hands each one out once.
 */
package com.norravex.settings

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.norravex.backup.db.dao.FilesDao
import com.norravex.backup.db.dao.ImageDao
import com.norravex.common.db.dao.entity.BackupStatus
import com.norravex.common.db.dao.entity.FileEntity
import com.norravex.common.db.dao.entity.ImageEntity
import com.norravex.common.feature.di.coreComponent
import com.norravex.login.presentation.ui.LoginActivity
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.ui.BackupSettingsSheetDialog
import com.norravex.settings.presentation.ui.SupportActivity
import com.norravex.settings.presentation.ui.terms.LegalDocsChooserActivity
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyActivity
import com.norravex.settings.presentation.ui.terms.TermsOfServiceActivity
import com.norravex.settings.presentation.ui.viewmodel.BackupSettingsViewModel
import com.pritato.icb.MainScreen
import com.pritato.icb.forgetSnackbars
import com.pritato.icb.stub.CloudStandIn
import com.velverex.data.worker.RescanWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The one server of the run; tests read its calls list to see what the app requested and its
     * account to know what the app should show.
     */
    private val standIn = CloudStandIn.shared()
    private val main = MainScreen(standIn)

    /**
     * Opens the sheet, clicks row, drains the looper so the click's navigation runs, then takes
     * the intent the main activity started.
     */
    private fun startedAfterClicking(row: Int): Intent {
        main.openSettings().findViewById<android.view.View>(row).performClick()
        main.idle()
        return shadowOf(main.activity).nextStartedActivity
    }

    @Test
    fun sheetShowsStoredNameThenRefreshesItFromTheService() {
        main.storage.saveFirstName("Stored Name")
        main.storage.saveEmail("stored@example.org")
        // The real password is kept for the second half; with a wrong one the server's
        // authenticate compares the password and refuses GetAccountInfo.
        val password = main.storage.userPassword()
        main.storage.saveUserPassword("not the password")
        // Requests already made are counted, so the wait below only looks at calls sent after the
        // sheet opens.
        val calls = standIn.calls.size
        val refused = main.openSettings()
        // Once the refused GetAccountInfo has been answered, the sheet must still show the stored
        // name and email.
        main.idleUntil { standIn.calls.drop(calls).any { it.first == "GetAccountInfo" } }
        main.idle()
        assertEquals("Stored Name", refused.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("stored@example.org", refused.findViewById<TextView>(R.id.user_email).text.toString())

        // The refused sheet is popped so openSettings builds a fresh one that asks again with the
        // right password.
        main.navHost.navController.popBackStack()
        main.storage.saveUserPassword(password)
        val sheet = main.openSettings()
        // Holds only once the server's first name has replaced "Stored Name"; the assertion on
        // storage shows the refresh is also saved.
        main.idleUntil { sheet.findViewById<TextView>(R.id.user_name).text.toString() == standIn.account.firstName }
        assertEquals(standIn.account.email, sheet.findViewById<TextView>(R.id.user_email).text.toString())
        assertEquals(standIn.account.firstName, main.storage.firstName())
    }

    @Test
    fun accountDialogShowsTheAccount() {
        main.openSettings().findViewById<android.view.View>(R.id.account).performClick()
        val account = main.dialogView()
        main.idleUntil { account.findViewById<TextView>(R.id.email).text.toString() == standIn.account.email }

        assertEquals(standIn.account.firstName, account.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals(standIn.account.userName, account.findViewById<TextView>(R.id.login).text.toString())
        assertEquals(standIn.account.accountSizeText, account.findViewById<TextView>(R.id.account_size).text.toString())
        // This text is derived from the server account's usedSpaceKb default as the app formats
        // it; changing either the default or the formatting changes the string.
        assertEquals("1.95 GB", account.findViewById<TextView>(R.id.used_space).text.toString())
    }

    @Test
    fun cellularSwitchStoresItsState() {
        main.openSettings().findViewById<android.view.View>(R.id.backup_settings).performClick()
        val switch = main.dialogView().findViewById<SwitchMaterial>(R.id.cellularSwitch)
        // A fresh store reports cellular backup as on.
        assertTrue(switch.isChecked)

        switch.performClick()
        // The new state is stored as part of the click itself, without idling the looper.
        assertFalse(main.storage.getCellularNetworkState())
    }

    @Test
    fun legalDocumentsOpenFromTheChooser() {
        val chooserIntent = startedAfterClicking(R.id.legal_docs)
        assertEquals(LegalDocsChooserActivity::class.java.name, chooserIntent.component?.className)

        // The chooser is built from the intent the sheet started, as Android would start it.
        val chooser = Robolectric.buildActivity(LegalDocsChooserActivity::class.java, chooserIntent).setup().get()
        chooser.findViewById<android.view.View>(R.id.privacy_policy_bt).performClick()
        // Each click's intent is taken before the next click, since the queue hands them out in
        // order.
        val policy = shadowOf(chooser).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, policy.component?.className)
        chooser.findViewById<android.view.View>(R.id.terms_of_service_bt).performClick()
        assertEquals(TermsOfServiceActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component?.className)

        // The privacy page is built from the chooser's intent; its web view must have been asked
        // to load the policy URL resource.
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, policy).setup().get()
        assertEquals(page.getString(R.string.privacy_policy_url), shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun supportOpensItsPage() {
        val intent = startedAfterClicking(R.id.support)
        assertEquals(SupportActivity::class.java.name, intent.component?.className)

        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        assertEquals(support.getString(R.string.support_link), shadowOf(support.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun sendLogsMailsTheLogFiles() {
        // Exactly one log file is written under filesDir/backup_logs, so single() below fails if
        // the mail attaches none or more.
        File(main.activity.filesDir, "backup_logs").apply { mkdirs() }.resolve("log_1.txt").writeText("backup log")

        val chooser = startedAfterClicking(R.id.send_logs)
        // The send-logs row starts a chooser; the mail intent itself travels in its EXTRA_INTENT
        // extra.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(listOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val logs = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Reading the attachment through the content resolver proves the URI resolves to the
        // file's text, not just that a URI was attached.
        assertEquals("backup log", main.activity.contentResolver.openInputStream(logs.single())!!.reader().readText())
    }

    @Test
    fun logOutAsksThenClearsTheAccountAndReturnsToLogin() {
        // A row is put in the app's files table so the logout can be seen to empty it.
        val files = main.activity.coreComponent().daoFactoryProvider().create(FilesDao::class.java)
        // Room refuses DAO calls on the main thread, so they run in a blocking IO coroutine.
        runBlocking(Dispatchers.IO) {
            files.insert(FileEntity("content://d/a", "d/a", "a", 1, "2024-01-01", sha256 = "h", topFolderUri = "content://d"))
        }
        main.openSettings().findViewById<android.view.View>(R.id.logout).performClick()
        // The confirmation dialog only exists after the looper has run the click.
        main.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        main.idleUntil { !main.storage.isLoggedIn() }
        assertFalse(main.storage.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(main.activity).nextStartedActivity.component?.className)
        // The files table is cleared later than the logged-in flag, so it gets its own wait.
        main.idleUntil { runBlocking(Dispatchers.IO) { files.getAllFiles().isEmpty() } }
        assertTrue(runBlocking(Dispatchers.IO) { files.getAllFiles().isEmpty() })
    }

    @Test
    fun rescanRefusedOfflineOrByTheServiceChangesNoFile() {
        // A snackbar left by an earlier test would otherwise hold the shared manager, and this
        // test's snackbar might never show.
        forgetSnackbars()
        main.openSettings().findViewById<android.view.View>(R.id.backup_settings).performClick()
        val sheet = main.dialogView()
        main.idle()
        // Checked while the network is still up, so the snackbar found later comes from the rescan
        // click.
        assertNull("no error while the network is there", sheet.rootView.findViewById(com.google.android.material.R.id.snackbar_text))

        val connectivity = main.activity.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network mean no transport and no internet, which the
        // app reads as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        sheet.findViewById<android.view.View>(R.id.rescanBt).performClick()
        main.idle()

        val snackbar = sheet.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(main.activity.getString(R.string.network_error), snackbar.text.toString())
        // While offline, no work was queued under RescanWorker's class-name tag.
        assertTrue(WorkManager.getInstance(main.activity).getWorkInfosByTag(RescanWorker::class.java.name).get().isEmpty())

        // back on a validated cellular network, as WorkManager's network constraint reads it
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // A wrong password makes the server refuse sign-in, so this second attempt covers the
        // refusal by the service.
        main.storage.saveUserPassword("not the password")
        // images not chosen, so the enumeration after the rescan leaves the images table alone
        main.storage.setImagesUserChose(false)
        val images = main.activity.coreComponent().daoFactoryProvider().create(ImageDao::class.java)
        runBlocking(Dispatchers.IO) {
            // A PROTECTED image whose status is checked again at the end.
            images.insert(ImageEntity("DCIM/p.jpg", 7, "p.jpg", 30, "2024-01-02", BackupStatus.PROTECTED, "h", "content://media/7"))
        }
        // The ViewModel comes from the fragment that owns the sheet and its own factory, so it is
        // the instance the sheet is observing.
        val fragment = FragmentManager.findFragment<BackupSettingsSheetDialog>(sheet)
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[BackupSettingsViewModel::class.java]
        // Started directly rather than through the button; network.value is read right after the
        // call.
        viewModel.startRescan()
        assertTrue("the network is reported again once connected", viewModel.network.value)
        // The rescan button is enabled again when the attempt ends, so waiting on it waits for the
        // rescan to finish.
        main.idleUntil { sheet.findViewById<android.view.View>(R.id.rescanBt).isEnabled }
        assertTrue(sheet.findViewById<android.view.View>(R.id.rescanBt).isEnabled)
        // An unchanged status shows the refused rescan touched no image row.
        assertEquals(BackupStatus.PROTECTED, runBlocking(Dispatchers.IO) { images.getEntityById(7).backupStatus })
    }
}

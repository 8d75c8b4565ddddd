/*
 * Drives the privacy-policy and terms agreement screens under Robolectric for a user whose name,
 * password and backup server are already stored. Each test opens a screen and fires its web view's
 * page-finished callback so the disclaimer dialog appears. It then clicks dialog and screen
 * buttons and checks what local storage recorded and which activity was started next. The helpers
 * open and press both drain the main looper after acting, so dialogs and posted work are in place
 * before ShadowDialog or the started intent is read.
 */
package com.norravex.settings

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.norravex.common.feature.di.coreComponent
import com.norravex.login.presentation.ui.LoginActivity
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyAgreeActivity
import com.norravex.settings.presentation.ui.terms.TermsOfServiceAgreeActivity
import com.pritato.icb.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LegalDocsAgreeTest {
    /**
     * The app's own local storage from coreComponent, the same one the screens under test read and
     * write, so values saved here are what the activities see.
     */
    private val storage = RuntimeEnvironment.getApplication().coreComponent().localStorage()

    @Before
    fun loggedIn() {
        // Stored before each test so every screen starts from a signed-in user; decliningLogsOut
        // waits for exactly this state to be cleared.
        storage.saveUserName("demo")
        storage.saveUserPassword("demo-password")
        storage.saveBackupServerName("backup.example")
    }

    /** Opens the document and lets its page finish loading, which brings up the disclaimer. */
    private fun <T : Activity> open(screen: Class<T>): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Robolectric's WebView loads nothing, so its client never hears of a finished page by
        // itself; the callback is invoked by hand with the URL the activity last asked it to load.
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // Draining the main looper lets the dialog shown from the callback appear before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * button is a DialogInterface.BUTTON_* constant; the latest dialog must be an AppCompat
     * AlertDialog or the cast throws, and idling afterwards runs whatever the click posted.
     */
    private fun press(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingToThePrivacyPolicyLeadsToTheTerms() {
        val activity = open(PrivacyPolicyAgreeActivity::class.java)
        assertEquals(activity.getString(R.string.disclaimer_pp), shownMessage())
        // The first positive press dismisses the disclaimer; the second, after bt_agree, confirms
        // the agreement.
        press(DialogInterface.BUTTON_POSITIVE)

        activity.findViewById<android.view.View>(R.id.bt_agree).performClick()
        press(DialogInterface.BUTTON_POSITIVE)

        assertTrue(storage.isPPAccepted())
        // nextStartedActivity takes the next started intent off Robolectric's queue, so it can be
        // read only once.
        assertEquals(TermsOfServiceAgreeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeingToTheTermsOpensTheMainScreen() {
        // The terms screen is opened with the privacy policy already accepted, the state the first
        // test leaves behind.
        storage.savePPAccepted()
        val activity = open(TermsOfServiceAgreeActivity::class.java)
        press(DialogInterface.BUTTON_POSITIVE)
        activity.findViewById<android.view.View>(R.id.bt_agree).performClick()
        press(DialogInterface.BUTTON_POSITIVE)

        assertTrue(storage.isToSAccepted())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun decliningLogsOut() {
        val activity = open(PrivacyPolicyAgreeActivity::class.java)
        press(DialogInterface.BUTTON_POSITIVE)
        activity.findViewById<android.view.View>(R.id.bt_decline).performClick()
        // Polls real time every 20 ms for at most 10 seconds; if logout has not finished by then,
        // the assertion below fails.
        val end = System.currentTimeMillis() + 10_000
        while (storage.isLoggedIn() && System.currentTimeMillis() < end) Thread.sleep(20)

        assertFalse(storage.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Text of the android.R.id.message view of the latest dialog, or null when that dialog has no
     * such view or text.
     */
    private fun shownMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}

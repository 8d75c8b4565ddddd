package com.norravex.login

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.norravex.common.feature.di.coreComponent
import com.norravex.login.presentation.R
import com.norravex.login.presentation.ui.ForgotPasswordActivity
import com.norravex.login.presentation.ui.LoginActivity
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyAgreeActivity
import com.pritato.icb.forgetSnackbars
import com.pritato.icb.stub.CloudStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val standIn = CloudStandIn.shared()
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * LoginActivity.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun logIn(user: String, password: String) {
        activity.findViewById<TextView>(R.id.username).text = user
        activity.findViewById<TextView>(R.id.password).text = password
        activity.findViewById<TextView>(R.id.loginButton).performClick()
    }

    /** Runs the main looper until the login button is enabled again, that is the answer is shown. */
    private fun awaitAnswer() {
        val button = activity.findViewById<TextView>(R.id.loginButton)
        // Gives up after 20 s without failing, so a missing answer surfaces in the assertions that
        // follow.
        val end = System.currentTimeMillis() + 20_000
        do {
            // The sleep gives the request off the main thread time to answer before the posted
            // result is run.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!button.isEnabled && System.currentTimeMillis() < end)
    }

    @Test
    fun validCredentialsLogInAndOpenPrivacyPolicy() {
        logIn(standIn.account.userName, standIn.account.password)
        awaitAnswer()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicyAgreeActivity::class.java.name, next.component?.className)
        val storage = activity.coreComponent().localStorage()
        assertEquals(standIn.account.userName, storage.userName())
        assertEquals(CloudStandIn.HOST, storage.backupServer())
        assertEquals(standIn.account.email, storage.email())
        assertTrue(storage.isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsTheError() {
        // An earlier test's snackbar would hold this one back, so the text read below could be
        // missing.
        forgetSnackbars()
        logIn(standIn.account.userName, "wrong")
        awaitAnswer()

        assertNull(shadowOf(activity).nextStartedActivity)
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(com.norravex.common.feature.R.string.username_or_password_error), snackbarText.text.toString())
    }

    @Test
    fun emptyFieldIsRefusedBeforeAnyRequest() {
        val calls = standIn.calls.size
        logIn(standIn.account.userName, "")
        // One idle is enough: no request should go out, so there is no answer to wait for.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.findViewById<TextView>(R.id.loginButton).isEnabled)
        assertEquals(calls, standIn.calls.size)
    }

    @Test
    fun cantLogInOpensTheForgotPasswordPage() {
        activity.findViewById<TextView>(R.id.cantLogin).performClick()

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, page.component?.className)
        // Built from the started intent so the page gets the extras the login screen put in it.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, page).setup().get()
        val url = activity.getString(R.string.forgot_password_url)
        // Robolectric's package manager resolves no activity by itself; this gives the view intent
        // for the url one.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser)
        shadowOf(forgot).clickMenuItem(R.id.action_open_in_browser)
        assertEquals(url, shadowOf(forgot).nextStartedActivity.dataString)
    }
}

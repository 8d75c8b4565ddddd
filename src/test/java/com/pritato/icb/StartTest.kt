/*
 * Opens the launcher's splash screen with no credentials stored and checks that it starts the
 * login screen and finishes itself. It then builds that login screen from the handed-over intent
 * and checks the text of its cantLogin view against its string resource.
 */
package com.pritato.icb

import android.widget.TextView
import com.norravex.login.presentation.R
import com.norravex.login.presentation.ui.LoginActivity
import com.norravex.login.presentation.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherWithNothingStoredOpensLogin() {
        // Nothing is stored here, unlike tests that build MainScreen, so the splash has no user to
        // sign in.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // The login screen is built with the splash's own intent, as Android would start it.
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals(
            login.getString(R.string.cant_login_tv_text),
            login.findViewById<TextView>(R.id.cantLogin).text.toString()
        )
    }
}

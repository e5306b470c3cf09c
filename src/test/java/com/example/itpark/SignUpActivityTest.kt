/*
 * Uses Robolectric to check sign-up end to end. The login screen's sign-up link opens sign-up. A
 * valid pair closes sign-up and is stored in a form other than plain text, and the same login
 * screen then accepts it. An empty confirmation or a differing confirmation shows its toast, keeps
 * the screen open and stores neither key.
 */
package com.example.itpark

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

    /**
     * Fills all three fields on a freshly built activity and clicks the sign-up button, returning
     * the activity for isFinishing checks.
     */
    private fun signUp(username: String, password: String, confirm: String) =
        Robolectric.buildActivity(SignUpActivity::class.java).setup().get().apply {
            submit(R.id.btnSignUp, R.id.etNewUsername to username, R.id.etNewPassword to password,
                R.id.etConfirmPassword to confirm)
        }

    @Test
    fun newPairIsSavedAndLogInAcceptsIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Clicks the sign-up link without filling any fields.
        login.submit(R.id.tvSignUp)
        assertEquals(SignUpActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        assertTrue(signUp("ali", "sir", "sir").isFinishing)
        // The stored password must differ from what was typed. The empty default also fails if
        // nothing was saved.
        assertNotEquals("sir", prefs.getString("PASSWORD", ""))
        // The login activity built earlier is reused, so it must read the preferences at click
        // time to see the new pair.
        login.submit(R.id.btnLogin, R.id.etUsername to "ali", R.id.etPassword to "sir")
        assertTrue(prefs.getBoolean("LOGGED_IN", false))
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyFieldAndDifferingConfirmationSaveNothing() {
        mapOf(
            listOf("ali", "sir", "") to "Iltimos, barcha maydonlarni to‘ldiring!",
            listOf("ali", "sir", "sor") to "Parollar mos kelmadi!"
        ).forEach { (fields, toast) ->
            assertFalse(signUp(fields[0], fields[1], fields[2]).isFinishing)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // Neither key may exist after both refused attempts. This holds because each Robolectric
        // test starts with fresh preferences.
        assertFalse(prefs.contains("USERNAME") || prefs.contains("PASSWORD"))
    }
}

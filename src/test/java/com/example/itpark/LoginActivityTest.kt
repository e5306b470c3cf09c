/*
 * Uses Robolectric to check the login screen against a username and password pair stored in
 * ITPARK_PREFS. A matching pair sets LOGGED_IN, shows a welcome toast and starts home. An empty
 * field, an unknown username or a wrong password each give their own toast, leave the screen open,
 * set no flag and start nothing. submit, shared with the sign-up tests, fills fields by id and
 * then clicks.
 */
package com.example.itpark

import android.app.Activity
import android.content.Context
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Fills the fields of [activity] by id, in order, and clicks [button]. */
fun Activity.submit(button: Int, vararg fields: Pair<Int, String>) {
    // Fields are set in the order given. An EditText is a TextView, so setting text this way works
    // for input fields.
    fields.forEach { (id, text) -> findViewById<TextView>(id).text = text }
    // With no fields given, this only clicks, as the sign-up test does with the sign-up link.
    findViewById<TextView>(button).performClick()
}

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

    /**
     * Each call builds a new activity, so cases do not share field contents.
     */
    private fun logIn(username: String, password: String) =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .apply { submit(R.id.btnLogin, R.id.etUsername to username, R.id.etPassword to password) }

    @Test
    fun rightPairLogsInAndOpensHome() {
        // The stored value is made by hashPassword with a fixed salt, as sign-up does with a
        // random one. The test expects the plain password "sir" to be accepted against it.
        prefs.edit().putString("USERNAME", "ali").putString("PASSWORD", hashPassword("sir", "tuz")).commit()
        logIn("ali", "sir")
        assertEquals(true, prefs.getBoolean("LOGGED_IN", false))
        assertEquals("Xush kelibsiz, ali!", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyFieldUnknownUserAndWrongPasswordAreRefused() {
        prefs.edit().putString("USERNAME", "ali").putString("PASSWORD", hashPassword("sir", "tuz")).commit()
        // The three cases cover the checks in turn: an empty password, a username that differs
        // from the stored one, and the right username with a wrong password.
        mapOf(
            ("ali" to "") to "Iltimos, barcha maydonlarni to‘ldiring!",
            ("vali" to "sir") to "Bunday foydalanuvchi topilmadi! Iltimos, ro‘yxatdan o‘ting.",
            ("ali" to "xato") to "Parol xato! Qayta urinib ko‘ring."
        ).forEach { (pair, toast) ->
            val activity = logIn(pair.first, pair.second)
            // Only the latest toast is read, so each case must show its own message after the
            // click.
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(activity.isFinishing)
        }
        // Checked after all three cases: no refused attempt may set the flag.
        assertFalse(prefs.getBoolean("LOGGED_IN", false))
        // A null result means no refused attempt started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

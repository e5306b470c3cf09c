/*
 * Uses Robolectric to check the home screen for a user stored as logged in. It checks that the
 * screen greets that username and that its courses button starts the course list. It also checks
 * that logout clears the login flag, starts the login screen and finishes the home screen.
 */
package com.example.itpark

import android.content.Context
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

    @Test
    fun greetsUserOpensCoursesAndLogsOut() {
        // commit() writes synchronously, so both values are in place before setup() runs the
        // activity's onCreate.
        prefs.edit().putString("USERNAME", "ali").putBoolean("LOGGED_IN", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("Xush kelibsiz, ali!", home.findViewById<TextView>(R.id.tvWelcome).text.toString())

        home.findViewById<TextView>(R.id.btnKurslar).performClick()
        // nextStartedActivity takes the oldest started intent off the queue, so the check after
        // logout sees the next one.
        assertEquals(KurslarActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        home.findViewById<TextView>(R.id.btnLogout).performClick()
        // With a default of true, this passes only if LOGGED_IN was actually stored as false. A
        // removed key would fail it.
        assertFalse(prefs.getBoolean("LOGGED_IN", true))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }
}

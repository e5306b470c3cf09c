/*
 * Checks which screen the app opens at launch. launch() finds the activity the manifest registers
 * for the main launcher intent and builds it the way the system would. With no saved state the
 * login screen stays open. With LOGGED_IN already true, the launched screen starts home and
 * finishes.
 */
package com.example.itpark

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does: the activity that the manifest's launcher intent names. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): Activity {
        // setPackage limits resolution to this app, so launcher activities from other packages
        // cannot match.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! makes the test fail at once if the manifest declares no launcher activity.
        val name = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        // asSubclass throws if the resolved class is not an Activity.
        val activity = Class.forName(name).asSubclass(Activity::class.java)
        // setClassName makes the intent explicit for the resolved class, while it keeps the MAIN
        // action and LAUNCHER category the activity receives.
        return Robolectric.buildActivity(activity, main.setClassName(app, name)).setup().get()
    }

    @Test
    fun launcherOpensLogIn() {
        val activity = launch()
        // This compares exact classes, so a subclass of LoginActivity would not pass.
        assertEquals(LoginActivity::class.java, activity.javaClass)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun loggedInUserGoesStraightHome() {
        // The flag is written before launch, so the launcher activity sees it during setup.
        app.getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE).edit().putBoolean("LOGGED_IN", true).commit()
        val activity = launch()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The launched activity must not stay behind home, so it has to be finishing.
        assertEquals(true, activity.isFinishing)
    }
}

/*
 * Uses Robolectric to check the course details screen, which is opened by an intent carrying a
 * name, a short description and an image id. For a known course name it shows a long multi-line
 * text; for any other name it shows the short description, or a fixed line when none was given.
 * The back button starts the course list and finishes the screen.
 */
package com.example.itpark

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KursTafsilActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity from an explicit intent with the extras nomi, izoh and rasm. izoh may be
     * null, which exercises the fallback text.
     */
    private fun open(nomi: String, izoh: String?) = Robolectric.buildActivity(KursTafsilActivity::class.java,
        Intent(app, KursTafsilActivity::class.java).putExtra("nomi", nomi).putExtra("izoh", izoh)
            .putExtra("rasm", R.drawable.robot)).setup().get()

    /**
     * Opens a fresh activity for each call and returns only the body text.
     */
    private fun info(nomi: String, izoh: String?) = open(nomi, izoh).findViewById<TextView>(R.id.tvTafsilInfo).text.toString()

    @Test
    fun knownCourseShowsItsLongTextLineByLineAndGoesBack() {
        val activity = open("Robototexnika", "Aqlli robotlarni dasturlash")
        assertEquals("Robototexnika", activity.findViewById<TextView>(R.id.tvTafsilTitle).text.toString())
        assertNotNull(activity.findViewById<ImageView>(R.id.imgTafsil).drawable)
        val text = activity.findViewById<TextView>(R.id.tvTafsilInfo).text.toString()
        // Passing the text as the assertion message prints the whole body if the check fails.
        assertTrue(text, text.startsWith("🤖 Robototexnika Master"))
        // The leading newlines check that bullet points and the duration each begin on their own
        // line, not just that the words appear.
        assertTrue(text, text.contains("\n• Sensorlar") && text.contains("\nDavomiyligi: 3 oy"))

        activity.findViewById<TextView>(R.id.btnBackTafsil).performClick()
        assertEquals(KurslarActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherNameShowsShortTextOrTheDefaultLine() {
        // "Yangi kurs" is not one of the known course names, so the short description passed in is
        // shown unchanged.
        assertEquals("Yangi kurs izohi", info("Yangi kurs", "Yangi kurs izohi"))
        // A null izoh gives the fixed placeholder line instead of an empty body.
        assertEquals("Kurs haqida ma’lumot tez orada qo‘shiladi.", info("Yangi kurs", null))
    }
}

/*
 * Uses Robolectric to check the course list screen. Its adapter should hold seven courses in a
 * fixed order, each with an image. Tapping a row's details button starts the details screen with
 * that row's name, description and image id as extras. The back button starts the home screen and
 * finishes the list.
 */
package com.example.itpark

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class KurslarActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsSevenCoursesAndOpensDetailsAndHome() {
        val activity = Robolectric.buildActivity(KurslarActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerKurslar)
        val adapter = recycler.adapter!!
        assertEquals(7, adapter.itemCount)
        // Each row is created and bound by hand through the adapter, so the check covers all seven
        // positions no matter how many rows the RecyclerView lays out on screen.
        val rows = (0 until 7).map { position ->
            adapter.createViewHolder(recycler, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }
        val names = rows.map { it.findViewById<TextView>(R.id.tvKursNomi).text.toString() }
        assertEquals(listOf("Mobil dasturlash", "Web dasturlash", "Grafik dizayn", "Robototexnika",
            "Kompyuter savodxonligi", "Ingliz tili", "Koreys tili"), names)
        rows.forEach { assertNotNull(it.findViewById<ImageView>(R.id.imgKurs).drawable) }
        // Position 3 is Robototexnika. Its description is checked here and reappears below as the
        // izoh extra.
        assertEquals("Aqlli robotlarni dasturlash", rows[3].findViewById<TextView>(R.id.tvKursIzoh).text.toString())

        // Clicking the button inside the bound row must start details for that row's course, not
        // for whichever row was bound last.
        rows[3].findViewById<TextView>(R.id.btnBatafsil).performClick()
        val details: Intent = shadowOf(app).nextStartedActivity
        assertEquals(KursTafsilActivity::class.java.name, details.component!!.className)
        assertEquals("Robototexnika", details.getStringExtra("nomi"))
        assertEquals("Aqlli robotlarni dasturlash", details.getStringExtra("izoh"))
        // The default of 0 makes a missing rasm extra fail instead of matching by chance.
        assertEquals(R.drawable.robot, details.getIntExtra("rasm", 0))

        activity.findViewById<TextView>(R.id.btnBack).performClick()
        // The queue is empty again after the details check above, so this intent is the one
        // started by the back button.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

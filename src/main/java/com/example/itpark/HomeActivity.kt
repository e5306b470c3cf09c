/*
 * Shows the post-login screen: it greets the user by the USERNAME stored in ITPARK_PREFS, opens
 * the course list, and logs out. Logout clears the LOGGED_IN flag that LoginActivity checks on
 * start, so the next launch shows the login form instead of skipping here.
 */
package com.example.itpark

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HomeActivity : AppCompatActivity() {

    private lateinit var prefs: SharedPreferences
    private lateinit var tvWelcome: TextView
    private lateinit var btnKurslar: Button
    private lateinit var btnLogout: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        prefs = getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

        tvWelcome = findViewById(R.id.tvWelcome)
        btnKurslar = findViewById(R.id.btnKurslar)
        btnLogout = findViewById(R.id.btnLogout)

        // Foydalanuvchi ismini chiqarish
        val username = prefs.getString("USERNAME", "Foydalanuvchi")
        tvWelcome.text = "Xush kelibsiz, $username!"

        // 🔹 “Kurslar” tugmasi
        btnKurslar.setOnClickListener {
            startActivity(Intent(this, KurslarActivity::class.java))
        }

        // 🔹 “Chiqish” tugmasi
        btnLogout.setOnClickListener {
            // Clearing the flag before finish means that returning through LoginActivity no longer
            // redirects straight back to this screen.
            prefs.edit().putBoolean("LOGGED_IN", false).apply()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}

/*
 * Handles login for the single account kept in ITPARK_PREFS, and routes to sign-up or home. On
 * start it skips the form when LOGGED_IN is already true. Otherwise the login button checks the
 * typed name and password against the stored USERNAME and PASSWORD, then sets LOGGED_IN and opens
 * HomeActivity, which clears the flag again on logout.
 */
package com.example.itpark

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

// 🔹 Parol ochiq matnda saqlanmaydi: "tuz:xesh" (tasodifiy tuz bilan PBKDF2) ko‘rinishida saqlanadi
fun hashPassword(password: String, salt: String): String {
    // PBKDF2 with HMAC-SHA256, 100,000 iterations and a 256-bit key yields 32 bytes, which NO_WRAP
    // Base64 turns into 44 characters with no trailing newline. The salt is prefixed so that the
    // stored string carries what is needed to recompute it.
    val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(), 100_000, 256)
    val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
    return salt + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
}

class LoginActivity : AppCompatActivity() {

    private lateinit var etUsername: EditText
    private lateinit var etPassword: EditText
    private lateinit var btnLogin: Button
    private lateinit var tvSignUp: TextView
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        etUsername = findViewById(R.id.etUsername)
        etPassword = findViewById(R.id.etPassword)
        btnLogin = findViewById(R.id.btnLogin)
        tvSignUp = findViewById(R.id.tvSignUp)
        prefs = getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

        // 🔹 Agar foydalanuvchi allaqachon tizimga kirgan bo‘lsa, avtomatik HomeActivity’ga o‘tsin
        if (prefs.getBoolean("LOGGED_IN", false)) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            // return keeps the rest of onCreate from wiring listeners on an activity that is
            // already finishing.
            return
        }

        // 🔹 Login tugmasi bosilganda
        btnLogin.setOnClickListener {
            val username = etUsername.text.toString().trim()
            // Both fields are trimmed, so leading or trailing spaces in a password are ignored.
            val password = etPassword.text.toString().trim()

            val savedUser = prefs.getString("USERNAME", "")
            val savedPass = prefs.getString("PASSWORD", "")

            // The checks run in order and stop at the first one that applies.
            when {
                username.isEmpty() || password.isEmpty() -> {
                    Toast.makeText(this, "Iltimos, barcha maydonlarni to‘ldiring!", Toast.LENGTH_SHORT).show()
                }

                username != savedUser -> {
                    Toast.makeText(this, "Bunday foydalanuvchi topilmadi! Iltimos, ro‘yxatdan o‘ting.", Toast.LENGTH_SHORT).show()
                }

                // The salt is the text before the first colon of the stored value. For example,
                // stored "s1:AbC...=" gives the salt "s1", and rehashing the typed password with
                // it reproduces the whole stored string only when the password matches.
                hashPassword(password, savedPass.substringBefore(':')) != savedPass -> {
                    Toast.makeText(this, "Parol xato! Qayta urinib ko‘ring.", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // ✅ Muvaffaqiyatli kirish
                    prefs.edit().putBoolean("LOGGED_IN", true).apply()
                    Toast.makeText(this, "Xush kelibsiz, $username!", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
            }
        }

        // 🔹 “Ro‘yxatdan o‘tish” tugmasi
        tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
    }
}

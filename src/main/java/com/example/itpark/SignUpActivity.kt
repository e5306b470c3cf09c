/*
 * Registers a single account. When the button is clicked it reads three text fields and refuses
 * empty or mismatched input with a toast. Otherwise it stores the username and a salted hash of
 * the password in the ITPARK_PREFS preferences, then closes itself. The keys USERNAME and PASSWORD
 * are the pair the login screen checks, so each successful sign-up overwrites whatever pair was
 * saved before.
 */
package com.example.itpark

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.security.SecureRandom

class SignUpActivity : AppCompatActivity() {

    private lateinit var etNewUsername: EditText
    private lateinit var etNewPassword: EditText
    private lateinit var etConfirmPassword: EditText
    private lateinit var btnSignUp: Button
    private lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)

        etNewUsername = findViewById(R.id.etNewUsername)
        etNewPassword = findViewById(R.id.etNewPassword)
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        btnSignUp = findViewById(R.id.btnSignUp)
        // The tests open this same file name and mode. It holds one username and password, not a
        // list of accounts.
        prefs = getSharedPreferences("ITPARK_PREFS", Context.MODE_PRIVATE)

        // 🔹 Ro‘yxatdan o‘tish tugmasi bosilganda
        btnSignUp.setOnClickListener {
            val username = etNewUsername.text.toString().trim()
            // Both passwords are trimmed, so leading and trailing spaces are dropped before
            // comparing and hashing: " sir " and "sir" match. A field holding only spaces counts
            // as empty below.
            val password = etNewPassword.text.toString().trim()
            val confirm = etConfirmPassword.text.toString().trim()

            when {
                // The empty check runs first, so a blank confirmation reports missing fields
                // rather than a mismatch.
                username.isEmpty() || password.isEmpty() || confirm.isEmpty() -> {
                    Toast.makeText(this, "Iltimos, barcha maydonlarni to‘ldiring!", Toast.LENGTH_SHORT).show()
                }

                password != confirm -> {
                    Toast.makeText(this, "Parollar mos kelmadi!", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // ✅ LoginActivity o‘qiydigan kalitlarda saqlash
                    val salt = Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
                    // The salt is 16 random bytes, Base64-encoded without line breaks, and is
                    // passed to hashPassword. Only what hashPassword returns is stored. apply()
                    // updates the in-memory preferences at once, so a login right after sees the
                    // new pair.
                    prefs.edit().putString("USERNAME", username).putString("PASSWORD", hashPassword(password, salt)).apply()
                    Toast.makeText(this, "Ro‘yxatdan o‘tdingiz! Endi tizimga kiring.", Toast.LENGTH_SHORT).show()
                    // Closing returns to the screen that opened sign-up. The tests treat
                    // isFinishing as the sign that the pair was accepted.
                    finish()
                }
            }
        }
    }
}

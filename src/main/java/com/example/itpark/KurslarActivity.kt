/*
 * Shows the course catalogue as a vertical RecyclerView built from a fixed in-code list of Kurs
 * entries, and returns to HomeActivity on back. Each row's button opens KursTafsilActivity through
 * KurslarAdapter.
 */
package com.example.itpark

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KurslarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kurslar)

        val recyclerView: RecyclerView = findViewById(R.id.recyclerKurslar)
        val btnBack: Button = findViewById(R.id.btnBack)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // These names are the keys KursTafsilActivity matches to pick its long text, so renaming
        // one drops that course to its short-description fallback.
        val kurslar = listOf(
            Kurs("Mobil dasturlash", "Android ilovalar yaratishni o‘rgatadi", R.drawable.mobile),
            Kurs("Web dasturlash", "Sayt va veb-ilovalarni yaratish", R.drawable.web),
            Kurs("Grafik dizayn", "Banner va logotip tayyorlash", R.drawable.design),
            Kurs("Robototexnika", "Aqlli robotlarni dasturlash", R.drawable.robot),
            Kurs("Kompyuter savodxonligi", "Asosiy ko‘nikmalarni o‘rgatadi", R.drawable.pc),
            Kurs("Ingliz tili", "Dasturchilar uchun ingliz tili", R.drawable.english),
            Kurs("Koreys tili", "Zamonaviy koreys tili asoslari", R.drawable.korean)
        )

        recyclerView.adapter = KurslarAdapter(this, kurslar)

        // 🔙 Orqaga tugmasi
        btnBack.setOnClickListener {
            val intent = Intent(this, HomeActivity::class.java)
            // This reuses the HomeActivity already in the task instead of stacking a new copy, and
            // clears this screen and any screens above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish() // Hozirgi activity’ni yopib tashlaymiz, qayta orqaga qaytib bo‘lmasin
        }
    }
}

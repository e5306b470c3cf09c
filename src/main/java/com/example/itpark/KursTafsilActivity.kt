/*
 * Shows one course's detail page from the extras nomi, izoh and rasm that KurslarAdapter puts on
 * the Intent. The title and image come straight from the extras. The body text is chosen by
 * matching the name against a fixed set of course names, and otherwise falls back to the short
 * description. The body is built as HTML so the bold heading renders. The back button returns to
 * the existing course list instead of stacking a new one.
 */
package com.example.itpark

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class KursTafsilActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kurs_tafsil)

        val img: ImageView = findViewById(R.id.imgTafsil)
        val tvTitle: TextView = findViewById(R.id.tvTafsilTitle)
        val tvInfo: TextView = findViewById(R.id.tvTafsilInfo)
        val btnBack: Button = findViewById(R.id.btnBackTafsil)

        // getStringExtra returns null for a missing key, and both values are handled below: nomi
        // falls to the else branch and izoh to the fixed notice.
        val nomi = intent.getStringExtra("nomi")
        val izoh = intent.getStringExtra("izoh")
        // The default 0 applies only when the extra is absent; launches from KurslarAdapter always
        // set it from Kurs.rasm.
        val rasm = intent.getIntExtra("rasm", 0)

        img.setImageResource(rasm)
        // The branch keys below must match Kurs.nomi exactly as it is listed in KurslarActivity.
        // All seven course names there have a branch, so the else fallback (izoh, then a fixed
        // notice when izoh is null) is reached only for names outside that list or a missing
        // extra.
        tvTitle.text = nomi
        // Kurs nomiga qarab batafsil matn (HTML ko‘rinishida)
        val tafsilText = when (nomi) {
            "Robototexnika" ->
                "🤖 <b>Robototexnika Master</b> — texnologiyalar kelajagini o‘zingiz yarating!\n\n" +
                        "Siz:\n" +
                        "• Arduino dasturlash asoslarini o‘rganasiz  \n" +
                        "• Sensorlar, motorlar va mikrochiplar bilan ishlashni o‘rganasiz  \n" +
                        "• Aqlli robotlar yaratishni amalda bajarasiz  \n\n" +
                        "Kurs yakunida o‘zingizning haqiqiy ishlaydigan robotingizni yig‘asiz ⚙️\n" +
                        "Davomiyligi: 3 oy  \n" +
                        "Narxi: 450.000 so‘m / oyiga  "

            "Grafik dizayn" ->
                "🎨 <b>Professional Graphic Design</b> — ijod va texnologiya uyg‘unligi!\n\n" +
                        "Siz:\n" +
                        "• Photoshop, Illustrator va Figma bilan ishlashni mukammal o‘rganasiz  \n" +
                        "• Logotip, banner, plakat, ijtimoiy tarmoq dizaynlarini yaratishni bilib olasiz  \n" +
                        "• Haqiqiy brendlarga o‘xshash ishlar yaratasiz  \n" +
                        "• Freelance va dizayn agentliklarda ishlashga tayyor bo‘lasiz 💼\n\n" +
                        "Davomiyligi: 2,5 oy  \n" +
                        "Narxi: 300.000 so‘m / oyiga  "

            "Mobil dasturlash" ->
                "💎 <b>Premium Mobile Development</b> kursi — haqiqiy dasturchilar uchun mo‘ljallangan!\n\n" +
                        "Siz ushbu kurs davomida:\n" +
                        "• Kotlin orqali zamonaviy Android ilovalarni yaratishni o‘rganasiz  \n" +
                        "• Ma’lumotlar bazasi, API va Firebase bilan ishlashni amalda bajarasiz  \n" +
                        "• UI/UX dizaynni professional darajada tuzishni o‘rganasiz  \n" +
                        "• Play Marketga o‘zingizning ilovangizni joylashtirasiz 🚀\n\n" +
                        "Kurs yakunida sizning qo‘lingizda real portfolioga ega mobil ilova bo‘ladi.\n" +
                        "Davomiyligi: 3 oy  \n" +
                        "Narxi: 350.000 so‘m / oyiga  "

            "Kompyuter savodxonligi" ->
                "💻 <b>IT Savodxonlik Premium</b> — kompyuter dunyosiga kirish uchun ideal start!\n\n" +
                        "Siz:\n" +
                        "• Windows va Office dasturlarini mukammal o‘rganasiz  \n" +
                        "• Internet, fayllar va xavfsizlik bilan ishlashni bilib olasiz  \n" +
                        "• Ish joyida talab etiladigan barcha kompyuter ko‘nikmalariga ega bo‘lasiz 🌟\n\n" +
                        "Davomiyligi: 1,5 oy  \n" +
                        "Narxi: 200.000 so‘m / oyiga  "

            "Koreys tili" ->
                "🇰🇷 <b>Koreys tili Premium</b> — madaniyat, tarmoq va imkoniyatlar eshigini oching!\n\n" +
                        "Siz:\n" +
                        "• Hangul yozuvi va talaffuzni mukammal o‘rganasiz  \n" +
                        "• Kundalik so‘zlashuvlar va grammatika bilan tanishasiz  \n" +
                        "• Koreys seriallari, qo‘shiqlari orqali tilni tabiiy o‘rganasiz 🎬\n\n" +
                        "Davomiyligi: 3 oy  \n" +
                        "Narxi: 300.000 so‘m / oyiga  "

            "Ingliz tili" ->
                "🗣 <b>IT English Advanced</b> — dasturchilar uchun maxsus ingliz tili kursi!\n\n" +
                        "Siz:\n" +
                        "• Texnik hujjatlar, dokumentatsiya va interfeyslarni tushunishni o‘rganasiz  \n" +
                        "• Suhbat va yozishmalarda professional tarzda so‘zlashingizni rivojlantirasiz  \n" +
                        "• IT intervyularga tayyorlanasiz 🌍\n\n" +
                        "Davomiyligi: 3 oy  \n" +
                        "Narxi: 400.000 so‘m / oyiga  "

            "Web dasturlash" ->
                "🌐 <b>Web Development Premium</b> — zamonaviy web dasturchi bo‘lish sari birinchi qadamingiz!\n\n" +
                        "Ushbu kurs orqali:\n" +
                        "• HTML, CSS, JavaScript, va ReactJS ni chuqur o‘rganasiz  \n" +
                        "• Backend uchun PHP va MySQL bilan ishlashni bilib olasiz  \n" +
                        "• To‘liq ishlaydigan web-sayt yaratib, onlayn joylashtirishni o‘rganasiz  \n" +
                        "• Portfolio uchun real loyiha yaratasiz 💻\n\n" +
                        "Davomiyligi: 4 oy  \n" +
                        "Narxi: 400.000 so‘m / oyiga  "

            else -> izoh ?: "Kurs haqida ma’lumot tez orada qo‘shiladi."
        }
        // Html.fromHtml collapses plain newlines like any other whitespace, so each \n is turned
        // into <br> first to keep the line breaks. For example, "Siz:\n• ..." renders as two
        // lines, with the <b> heading in bold, while the doubled trailing spaces collapse away.
        tvInfo.text = Html.fromHtml(tafsilText.replace("\n", "<br>"))

        btnBack.setOnClickListener {
            val intent = Intent(this, KurslarActivity::class.java)
            // CLEAR_TOP finishes any activities above an existing KurslarActivity in the task, and
            // SINGLE_TOP hands the intent to that instance instead of recreating it, so the list
            // keeps its state.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            // finish closes this detail screen even when no KurslarActivity sat below it, so
            // pressing Back from the list does not reopen it.
            finish()
        }
    }
}

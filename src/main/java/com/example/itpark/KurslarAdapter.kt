/*
 * Binds each Kurs to a row inflated from item_kurs and opens the detail screen when the row's
 * button is pressed. The holder looks up its four views once at creation and binding only fills
 * them, so recycled rows need no new findViewById calls.
 */
package com.example.itpark

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class KurslarAdapter(private val context: Context, private val kursList: List<Kurs>) :
    RecyclerView.Adapter<KurslarAdapter.KursViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KursViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_kurs, parent, false)
        return KursViewHolder(view)
    }

    override fun getItemCount(): Int = kursList.size

    override fun onBindViewHolder(holder: KursViewHolder, position: Int) {
        val kurs = kursList[position]
        holder.imgKurs.setImageResource(kurs.rasm)
        holder.tvKursNomi.text = kurs.nomi
        holder.tvKursIzoh.text = kurs.izoh

        // Tafsilot tugmasi bosilganda ishga tushadi
        holder.btnBatafsil.setOnClickListener {
            val intent = Intent(context, KursTafsilActivity::class.java)
            intent.putExtra("nomi", kurs.nomi)
            intent.putExtra("izoh", kurs.izoh)
            intent.putExtra("rasm", kurs.rasm)
            context.startActivity(intent)
        }
    }

    class KursViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgKurs: ImageView = itemView.findViewById(R.id.imgKurs)
        val tvKursNomi: TextView = itemView.findViewById(R.id.tvKursNomi)
        val tvKursIzoh: TextView = itemView.findViewById(R.id.tvKursIzoh)
        val btnBatafsil: Button = itemView.findViewById(R.id.btnBatafsil)
    }
}

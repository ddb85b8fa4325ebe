/*
 * Keeps its own list of days, which setData replaces as a whole, and binds one item_newer_sign_in
 * row per day through DayHolder's two text views.
 */
package com.garrilix.walk.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.walk.R

/** The sign-in days: each day's money and name, today marked and signed days greyed. */
class NewerSignInAdapter : RecyclerView.Adapter<NewerSignInAdapter.DayHolder>() {
    private val days = ArrayList<SignInDataHomeBean.DailyGold>()

    /**
     * A null list leaves the adapter empty. The entries are copied into days, so later changes to
     * the caller's list do not show until setData is called again. Every row is then redrawn.
     */
    fun setData(list: List<SignInDataHomeBean.DailyGold>?) {
        days.clear()
        list?.let { days.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_newer_sign_in, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = days[position]
        holder.money.text = day.money
        // On today's entry a fixed label takes the place of the day name.
        holder.day.text = if (day.is_today) "今天" else day.day
        // Only is_signed == 1 dims the row: 1 gives alpha 0.5, and any other value gives full
        // opacity.
        holder.itemView.alpha = if (day.is_signed == 1) 0.5f else 1f
    }

    override fun getItemCount() = days.size

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val money: TextView = view.findViewById(R.id.tvSignMoney)
        val day: TextView = view.findViewById(R.id.tvSignDay)
    }
}

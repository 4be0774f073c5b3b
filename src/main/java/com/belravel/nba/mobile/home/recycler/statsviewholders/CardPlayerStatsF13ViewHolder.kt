package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.recycler.StatLineHolder
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobileapp.R

/** F13: F3's player stats in a nested list that shares the card list's recycled view pool. */
class CardPlayerStatsF13ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, provider: ViewHolderCacheProvider?) :
    CardPlayerStatsF3ViewHolder(itemView, loader) {
    private val statsList: RecyclerView = itemView.findViewById(R.id.card_player_stats_list)

    init {
        statsList.layoutManager = LinearLayoutManager(context)
        provider?.let { statsList.setRecycledViewPool(it.getRecycledViewPool()) }
    }

    override fun showStats(lines: List<List<String>>) {
        val color = textColor
        statsList.adapter = object : RecyclerView.Adapter<StatLineHolder>() {
            // The line layout's id keeps these rows apart from other holders' in the shared pool.
            override fun getItemViewType(position: Int) = R.layout.card_stat_line
            override fun getItemCount() = lines.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StatLineHolder(parent)
            override fun onBindViewHolder(holder: StatLineHolder, position: Int) = holder.bind(lines[position], color)
        }
    }
}

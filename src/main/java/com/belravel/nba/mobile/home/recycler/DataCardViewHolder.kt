package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.Picasso

/**
 * A card bound from what [read] finds in its data. Without it, the card asks [loader] (when it has
 * one) to load its data for this position, as CardShotTrackerF23TViewHolder does. Its title
 * (card_stats_title) and lines (card_stat_lines) are optional views of the layout.
 */
abstract class DataCardViewHolder<T : Any>(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {
    protected val title: TextView? = itemView.findViewById(R.id.card_stats_title)
    private val lines: LinearLayout? = itemView.findViewById(R.id.card_stat_lines)
    protected var textColor = 0

    abstract fun read(card: ShadowCard): T?

    abstract fun bindData(data: T, card: ShadowCard)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        val data = read(card)
        if (data == null) loader?.loadDataFor(card, adapterPosition) else bindData(data, card)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        textColor = color
        title?.setTextColor(color)
    }

    /** Loads the team's logo, when the logo URL setting gives one. */
    protected fun loadLogo(tricode: String, view: ImageView) {
        val url = LogoFactory.logoUrl(tricode, LogoFactory.BackgroundType.LIGHT)
        if (url.isNotBlank()) Picasso.get().load(url).into(view)
    }

    /** Replaces the card's lines with one card_stat_line per entry. */
    protected fun showLines(entries: List<List<String>>) {
        lines?.removeAllViews()
        entries.forEach { lines?.addView(StatLineHolder(lines).apply { bind(it, textColor) }.itemView) }
    }
}

/** One card_stat_line: a label, a detail (gone when empty) and a value. */
class StatLineHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_stat_line, parent, false)) {
    private val texts = listOf(R.id.stat_line_label, R.id.stat_line_detail, R.id.stat_line_value).map { itemView.findViewById<TextView>(it) }

    fun bind(line: List<String>, color: Int) = texts.forEachIndexed { i, text ->
        text.text = line.getOrElse(i) { "" }
        text.setTextColor(color)
        text.visibility = if (text.text.isEmpty()) View.GONE else View.VISIBLE
    }
}

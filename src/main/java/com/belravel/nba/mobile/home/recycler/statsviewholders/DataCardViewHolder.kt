package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.squareup.picasso.Picasso

/**
 * A card that shows the part of its feed data [data] reads: while the card has none, the loader is
 * asked to fetch it for this position (as F23T does); else [bindData] shows it.
 */
abstract class DataCardViewHolder<T : Any>(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    abstract fun data(card: ShadowCard): T?

    abstract fun bindData(data: T, card: ShadowCard)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        val data = data(card)
        if (data == null) loader?.loadDataFor(card, adapterPosition) else bindData(data, card)
    }

    /** Loads the team's logo, when the logo URL setting gives one. */
    protected fun loadLogo(tricode: String, view: ImageView) {
        val url = LogoFactory.logoUrl(tricode, LogoFactory.BackgroundType.LIGHT)
        if (url.isNotBlank()) Picasso.get().load(url).into(view)
    }
}

package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.ShadowCard

/** The title, label and date lie over the image, on a gradient; the label can be large. */
class MediaA2ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    override fun bind(card: ShadowCard) {
        super.bind(card)
        applyGradient()
        updateMediaLabels(card.style.largeMediaTypeIndicatorEnabled)
    }
}

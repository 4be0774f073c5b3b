package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.graphics.Color
import android.view.View
import com.belravel.nba.mobile.home.cards.ShadowCard

/**
 * The title, label and date lie over the image, on a dark gradient, so they stay white whatever
 * the card's text colours; the label can be large.
 */
class MediaA2ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    override fun bind(card: ShadowCard) {
        super.bind(card)
        applyGradient()
        updateMediaLabels(card.style.largeMediaTypeIndicatorEnabled)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        super.updateCardPrimaryTextColor(color)
        mediaTitle?.setTextColor(Color.WHITE)
    }

    override fun updateCardSecondaryTextColor(color: Int) = super.updateCardSecondaryTextColor(Color.WHITE)

    override fun updateCardPrimaryTintColor(color: Int) = super.updateCardPrimaryTintColor(Color.WHITE)
}

package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobile.home.cards.ShadowCard

/** The date and the label stand on one line, parted by a separator shown only between both. */
class MediaB24ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    private val separator: View = itemView.findViewById(R.id.card_media_date_label_separator)

    override fun bind(card: ShadowCard) {
        super.bind(card)
        separator.visibility = if (card.style.showDate && card.style.showMediaTypeLabel) View.VISIBLE else View.GONE
    }
}

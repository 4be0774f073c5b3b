/*
 * Binds a deprecated media card preset that adds a description to the base media layout and keeps
 * an action row with a title. The base bind runs first, then the description is set. The action
 * row is hidden on every bind, so its title text and its listener, which does nothing, have no
 * visible effect.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.idnoodle.android.riderapp.R
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard

@Deprecated(message = "This preset is no longer valid")
class MediaA13ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    private val mediaDescription: TextView = itemView.findViewById(R.id.card_media_desc)
    private val action: ViewGroup = itemView.findViewById(com.belravel.nba.mobileapp.R.id.card_media_action)
    private val actionTitle: TextView = itemView.findViewById(com.belravel.nba.mobileapp.R.id.card_media_action_title)

    override fun bind(card: ShadowCard) {
        super.bind(card)

        Card.getMediaItem(card)?.let { mediaItem ->
            mediaDescription.text = mediaItem.description
            // The row is hidden each time a card with a media item is bound, even if something
            // else has made it visible.
            action.visibility = View.GONE
            actionTitle.text = "GO TO GAMECENTER"

            action.setOnClickListener { }
        }
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
        mediaDescription.setTextColor(color)
    }
}

package com.belravel.nba.mobile.home.cards

/**
 * Fetches the data of a card that has none yet; the card list stores it on the card and rebinds
 * the holder at that adapter position.
 */
interface RecyclerViewDataLoader {
    fun loadDataFor(card: ShadowCard, position: Int)
}

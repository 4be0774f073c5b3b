package com.belravel.nba.mobile.home.recycler

import com.belravel.nba.mobile.home.cards.Card

/** Data the card list has loaded for other cards, by content type (G21 reads the schedule's game, F8 the roster); null when none is loaded. */
interface MiscDataProvider {
    fun getLoadedData(contentType: Card.ContentType): List<Any>?
}

package com.belravel.nba.mobile.home.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the lists nested inside cards (carousels, player rows) the card list's shared pool of
 * recycled view holders, so scrolling does not inflate their rows again.
 */
interface ViewHolderCacheProvider {
    fun getRecycledViewPool(): RecyclerView.RecycledViewPool
}

/*
 * Shows a card's data as a horizontal list. Binding turns each data item into its own ShadowCard
 * holding only that item and its index, and the inner adapter builds a holder for each one by the
 * item's carousel view type. A card without data asks the loader to fetch it and waits to be bound
 * again. The nested holders share the provider's recycled view pool and copy the carousel's major
 * and minor for analytics.
 */
package com.belravel.nba.mobile.home.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R

/**
 * A carousel card: a horizontal list with one card per item of the card's data, each built by the
 * factory for its carousel view type.
 */
class NewCarouselViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?, private val provider: ViewHolderCacheProvider?) : BaseViewHolder(itemView) {
    private val list: RecyclerView = itemView.findViewById(R.id.card_carousel_list)
    private var items: List<ShadowCard> = emptyList()

    init {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Without a provider, the horizontal list keeps its own pool.
        provider?.let { list.setRecycledViewPool(it.getRecycledViewPool()) }
        list.adapter = ItemAdapter()
    }

    override fun bind(card: ShadowCard) {
        val data = card.data
        if (data == null) {
            // When the fetch completes, CardListFragment rebinds this position, and that bind
            // finds the data.
            loader?.loadDataFor(card, adapterPosition)
            return
        }
        // For example, three data items give three single-item cards at positions 0, 1 and 2.
        items = data.mapIndexed { position, item -> ShadowCard(card.card, listOf(item), position) }
        list.adapter?.notifyDataSetChanged()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) =
            items[position].let { PresetItemViewResolver.getResolvedItemViewType(it.contentType, it.preset, true) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            CardsViewHolderFactory.getCardViewHolder(parent, viewType, cardView.major, loader, null, provider, null).apply {
                itemView.layoutParams.width = UiUtils.dpToPixels(ITEM_WIDTH_DP)
                cardView.major = this@NewCarouselViewHolder.cardView.major
                cardView.minor = this@NewCarouselViewHolder.cardView.minor
            }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) = holder.onDetachedFromWindow()
    }

    companion object {
        private const val ITEM_WIDTH_DP = 280
    }
}

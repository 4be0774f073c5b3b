/*
 * Fetches a card list feed on the IO dispatcher, then on the main thread styles the host's title
 * bar and the list background, indexes the response's sources by id and keeps the cards whose view
 * type is not 0. Each kept card's data is then fetched, either from its own path or through its
 * source, where one Deferred per source id is shared by every card on that source. When a fetch
 * ends, that card is rebound, along with any G21 or F8 card, since those read other cards' data
 * through getLoadedData. onDestroy cancels the scope.
 */
package com.belravel.nba.mobile.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.cards.CardsListResponse
import com.belravel.nba.mobile.home.cards.EditCategoriesPopup
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.SourceLoader
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsViewHolderFactory
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.home.recycler.PresetItemViewResolver
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobile.home.sources.Source
import com.belravel.nba.mobile.util.config.Config
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A list of cards: loads the card list feed at its path from the cards base URL, styles the host's
 * title bar, and shows the main, repetition and footer cards, each filled from its own path or its
 * shared Source once loaded.
 */
class CardListFragment : Fragment(), RecyclerViewDataLoader, ViewHolderCacheProvider, MiscDataProvider {
    /**
     * MainScope runs on the main dispatcher, so fetch results are written to cards and the adapter
     * without switching threads.
     */
    private val scope = MainScope()
    private val sourceLoader = SourceLoader()
    private val viewPool = RecyclerView.RecycledViewPool()
    private val cards = mutableListOf<ShadowCard>()
    /**
     * Cards whose fetch is in flight; loadDataFor checks this set so that repeated binds of an
     * unloaded card start only one fetch.
     */
    private val loading = mutableSetOf<ShadowCard>()
    private var sources: Map<String, Source> = emptyMap()
    /** One fetch per shared source, whichever card asks first. */
    private val sourceData = mutableMapOf<String, Deferred<List<Any>>>()
    private val editPopup = EditCategoriesPopup()
    private val adapter = CardAdapter()
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CardListFragment.adapter
            list = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a path argument nothing is loaded and the list stays empty.
        val path = arguments?.getString(ARG_PATH) ?: return
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    // The URL is the cards base URL with the path appended. An unsuccessful
                    // response, or any exception from connecting or parsing, gives null, so show
                    // is not called and the list stays empty.
                    val connection = ConnectionFactory.getConnection(Config.BASE_CARDS_URL + path, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true)
                    if (connection.successfulResponse()) CardsListResponse(NodeFactory.nodeFromBytes(connection.data)) else null
                } catch (e: Exception) {
                    DLog.e("Could not load the card list $path", e)
                    null
                }
            }
            response?.let { show(it) }
        }
    }

    private fun show(response: CardsListResponse) {
        val context = requireContext()
        val style = response.style
        (activity as? CardListFragmentHost)?.applyTitlebarStyling(style.getTitlebarBackgroundColor(context), style.getTitlebarTextColor(context), style.showTitlebar)
        list.setBackgroundColor(style.getBackgroundColor(context))
        // When two sources share an id, associateBy keeps the last one.
        sources = response.sources.associateBy { it.id }
        cards.clear()
        // A card whose type no holder takes, such as shot tracker cards outside the NBA, is skipped.
        (response.mainCards + response.repetitionCards + response.footerCards)
            .map { ShadowCard(it, null, -1) }
            .filterTo(cards) { viewTypeOf(it) != 0 }
        adapter.notifyDataSetChanged()
        // Starts a fetch for every kept card at once; loadDataFor skips cards that already hold
        // data.
        cards.forEachIndexed { position, card -> loadDataFor(card, position) }
    }

    /** A failed fetch stores an empty list, so the card stays empty and is not fetched again. */
    override fun loadDataFor(card: ShadowCard, position: Int) {
        // Returns when the card already has data (even the empty list a failed fetch stores) or
        // when add returns false because a fetch for this card is already running.
        if (card.data != null || !loading.add(card)) return
        scope.launch {
            card.data = fetch(card)
            loading.remove(card)
            // G21 and F8 are bound again too, as they show data other cards load (getLoadedData).
            cards.forEachIndexed { index, other ->
                if (other === card || viewTypeOf(other) in READS_LOADED_DATA) adapter.notifyItemChanged(index)
            }
        }
    }

    private suspend fun fetch(card: ShadowCard): List<Any> {
        val path = card.parameters.path
        // The card's own path takes priority, so a card with a non-empty path is fetched directly
        // even if its sourceID names a source.
        if (path.isNotEmpty()) return sourceLoader.fetchDataFromNetwork(path, card.contentType)
        // An unknown source id gives an empty list, which loadDataFor stores, so the card is not
        // fetched again.
        val source = sources[card.parameters.sourceID] ?: return emptyList()
        // getOrPut stores the Deferred on the first request, so a later card on the same source
        // awaits that same fetch, or gets its finished result, instead of starting another.
        return sourceData.getOrPut(source.id) {
            scope.async { sourceLoader.fetchDataFromNetwork(source.path, source.contentType) }
        }.await()
    }

    override fun getRecycledViewPool(): RecyclerView.RecycledViewPool = viewPool

    /**
     * Takes the first card in list order that has this content type and a non-empty data list, so
     * it returns null while no such card has loaded.
     */
    override fun getLoadedData(contentType: Card.ContentType): List<Any>? =
        cards.firstOrNull { it.contentType == contentType && !it.data.isNullOrEmpty() }?.data

    /**
     * Every carousel not marked as custom goes to the shared new-carousel holder. Other cards go
     * by content type and preset, where a result of 0 means no holder takes the card and show
     * filters it out.
     */
    private fun viewTypeOf(card: ShadowCard): Int =
        if (card.cardType == Card.CardType.Carousel && !PresetItemViewResolver.isCustomCarousel(card.contentType))
            CardsViewHolderFactory.TYPE_NEW_CAROUSEL
        else PresetItemViewResolver.getResolvedItemViewType(card.contentType, card.preset)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private inner class CardAdapter : RecyclerView.Adapter<BaseViewHolder>() {
        override fun getItemCount() = cards.size

        override fun getItemViewType(position: Int) = viewTypeOf(cards[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // A missing major or minor argument becomes "" in the card view used for click
            // analytics.
            val major = arguments?.getString(ARG_MAJOR).orEmpty()
            return CardsViewHolderFactory.getCardViewHolder(parent, viewType, major, this@CardListFragment, editPopup, this@CardListFragment, this@CardListFragment).apply {
                cardView.major = major
                cardView.minor = arguments?.getString(ARG_MINOR).orEmpty()
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(cards[position])

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) = holder.onDetachedFromWindow()
    }

    companion object {
        private const val ARG_PATH = "path"
        private const val ARG_URL = "ycurl"
        private const val ARG_MAJOR = "major"
        private const val ARG_MINOR = "minor"
        /**
         * Cards of these view types are rebound whenever any card finishes loading.
         */
        private val READS_LOADED_DATA = setOf(CardsViewHolderFactory.TYPE_GAME_FLOW_G21, CardsViewHolderFactory.TYPE_PLAYER_STATS_F8)

        @JvmStatic
        fun newInstance(path: String?, ycurl: YCUrl?, major: String?, minor: String?) = CardListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PATH, path)
                putSerializable(ARG_URL, ycurl)
                putString(ARG_MAJOR, major)
                putString(ARG_MINOR, minor)
            }
        }
    }
}

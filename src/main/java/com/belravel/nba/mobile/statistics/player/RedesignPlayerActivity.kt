/*
 * Shows one player's page. onCreate reads the player id and the analytics strings from the
 * launching intent, inflates the layout and binds the views. It then starts a coroutine that
 * fetches that player's data and passes the result to populateViews, which fills in the name, the
 * image and up to three leader stats and wires the more-info button. The views must be bound
 * before that coroutine runs, and onDestroy cancels the coroutine scope.
 */
package com.belravel.nba.mobile.statistics.player

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobileapp.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here use mainScope, so they run on the main thread and can touch views
 * directly after the fetch suspends. The scope is cancelled when the activity is destroyed.
 */
class RedesignPlayerActivity : YinzMenuActivity(), CoroutineScope {
    private val mainScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    private lateinit var playerName: TextView
    private lateinit var playerImage: ImageView
    private lateinit var playerStat1Label: TextView
    private lateinit var playerStat1Value: TextView
    private lateinit var playerStat2Label: TextView
    private lateinit var playerStat2Value: TextView
    private lateinit var playerStat3Label: TextView
    private lateinit var playerStat3Value: TextView
    private lateinit var moreInfoButton: ViewGroup
    private lateinit var playerStat1Container: ViewGroup
    private lateinit var playerStat2Container: ViewGroup
    private lateinit var playerStat3Container: ViewGroup
    private lateinit var context: Context


    /**
     * Stays empty when the intent carries no usable id, so the request URL then ends in
     * "/Stats/Player/" with nothing after it.
     */
    private var playerId: String = ""
    /**
     * Reported as the analytics major string unless the intent supplies a non-blank replacement.
     */
    private var majorResource: String = "PLAYER_LANDING"
    private var minorResource: String = ""

    companion object {
        const val PLAYER_ID = "playerId"
        const val MAJOR_RESOURCE = "majorResource"
        const val MINOR_RESOURCE = "minorResource"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // An extra that is absent or blank leaves the default above in place.
        if (intent.hasExtra(PLAYER_ID) && !intent.getStringExtra(PLAYER_ID).isBlank())
            playerId = intent.getStringExtra(PLAYER_ID)
        if (intent.hasExtra(MAJOR_RESOURCE) && !intent.getStringExtra(MAJOR_RESOURCE).isBlank())
            majorResource = intent.getStringExtra(MAJOR_RESOURCE)
        // Falls back to playerId. For example, with playerId "123" and no minor extra this becomes
        // "123", and with neither extra it stays empty.
        minorResource = (if (intent.hasExtra(MINOR_RESOURCE) && !intent.getStringExtra(MINOR_RESOURCE).isBlank()) intent.getStringExtra(MINOR_RESOURCE) else playerId)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.redesign_player_page)

        context = this@RedesignPlayerActivity

        playerName = findViewById(R.id.redesign_player_page_player_name)
        playerImage = findViewById(R.id.redesign_player_page_player_image)
        playerStat1Label = findViewById(R.id.redesign_player_page_player_stat1_label)
        playerStat1Value = findViewById(R.id.redesign_player_page_player_stat1_value)
        playerStat2Label = findViewById(R.id.redesign_player_page_player_stat2_label)
        playerStat2Value = findViewById(R.id.redesign_player_page_player_stat2_value)
        playerStat3Label = findViewById(R.id.redesign_player_page_player_stat3_label)
        playerStat3Value = findViewById(R.id.redesign_player_page_player_stat3_value)
        moreInfoButton = findViewById(R.id.redesign_player_page_view_more_button)
        playerStat1Container = findViewById(R.id.redesign_player_page_player_stat1_container)
        playerStat2Container = findViewById(R.id.redesign_player_page_player_stat2_container)
        playerStat3Container = findViewById(R.id.redesign_player_page_player_stat3_container)

        // Runs in mainScope, so the network call suspends without blocking and the views bound
        // above can be updated directly when it resumes.
        launch {
            val url = getString(R.string.base_url) + "/Stats/Player/" + playerId
            // The spinner is shown before the request and hidden after populateViews returns,
            // including when the data is null.
            postShowSpinner()
            val data = CoroutineNetworkingManager.Builder(url)
                .setDefaultParamaters(true)
                .setGeoParamaters(true)
                .build()
                .fetchDataFromUrl(PlayerData::class.java)
            populateViews(data)
            postHideSpinner()
        }
    }

    /**
     * A null result returns at once, leaving every view as the layout inflated it.
     */
    fun populateViews(playerData: PlayerData?) {
        if (playerData == null)
            return

        // A null or blank URL skips the image load, so the layout's own image stays.
        if (!playerData.player_card.fullFeatureImageUrl.isNullOrBlank()) {
            Picasso.get()
                .load(playerData.player_card.fullFeatureImageUrl)
                .into(playerImage)
        }

        playerName.text = playerData.player_card.name

        // Each stat slot is filled and shown only when the list reaches its index. With two stats,
        // containers 1 and 2 are shown and container 3 is left as inflated.
        if (playerData.leaderStats.size > 0) {
            playerStat1Label.text = playerData.leaderStats[0].statName
            playerStat1Value.text = playerData.leaderStats[0].statValueShort
            playerStat1Container.show()
        }

        if (playerData.leaderStats.size > 1) {
            playerStat2Label.text = playerData.leaderStats[1].statName
            playerStat2Value.text = playerData.leaderStats[1].statValueShort
            playerStat2Container.show()
        }

        if (playerData.leaderStats.size > 2) {
            playerStat3Label.text = playerData.leaderStats[2].statName
            playerStat3Value.text = playerData.leaderStats[2].statValueShort
            playerStat3Container.show()
        }

        // The listener is attached only after data arrives and receives the whole PlayerData.
        moreInfoButton.setOnClickListener(MoreInfoClickListener(playerData, this))
    }

    override fun onDestroy() {
        // Cancelling the scope cancels the launched fetch coroutine before the activity finishes
        // tearing down.
        mainScope.cancel()
        super.onDestroy()
    }

    /**
     * Returns the value settled in onCreate: the intent extra, or "PLAYER_LANDING".
     */
    override fun getAnalyticsMajorString(): String {
        return majorResource
    }

    /**
     * Returns the intent extra, or the player id if the extra is absent or blank.
     */
    override fun getAnalyticsMinorString(): String {
        return minorResource
    }
}

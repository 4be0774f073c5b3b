/*
 * Robolectric tests that build media card view holders the way the app does, bind each one to a
 * ShadowCard over items parsed from an inline XML feed, and check texts, visibility, layout
 * bounds, clicks and the activities those clicks start. The shadow helper wraps a raw Style
 * fragment and a card type into a Card, and bound binds that card and then idles the main looper
 * so work posted during bind has landed before any assertion. The feed's first item is a shareable
 * video with one related item, and the second is an article with a click-through URL, so tests use
 * take(1) and drop(1) to choose between them. Some tests read or change app-wide state
 * (Config.LEAGUE, NBAMobileApplication.inlineVideosViewed, ImaInlineVideoPlayer), and
 * shadowOf(app).nextStartedActivity consumes one queued activity start per read.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.ContextCompat
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.application.NBAMobileApplication
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.DataConverter
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsViewHolderFactory
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.video.ima.FullScreenImaVideoPlayerActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
class MediaViewHoldersTest {
    /**
     * The application context used for resources, colors and the queue of started activities that
     * tests read one at a time.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Item order matters: index 0 has MediaUrl, Social share data and a Related child; index 1 has
     * no MediaUrl or Social data, only a ClickthroughURL, so dropping the first item leaves only
     * the click-through case.
     */
    private val items = DataConverter().flattenResponse(NodeFactory.nodeFromBytes("""
        <Media><Group Id="news">
          <Item><Id>v1</Id><Title>Hawks win</Title><Description>Highlights</Description><Type>VIDEO</Type>
            <Date>2024-06-08T19:00:00Z</Date><MediaUrl>http://127.0.0.1/v1.mp4</MediaUrl>
            <Social><Shareable>true</Shareable><ShareUrl>https://example.com/v1</ShareUrl></Social>
            <Related><Item><Id>v3</Id><Title>More highlights</Title><Type>VIDEO</Type></Item></Related></Item>
          <Item><Id>a2</Id><Title>Camp opens</Title><Type>ARTICLE</Type><Date>2024-05-12</Date>
            <CardData><ClickthroughURL>https://example.com/camp</ClickthroughURL></CardData></Item>
        </Group></Media>""".toByteArray()), Card.ContentType.Media)

    /**
     * The media view types the tests loop over; 2017 lays out two items with ids suffixed 1 and 2,
     * so the loops adjust or skip for it.
     */
    private val types = listOf(2014, 2075, 2009, 2003, 2010, 2017, 2004, 2011, 2084, 2015, 2077, 2076, 2008, 2016,
        2002, 2007, 2013, 2005, 2078, 2080, 2082, 2081, 2079, 2087, 2083, 2001, 2012, 2085)

    /**
     * A set-up Activity gives a themed context for the parents that holders are inflated into.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun inflate(layout: Int) = LayoutInflater.from(host).inflate(layout, FrameLayout(host), false)

    /** As the app builds them. */
    private fun holder(viewType: Int): BaseViewHolder =
        CardsViewHolderFactory.getCardViewHolder(FrameLayout(host), viewType, null, null, null, null, null)

    /**
     * The style text goes straight inside Style, so callers pass XML elements such as ShowDate; an
     * empty string leaves every style option at its default.
     */
    private fun shadow(style: String = "", data: List<Any> = items, cardType: String = "Single") = ShadowCard(Card(NodeFactory.nodeFromBytes(
        "<Card><CardType>$cardType</CardType><ContentType>Media</ContentType><AnalyticsId>news</AnalyticsId><Style>$style</Style></Card>".toByteArray())), data, -1)

    /**
     * Idling after bind lets results posted to the main looper during bind, such as the read
     * state, reach the views before a test asserts on them.
     */
    private fun bound(viewType: Int, card: ShadowCard = shadow()) = holder(viewType).apply { bind(card); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Returns null when the holder's layout has no such id, which is why optional views like the
     * label are checked with ?.let.
     */
    private fun <T : View> BaseViewHolder.view(id: Int): T? = itemView.findViewById(id)

    /** Lays the card out at a carousel item's width, as tall as it asks to be. */
    private fun BaseViewHolder.laidOut() = itemView.apply {
        // The width is exact and the height UNSPECIFIED, so the measured height is whatever the
        // card asks for; tests call this before box, which reads laid-out positions.
        measure(View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Where [id]'s view lies in the card. */
    private fun BaseViewHolder.box(id: Int) = Rect().also { box ->
        val view = itemView.findViewById<View>(id)
        // The drawing rect is in the view's own coordinates; the next line shifts it into itemView
        // coordinates so bottoms can be compared with the card height.
        view.getDrawingRect(box)
        (itemView as ViewGroup).offsetDescendantRectToMyCoords(view, box)
    }

    @Before
    fun setUp() {
        // The read-state task runs at once; its result is delivered when the main looper idles.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // Registers Picasso's content provider so Picasso has a context when holders load images
        // under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun everyMediaHolderShowsTitleDateLabelAndImageAsTheStyleSays() {
        // The first feed item has no image URL, so each holder is expected to show a
        // BitmapDrawable whose top-left pixel has this color.
        val videoColor = ContextCompat.getColor(app, R.color.media_generic_video)
        for (type in types) {
            // The two-item holder names its first slot's views card_media_title1, card_media_date1
            // and so on; every other type uses the bare names.
            val n = if (type == 2017) "1" else ""
            val shown = bound(type)
            // getIdentifier returns 0 for an unknown name, so a missing view fails at the !! below
            // and not silently.
            val id = { name: String -> app.resources.getIdentifier("card_media_$name$n", "id", app.packageName) }
            assertEquals("$type", "Hawks win", shown.view<TextView>(id("title"))!!.text.toString())
            assertEquals("$type", "Jun 8, 2024", shown.view<TextView>(id("date"))!!.text.toString())
            shown.view<TextView>(R.id.card_media_label)?.let { assertEquals("$type", "VIDEO", it.text.toString()) }
            // Holders without a plain image view show the image through the RoundedCardImageView
            // container's inner ImageView.
            val image = shown.view<ImageView>(id("image")) ?: shown.view<RoundedCardImageView>(R.id.card_media_rounded_image_container)!!.imageView
            assertEquals("$type", videoColor, (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0))

            // One style switches off the date and label and forces an upper-case title, to check
            // every holder honours all three.
            val plain = bound(type, shadow("<ShowDate>false</ShowDate><ShowMediaTypeLabel>false</ShowMediaTypeLabel><ShowTitleUppercase>true</ShowTitleUppercase>"))
            assertEquals("$type", View.GONE, plain.view<View>(id("date"))!!.visibility)
            plain.view<View>(R.id.card_media_label)?.let { assertEquals("$type", View.GONE, it.visibility) }
            // The uppercase assertion is skipped for 2017.
            if (type != 2017) assertEquals("$type", "HAWKS WIN", plain.view<TextView>(id("title"))!!.text.toString())
        }
    }

    @Test
    fun carouselCardsShowTitleAndDateInsideTheCardAndA2ReadsOnItsGradient() {
        // Subtracting from the list removes 2017 before every other type is bound as a carousel
        // card.
        for (type in types - 2017) {
            val card = bound(type, shadow(cardType = "Carousel"))
            val height = card.laidOut().height
            // The bound guards against a card that grows without limit when measured with an
            // UNSPECIFIED height.
            assertTrue("$type", height < 2000)
            assertTrue("$type", card.box(R.id.card_media_title).bottom <= height)
            assertTrue("$type", card.box(R.id.card_media_date).bottom <= height)
        }
        // Bound with the default Single card type; the title, label and date must all use white
        // text.
        val a2 = bound(2075)
        for (id in listOf(R.id.card_media_title, R.id.card_media_label, R.id.card_media_date)) {
            assertEquals(Color.WHITE, a2.view<TextView>(id)!!.currentTextColor)
        }
    }

    @Test
    fun tapOpensTheItemOrItsClickThroughUrl() {
        // The video item has no click-through URL, so tapping opens MediaActivity with the item.
        bound(2009).container!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, opened.component!!.className)

        // The media screen plays the item's URL and lists the items it carries, each opening in turn.
        val screen = Robolectric.buildActivity(MediaActivity::class.java, opened).setup().get()
        assertEquals("Hawks win", screen.findViewById<TextView>(R.id.media_title).text.toString())
        // The shadow VideoView records the URI it was given without playing anything.
        assertEquals("http://127.0.0.1/v1.mp4", shadowOf(screen.findViewById<VideoView>(R.id.media_video)).videoURIString)
        val related = screen.findViewById<LinearLayout>(R.id.media_related).getChildAt(0) as TextView
        assertEquals("More highlights", related.text.toString())
        related.performClick()
        // Tapping a related row starts another activity whose "media item" extra is the related
        // MediaItem.
        assertEquals("v3", (shadowOf(app).nextStartedActivity.getSerializableExtra("media item") as MediaItem).id)

        // With only the article bound, the tap starts an ACTION_VIEW intent for its click-through
        // URL instead of MediaActivity.
        bound(2015, shadow(data = items.drop(1))).container!!.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://example.com/camp", web.dataString)
    }

    @Test
    fun readOverlayShowsForAnItemOpenedBefore() {
        // The same ShadowCard is bound twice, so the second bind must see the read state that the
        // first click recorded for that item.
        val card = shadow()
        val before = bound(2076, card)
        assertEquals(View.GONE, before.view<View>(R.id.card_media_read_overlay)!!.visibility)
        before.container!!.performClick()
        assertEquals(View.VISIBLE, bound(2076, card).view<View>(R.id.card_media_read_overlay)!!.visibility)
        // Opening through the click-through URL also marks the item read.
        val clickThrough = shadow(data = items.drop(1))
        val unread = bound(2076, clickThrough)
        assertEquals(View.GONE, unread.view<View>(R.id.card_media_read_overlay)!!.visibility)
        unread.container!!.performClick()
        assertEquals(View.VISIBLE, bound(2076, clickThrough).view<View>(R.id.card_media_read_overlay)!!.visibility)
    }

    @Test
    fun nflVideoCardPlaysInlineAndItsToggleOpensTheFullScreenPlayer() {
        // Config.LEAGUE is global; the old value is restored in finally so later tests see the
        // league they expect.
        val league = Config.LEAGUE
        Config.LEAGUE = "NFL"
        try {
            // A10 sets its own inline actions; A1 and B12 take the base's.
            for (type in listOf(2003, 2014, 2005)) {
                val card = bound(type, shadow("<InlineVideoEnabled>true</InlineVideoEnabled>"))
                card.container!!.performClick()
                // Null because the tap plays the video inline and starts no activity, and earlier
                // starts were already consumed.
                assertNull(shadowOf(app).nextStartedActivity)
                val player = card.view<ViewGroup>(R.id.card_media_inline_video_player_container)!!
                assertTrue(ImaInlineVideoPlayer.isPlaying())
                assertEquals("v1", ImaInlineVideoPlayer.playingMediaItemId)
                assertEquals(View.VISIBLE, player.visibility)
                assertEquals(View.GONE, card.view<View>(R.id.card_media_image)!!.visibility)
                assertEquals("http://127.0.0.1/v1.mp4", shadowOf(player.getChildAt(0) as ImaVideoView).videoURIString)
                assertTrue(NBAMobileApplication.inlineVideosViewed.containsKey("v1"))
                // Fires the prepared callback by hand, after which the player and the full-screen
                // toggle must lay out with a non-zero size.
                shadowOf(player.getChildAt(0) as ImaVideoView).onPreparedListener.onPrepared(null)
                card.laidOut()
                assertTrue("$type", player.getChildAt(0).height > 0)
                assertTrue("$type", card.box(R.id.card_media_full_screen_toggle).width() > 0)

                // The toggle stops inline playback before it starts the full-screen player.
                card.view<View>(R.id.card_media_full_screen_toggle)!!.performClick()
                assertFalse(ImaInlineVideoPlayer.isPlaying())
                val full = shadowOf(app).nextStartedActivity
                assertEquals(FullScreenImaVideoPlayerActivity::class.java.name, full.component!!.className)
                // The inline page view stays open until the full-screen player takes it over.
                assertTrue(NBAMobileApplication.inlineVideosViewed.containsKey("v1"))
                val screen = Robolectric.buildActivity(FullScreenImaVideoPlayerActivity::class.java, full).setup().get()
                assertFalse(NBAMobileApplication.inlineVideosViewed.containsKey("v1"))
                // The full-screen activity's content view is an ImaVideoView given the same URL as
                // the inline player.
                assertEquals("http://127.0.0.1/v1.mp4", shadowOf(screen.window.decorView.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as ImaVideoView).videoURIString)
            }
        } finally {
            Config.LEAGUE = league
        }
    }

    @Test
    fun replayingAnInlineVideoStartsANewPageView() {
        val league = Config.LEAGUE
        Config.LEAGUE = "NFL"
        try {
            // The map is static and earlier tests leave entries in it, so it is cleared to make
            // the key-set checks exact.
            NBAMobileApplication.inlineVideosViewed.clear()
            val style = "<InlineVideoEnabled>true</InlineVideoEnabled>"
            val other = DataConverter().flattenResponse(NodeFactory.nodeFromBytes(("<Media><Group Id=\"g\"><Item><Id>v2</Id><Title>Camp</Title>" +
                "<Type>VIDEO</Type><MediaUrl>http://127.0.0.1/v2.mp4</MediaUrl></Item></Group></Media>").toByteArray()), Card.ContentType.Media)
            val first = bound(2014, shadow(style))
            first.container!!.performClick()
            // Saves the page view started by the first inline play, to compare with the one
            // started by the replay.
            val firstView = NBAMobileApplication.inlineVideosViewed["v1"]
            // Playing v2 on another card leaves only v2's entry in the map.
            bound(2014, shadow(style, other)).container!!.performClick()
            assertEquals(setOf("v2"), NBAMobileApplication.inlineVideosViewed.keys)
            first.container!!.performClick()
            assertEquals(setOf("v1"), NBAMobileApplication.inlineVideosViewed.keys)
            // Playing v1 again stores a new value that is not equal to the saved one.
            assertNotEquals(firstView, NBAMobileApplication.inlineVideosViewed["v1"])
        } finally {
            Config.LEAGUE = league
        }
    }

    @Test
    fun recycledHoldersDropThePreviousCardsSponsorAndSecondItem() {
        val a1 = bound(2014, shadow("<SponsorImageUrl>http://127.0.0.1/logo.png</SponsorImageUrl>"))
        assertEquals(View.VISIBLE, a1.view<View>(R.id.card_media_sponsor_logo)!!.visibility)
        // Rebinding the same holder with a card that has no sponsor URL must hide the logo left by
        // the previous bind.
        a1.bind(shadow())
        assertEquals(View.GONE, a1.view<View>(R.id.card_media_sponsor_logo)!!.visibility)
        val a14 = bound(2017)
        // The second binding has a single item, so the second slot's card view must be hidden.
        a14.bind(shadow(data = items.take(1)))
        assertEquals(View.GONE, a14.view<View>(R.id.card_media_cardview2)!!.visibility)
    }

    @Test
    fun a14BindsTwoItemsEachOpeningOnItsOwn() {
        val card = bound(2017)
        assertEquals("Camp opens", card.view<TextView>(R.id.card_media_title2)!!.text.toString())
        // The second slot shows the article, and tapping it opens the article's click-through URL
        // while the first slot opens MediaActivity.
        assertEquals("May 12, 2024", card.view<TextView>(R.id.card_media_date2)!!.text.toString())
        card.view<View>(R.id.card_media_container2)!!.performClick()
        assertEquals("https://example.com/camp", shadowOf(app).nextStartedActivity.dataString)
        card.view<View>(R.id.card_media_container1)!!.performClick()
        assertEquals(MediaActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareButtonAndSeparatorFollowTheStyleAndTheItem() {
        // B6, B7, B12, B16 and B24
        for (type in listOf(2008, 2016, 2005, 2082, 2087)) {
            val card = bound(type)
            val share = card.view<View>(R.id.card_media_share_button)!!
            assertEquals("$type", View.VISIBLE, share.visibility)
            card.laidOut()
            assertTrue("$type", card.box(R.id.card_media_share_button).width() > 0)
            share.performClick()
            // The started activity wraps the send intent in EXTRA_INTENT; its text is the title, a
            // newline, then the share URL.
            val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("Hawks win\nhttps://example.com/v1", sent.getStringExtra(Intent.EXTRA_TEXT))
        }

        // The article has no Social data, so the share button is hidden even though the style
        // allows it.
        val notShareable = bound(2087, shadow(data = items.drop(1)))
        assertEquals(View.GONE, notShareable.view<View>(R.id.card_media_share_button)!!.visibility)
        val styledOff = bound(2087, shadow("<ShowShareButton>false</ShowShareButton><ShowDate>false</ShowDate>"))
        assertEquals(View.GONE, styledOff.view<View>(R.id.card_media_share_button)!!.visibility)
        // B24's separator stands only between a shown date and a shown label.
        assertEquals(View.VISIBLE, notShareable.view<View>(R.id.card_media_date_label_separator)!!.visibility)
        assertEquals(View.GONE, styledOff.view<View>(R.id.card_media_date_label_separator)!!.visibility)
    }
}

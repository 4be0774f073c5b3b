/*
 * Fills one schedule card with a single game: the matchup, team records, date, TV and radio lines,
 * venue, the live clock and scores, a bye-week layout and a row of action buttons. bind takes the
 * schedule item from the card and places team and opponent into home and away slots using the home
 * flag. It then writes every text, calls showHideViewsForGameState to set which views show for the
 * game type, and last rebuilds the buttons row. The two color overrides repaint the card's fixed
 * text views in the primary or secondary color they are given.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

class ScheduleH10ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView) {

    /**
     * Each view is looked up once per holder and kept across binds, so every bind must overwrite
     * or hide whatever an earlier item left in these views.
     */
    private val byeWeekLogo  = itemView.findViewById<ImageView>(R.id.card_schedule_new_bye_week_logo)

    private val byeWeekText  = itemView.findViewById<TextView>(R.id.card_schedule_new_bye_week_text)

    private val buttonsContainer = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_buttons_container)

    private val teamsInfo  = itemView.findViewById<TextView>(R.id.card_schedule_new_team_names)

    private val gameVenue  = itemView.findViewById<TextView>(R.id.card_schedule_new_venue)

    private val tvInfo  = itemView.findViewById<TextView>(R.id.card_schedule_new_tv_info)

    private val radioInfo  = itemView.findViewById<TextView>(R.id.card_schedule_new_radio_info)

    private val awayTeamRecord  = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_record)

    private val homeTeamRecord  = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_record)

    private val byeWeekTeamRecord  = itemView.findViewById<TextView>(R.id.card_schedule_new_bye_week_record)

    private val gameDate  = itemView.findViewById<TextView>(R.id.card_schedule_new_date)

    private val gameQuarter  = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_quarter)

    private val gameClock  = itemView.findViewById<TextView>(R.id.card_schedule_new_live_state_clock)

    private val homeScore  = itemView.findViewById<TextView>(R.id.card_schedule_new_home_team_score)

    private val awayScore  = itemView.findViewById<TextView>(R.id.card_schedule_new_away_team_score)

    private val liveIndicator = itemView.findViewById<TextView>(R.id.card_schedule_new_live_indicator)

    private val liveStateIcon  = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_live_state_info)

    private val finalStateIndicator  = itemView.findViewById<TextView>(R.id.card_schedule_new_final_indicator)

    private val byeweekContainer  = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_bye_week_container)

    private val nonByeWeekContainer  = itemView.findViewById<ViewGroup>(R.id.card_schedule_new_non_bye_week_container)


    /**
     * When card.data is null or no schedule item can be taken from the card, nothing below runs,
     * and the views keep whatever they showed before.
     */
    override fun bind(card: ShadowCard) {
        super.bind(card)

        if(card.data != null) {
            val scheduleItem = Card.getScheduleItem(card)
            if(scheduleItem != null)
            {

                // The home flag says whether the card's own team plays at home. For example, with
                // home true, team X and opponent Y, home is X and away is Y, so the matchup reads
                // "Y @ X". With home false the two swap and it reads "X @ Y".
                val homeTeamTricode: String = if(scheduleItem.home)  scheduleItem.team.tricode else scheduleItem.opponent.tricode
                val awayTeamTricode: String = if(scheduleItem.home)  scheduleItem.opponent.tricode else scheduleItem.team.tricode
                val homeTeamRecord: String = if(scheduleItem.home)  scheduleItem.team.record else scheduleItem.opponent.record

                val awayTeamRecord: String = if(scheduleItem.home)  scheduleItem.opponent.record else scheduleItem.team.record

                // The matchup line is only written when both tricodes are non-empty. Otherwise it
                // is cleared, so a recycled view drops an earlier game's matchup.
                if(homeTeamTricode.isNotEmpty() && awayTeamTricode.isNotEmpty())
                    teamsInfo.text = "$awayTeamTricode @ $homeTeamTricode"
                else
                    teamsInfo.text = ""

                // Empty records clear the old text too.
                if(!TextUtils.isEmpty(homeTeamRecord))
                    this.homeTeamRecord.text = homeTeamRecord
                else
                    this.homeTeamRecord.text = ""

                if(!TextUtils.isEmpty(awayTeamRecord))
                    this.awayTeamRecord.text = awayTeamRecord
                else
                    this.awayTeamRecord.text = ""


                // These texts are written for every game type, including fields the type then
                // hides. A SCHEDULED game still gets its score and clock texts set even though
                // those views are hidden below.
                gameDate.text = scheduleItem.scheduleHeader
                tvInfo.text = scheduleItem.tv
                radioInfo.text = scheduleItem.radio
                gameVenue.text = scheduleItem.venue
                gameQuarter.text = scheduleItem.quarterShortHand
                gameClock.text = scheduleItem.clock
                homeScore.text = scheduleItem.home_score
                awayScore.text = scheduleItem.away_score

                if(scheduleItem.type == ScheduleGame.Type.BYE) {

                    // The logo URL for the card's own team on a light background is built twice,
                    // once for the blank check and once, trimmed, for loading. When it is blank,
                    // no load happens and the image view is left as it was.
                    if(!LogoFactory.logoUrl(scheduleItem.team.tricode, LogoFactory.BackgroundType.LIGHT).isNullOrBlank()) {
                        Picasso.get().load(LogoFactory.logoUrl(scheduleItem.team.tricode, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(byeWeekLogo)
                    }

                    // The bye record is only shown when it is non-empty. Otherwise it is hidden.
                    if(scheduleItem.team.record.isNotEmpty()) {
                        byeWeekTeamRecord.text = scheduleItem.team.record
                        byeWeekTeamRecord.show()

                    } else {
                        byeWeekTeamRecord.hide()
                    }
                }

                // Visibility is set after all texts so each type shows only its own fields. BYE
                // hides tv, radio and date and swaps the two containers, but leaves the other
                // views' visibility unchanged; the other types show the date again.
                showHideViewsForGameState(scheduleItem.type)

                // An empty or null button list hides the whole row. Otherwise the row is emptied
                // before new buttons are added, so a reused holder does not pile up buttons from
                // earlier binds.
                if(scheduleItem.buttons!= null && scheduleItem.buttons.size > 0)
                {
                    buttonsContainer.removeAllViews()
                    buttonsContainer.show()

                    for(button in scheduleItem.buttons)
                    {
                        // attachToRoot is false, so the addView at the end of the loop is the only
                        // place the button joins the container. Width 0 with weight 1 shares the
                        // row equally. Two buttons each get half of the width left after their
                        // 15dp left and right margins.
                        val buttonItem = LayoutInflater.from(context).inflate(R.layout.card_schedule_new_button, buttonsContainer,false) as LinearLayout
                        val params = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                        params.setMargins(UiUtils.dpToPixels(15),0, UiUtils.dpToPixels(15),0)
                        buttonItem.layoutParams = params


                        val buttonTitle = buttonItem.findViewById<TextView>(R.id.card_schedule_new_button_title)
                        val buttonIcon = buttonItem.findViewById<ImageView>(R.id.card_schedule_new_button_image)
                        val buttonSeperator = buttonItem.findViewById<View>(R.id.card_schedule_new_button_separator)
                        val buttonBackgroundHolder = buttonItem.findViewById<ViewGroup>(R.id.card_schedule_new_button_holder)
                        // The separator is hidden on every button, whatever its content.
                        buttonSeperator.hide()

                        // A button shows only its icon when it has an image URL but no title, and
                        // only its title when it has a title but no image URL. The last branch
                        // takes every other case, including a button that has both.
                        if(!button.imageUrl.isNullOrBlank() && button.Title.isNullOrBlank()) {

                            // Icon only
                            buttonIcon.show()
                            buttonTitle.hide()
                            Picasso.get().load(button.imageUrl.trim()).into(buttonIcon)

                        }
                        else if(button.imageUrl.isNullOrBlank() && !button.Title.isNullOrBlank())
                        {
                            buttonTitle.show()
                            buttonIcon.hide()
                            buttonTitle.text = button.Title
                            // The title color comes straight from the card's style here.
                            // updateCardPrimaryTextColor does not reach these inflated titles.
                            buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                        }
                        else
                        {
                            buttonIcon.show()
                            buttonTitle.show()
                            buttonTitle.text = button.Title
                            // The 5dp left padding is added only when the title sits next to an
                            // icon.
                            buttonTitle.setPadding(UiUtils.dpToPixels(5),0,0,0)
                            buttonTitle.setTextColor(card.style.getCardPrimaryTextColor(context))
                            Picasso.get().load(button.imageUrl.trim()).into(buttonIcon)
                        }



                        // The listener holds the button, this holder and the card, so a click can
                        // act on the item that was bound.
                        val listener = ScheduleButtonClickListener(button, this, card)
                        buttonItem.setOnClickListener(listener)

                        // Each button gets a bordered rectangle in the card style's background and
                        // border colors, plus 10dp of padding on all four sides.
                        buttonBackgroundHolder.background = GradientDrawable().getStyledRectangleDrawable(card.style.getCardBGColor(context), card.style.getCardBorderColor(context),1,0)
                        buttonBackgroundHolder.setPadding(UiUtils.dpToPixels(10), UiUtils.dpToPixels(10),UiUtils.dpToPixels(10),UiUtils.dpToPixels(10))

                        buttonsContainer.addView(buttonItem)
                    }
                }
                else
                {
                   buttonsContainer.hide()
                }


            }
        }
    }

    /**
     * SCHEDULED shows TV, radio, date and records, and hides scores, the final indicator and the
     * live state. FINAL hides TV, radio and records, and shows scores and the final indicator.
     * CURRENT shows TV, radio, scores and the live state, and hides records and the final
     * indicator. SCHEDULED, FINAL and CURRENT each set the two containers, matchup and venue, but
     * BYE sets only five views.
     */
    fun showHideViewsForGameState(type: ScheduleGame.Type) {
        when(type)
        {
            ScheduleGame.Type.SCHEDULED -> {
                radioInfo.show()
                tvInfo.show()
                gameDate.show()
                finalStateIndicator.hide()

                awayScore.hide()
                homeScore.hide()

                awayTeamRecord.show()
                homeTeamRecord.show()

                byeweekContainer.hide()
                nonByeWeekContainer.show()

                teamsInfo.show()
                gameVenue.show()


                liveStateIcon.hide()

            }
            ScheduleGame.Type.FINAL -> {
                radioInfo.hide()
                tvInfo.hide()
                gameDate.show()
                awayTeamRecord.hide()
                homeTeamRecord.hide()
                awayScore.show()
                homeScore.show()

                finalStateIndicator.show()

                gameVenue.show()
                teamsInfo.show()

                liveStateIcon.hide()

                byeweekContainer.hide()
                nonByeWeekContainer.show()


            }
            ScheduleGame.Type.BYE -> {
                byeweekContainer.show()
                nonByeWeekContainer.hide()
                tvInfo.hide()
                radioInfo.hide()
                gameDate.hide()

            }
            ScheduleGame.Type.CURRENT -> {
                radioInfo.show()
                tvInfo.show()
                gameDate.show()

                teamsInfo.show()

                awayTeamRecord.hide()
                homeTeamRecord.hide()

                awayScore.show()
                homeScore.show()
                finalStateIndicator.hide()

                gameVenue.show()
                liveStateIcon.show()

                byeweekContainer.hide()
                nonByeWeekContainer.show()

            }
        }
    }

    /**
     * Primary color goes to the date, matchup, venue, scores, quarter and clock, the three record
     * views, the final indicator and the bye text. The same views are recolored whatever the game
     * type, hidden ones included.
     */
    override fun updateCardPrimaryTextColor(primaryColor: Int) {
        gameDate.setTextColor(primaryColor)
        teamsInfo.setTextColor(primaryColor)
        finalStateIndicator.setTextColor(primaryColor)
        gameVenue.setTextColor(primaryColor)
        awayScore.setTextColor(primaryColor)
        homeScore.setTextColor(primaryColor)
        gameQuarter.setTextColor(primaryColor)
        gameClock.setTextColor(primaryColor)

        awayTeamRecord.setTextColor(primaryColor)
        homeTeamRecord.setTextColor(primaryColor)
        byeWeekTeamRecord.setTextColor(primaryColor)
        byeWeekText.setTextColor(primaryColor)

    }


    /**
     * Secondary color is used for the live indicator and the two broadcast lines only.
     */
    override fun updateCardSecondaryTextColor(secondaryColor: Int) {
        liveIndicator.setTextColor(secondaryColor)
        radioInfo.setTextColor(secondaryColor)
        tvInfo.setTextColor(secondaryColor)
    }


}

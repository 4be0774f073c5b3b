/*
 * Parses a server XML node into a style, three card lists (main, repetitions, footer) and a list
 * of data sources, all filled once in the init block. Cards are dropped when either their card
 * type or their content type is Unknown. Sources are dropped when their content type is Unknown. A
 * kept card that names neither a path nor a source id is given the default source key for its
 * content type.
 */
package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.sources.Source

/**
 * This is the top level serialization provider for data coming from the server.
 * It contains style information for building layouts, as well as a list of the cards defined.
 */
class CardsListResponse(val response: Node) {

    val style: Style
    val mainCards : MutableList<Card> = mutableListOf()
    val repetitionCards : MutableList<Card> = mutableListOf()
    val footerCards : MutableList<Card> = mutableListOf()
    val sources : MutableList<Source> = mutableListOf()

    /**
     * Each list keeps the document order of its Card or Source nodes.
     */
    init {
        val styleNode = response.getChildWithName("Style")
        style = Style(styleNode)

        val mainCardNodes = response
                .getChildWithName("Cards")
                .getChildrenWithName("Card")
        addCardsTo(mainCards, mainCardNodes)

        val rep = response
                .getChildWithName("Repetitions")
                .getChildrenWithName("Card")
        addCardsTo(repetitionCards, rep)

        val footerCardNodes = response
                .getChildWithName("FooterCards")
                .getChildrenWithName("Card")
        addCardsTo(footerCards, footerCardNodes)

        val sourceNodes = response
                .getChildWithName("Sources")
                .getChildrenWithName("Source")
        // Unlike cards, sources are filtered on content type alone.
        for (sourceNode in sourceNodes) {
            val s = Source(sourceNode)
            if(s.contentType != Card.ContentType.Unknown)
                sources.add(s)
        }
    }

    private fun addCardsTo(destination: MutableList<Card>, source: List<Node>) {
        for(cardNode in source) {
            val card = Card(cardNode)
            if(card.cardType != Card.CardType.Unknown && card.contentType != Card.ContentType.Unknown) {
                // Example: a Roster card with empty path and sourceID gets sourceID =
                // Source.keyForContentType(Roster); a card with either value set is left
                // unchanged.
                if (card.parameters.path.isEmpty() && card.parameters.sourceID.isEmpty())
                    card.parameters.sourceID = Source.keyForContentType(card.contentType)
                destination.add(card)
            }
        }
    }
}

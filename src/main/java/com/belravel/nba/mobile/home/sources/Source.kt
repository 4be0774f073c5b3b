package com.belravel.nba.mobile.home.sources

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card

/**
 * A feed shared by several cards. Cards name it by its ID; a card naming neither a path nor a
 * source uses the source keyed by its content type.
 */
class Source(node: Node) {
    val contentType: Card.ContentType = Card.ContentType.fromString(node.getTextForChild("ContentType"))
    val path: String = node.getTextForChild("Path")
    val id: String = node.getTextForChild("ID").ifEmpty { keyForContentType(contentType) }

    companion object {
        fun keyForContentType(contentType: Card.ContentType): String = "default_" + contentType.name
    }
}

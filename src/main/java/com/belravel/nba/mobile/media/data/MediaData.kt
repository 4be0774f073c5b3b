package com.belravel.nba.mobile.media.data

import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.Node

/**
 * A media feed: its groups of items, in feed order.
 * `<Media><Group Id="news"><Item>…</Item>…</Group>…</Media>`; each `<Item>` is a [MediaItem].
 */
class MediaData(node: Node) : Iterable<List<MediaItem>> {
    private val groups: List<List<MediaItem>> = node.getChildrenWithName("Group").map { group ->
        group.getChildrenWithName("Item").map { MediaItem(it, group.getAttributeWithName("Id")) }
    }

    override fun iterator() = groups.iterator()
}

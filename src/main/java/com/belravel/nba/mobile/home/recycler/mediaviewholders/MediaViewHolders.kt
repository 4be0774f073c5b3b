/*
 * Each class here is an empty subclass of BaseMediaViewHolder: no fields and no overrides, so
 * binding, visibility and styling all come from the base. A separate class per preset gives each
 * layout its own holder type, which the card list can keep apart when it creates and recycles
 * views. A preset that needs more than the base binds gets its own file with a bind override
 * instead, as MediaB24ViewHolder does to show its date and label separator only when both are
 * shown. Adding a preset here needs only one more line.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View

// The single-item presets that differ only in their layout (card_media_<preset>): the base binds
// whichever of its views the layout holds.

class MediaA1ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaA4ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaA16ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaA24ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB1ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB2ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB4ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB6ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB7ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB8ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB9ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB10ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB12ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB13ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB15ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB16ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB17ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaB23ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaC3ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaC4ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaC5ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)
class MediaC7ViewHolder(itemView: View) : BaseMediaViewHolder(itemView)

// Stand-in for the pre-roll ads service of inline video (the IMA ads SDK), an ad service that is not
// served: it never has an ad.
package com.belravel.nba.mobile.video.ima

import android.view.ViewGroup

/** Loads the pre-roll ad of a video. */
class ImaAdsLoader {
    /**
     * Asks for a pre-roll to show in [adContainer] before the video [contentId]; [onContentResume]
     * runs when the video may play: at once, as there is no ad.
     */
    fun requestPreroll(adContainer: ViewGroup?, contentId: String, onContentResume: () -> Unit) = onContentResume()
}

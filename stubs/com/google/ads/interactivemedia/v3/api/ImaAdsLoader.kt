// Stand-in for the IMA (Interactive Media Ads) SDK's ads loader, an ad service that is not
// served: it never has an ad.
package com.google.ads.interactivemedia.v3.api

import android.view.ViewGroup

/** Loads the pre-roll ad of a video. */
class ImaAdsLoader {
    /**
     * Asks for a pre-roll to show in [adContainer] before the video [contentId]; [onContentResume]
     * runs when the video may play: at once, as there is no ad.
     */
    fun requestPreroll(adContainer: ViewGroup?, contentId: String, onContentResume: () -> Unit) = onContentResume()
}

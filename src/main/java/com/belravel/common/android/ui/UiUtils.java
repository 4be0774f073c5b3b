package com.belravel.common.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Colour and size conversions for views.
 */
public class UiUtils {
    private UiUtils() {
    }

    /**
     * Parses a feed colour such as "FF0000", "#FF0000" or "#80FF0000"; a blank or malformed one
     * gives the fallback colour resource.
     */
    public static int colorFromHex(Context context, String hex, int fallbackColorRes) {
        if (!TextUtils.isEmpty(hex)) {
            String value = hex.trim();
            try {
                return Color.parseColor(value.startsWith("#") ? value : "#" + value);
            } catch (IllegalArgumentException ignored) {
                // fall back below
            }
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }

    /** dp to pixels at the screen's density. */
    public static int dpToPixels(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to pixels at the density of the given context. */
    public static int pixelsFromDips(int dips, Context context) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}

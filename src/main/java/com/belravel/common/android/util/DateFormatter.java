package com.belravel.common.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats feed dates for display.
 */
public class DateFormatter {
    /** e.g. "Mar 5, 2024" */
    public static final String DATE_FORMATTER_MONTH_SHORT = "MMM d, yyyy";

    /** The date formats the feeds send, tried in this order. */
    private static final String[] FEED_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    };

    private DateFormatter() {
    }

    /** Throws ParseException for a missing date. */
    public static String formatDate(Date date, String pattern) throws ParseException {
        if (date == null) throw new ParseException("No date", 0);
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** Parses a feed date string, then formats it. */
    public static String formatDate(String date, String pattern) throws ParseException {
        return formatDate(parseDate(date), pattern);
    }

    public static Date parseDate(String date) throws ParseException {
        if (date == null) throw new ParseException("No date", 0);
        String value = date.trim().replaceAll("Z$", "+0000");
        for (String format : FEED_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
                parser.setLenient(false);
                return parser.parse(value);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw new ParseException("Unparseable date: " + date, 0);
    }
}

/*
 * Pure static helpers with no state. formatDuration builds its text from two separate scans of the
 * same string. periodCount reads the first run of digits, and formatPeriodUnit reads the first
 * letter among D, W, M and Y. The leading P is skipped by both, so for "P1M" the count is 1 and
 * the unit is Month.
 */
package format;

/**
 * Readable texts: time labels from seconds, and store billing periods, which come as ISO 8601
 * durations such as "P3D", "P1W", "P1M" or "P1Y" (only the first number and unit are read).
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from one hour on (trim view time labels). */
    public static String formatTime(long seconds) {
        // Worked example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 5 seconds,
        // so "01:02:05"; 125 gives "02:05". Hours are not capped at 24.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device locale is.
            return String.format(java.util.Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(java.util.Locale.US, "%02d:%02d", minutes, secs);
    }

    /** "P3D" gives "3 Days", "P1M" gives "1 Month". An unreadable period is returned as given. */
    public static String formatDuration(String period) {
        int count = periodCount(period);
        String unit = formatPeriodUnit(period);
        // Either scan can fail on its own: no digits gives -1, and no unit letter gives "".
        if (count < 0 || unit.isEmpty()) {
            return period == null ? "" : period;
        }
        // The plural s is added for every count except 1, so "P0D" gives "0 Days" and "P2W" gives
        // "2 Weeks".
        return count + " " + unit + (count == 1 ? "" : "s");
    }

    /** The unit of a period: "Day", "Week", "Month" or "Year"; "" when there is none. */
    public static String formatPeriodUnit(String period) {
        if (period == null) {
            return "";
        }
        for (int i = 0; i < period.length(); i++) {
            // Case is ignored, so "p1m" reads as Month; the first matching letter wins.
            switch (Character.toUpperCase(period.charAt(i))) {
                case 'D':
                    return "Day";
                case 'W':
                    return "Week";
                case 'M':
                    return "Month";
                case 'Y':
                    return "Year";
                default:
                    break;
            }
        }
        return "";
    }

    private static int periodCount(String period) {
        if (period == null) {
            return -1;
        }
        // -1 means no digit has been seen yet. The first digit replaces it with 0 before adding,
        // and each later digit shifts the value by ten: "P12D" goes 1, then 12.
        int value = -1;
        for (int i = 0; i < period.length(); i++) {
            char c = period.charAt(i);
            if (Character.isDigit(c)) {
                value = (value < 0 ? 0 : value * 10) + (c - '0');
            } else if (value >= 0) {
                // A non-digit after a digit ends the first number, so "P1Y2M" counts 1.
                break;
            }
        }
        return value;
    }
}

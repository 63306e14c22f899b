/*
 * Turns an ISO-8601 period string into a localized label. The string is matched against optional
 * year, month, week and day parts, and only the first part with a nonzero amount, in that order,
 * is used. periodLabel is periodCountLabel with a count of one. The count multiplies the part's
 * amount: a total of one picks the singular string, and any other total picks the plural string
 * formatted with that number.
 */
package format;

import android.content.res.Resources;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixvelio.app.remove.R;

/**
 * Readable labels for the ISO-8601 billing periods of Play plans (P3D, P1W, P1M, P1Y): a single
 * period reads "week", several "3 days".
 */
public final class PeriodFormat {
    /**
     * Every part is optional, so "P" alone matches with all four groups null and ends with "".
     * Groups 1 to 4 are years, months, weeks and days, in the same order as the two resource
     * arrays below.
     */
    private static final Pattern ISO = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    private PeriodFormat() {
    }

    /** The label of one period, e.g. "week" for P1W, "3 days" for P3D; "" if it can't be read. */
    public static String periodLabel(Resources resources, String period) {
        return periodCountLabel(resources, period, 1);
    }

    /** The label of count periods, e.g. "3 months" for (P1M, 3); "" if the period can't be read. */
    public static String periodCountLabel(Resources resources, String period, int count) {
        if (period == null) {
            return "";
        }
        // The string is trimmed, so surrounding spaces pass, but matches() needs the whole string
        // to fit, so "P1M x" gives "".
        Matcher m = ISO.matcher(period.trim());
        if (!m.matches()) {
            return "";
        }
        int[] singular = {R.string.period_year, R.string.period_month, R.string.period_week, R.string.period_day};
        int[] plural = {R.string.period_years, R.string.period_months, R.string.period_weeks, R.string.period_days};
        // Only the first nonzero part counts, so P1Y6M reads as one year. Example: P1M with count
        // 3 finds month amount 1, total 3, and formats the plural months string with 3.
        for (int i = 0; i < 4; i++) {
            String group = m.group(i + 1);
            int amount = group == null ? 0 : Integer.parseInt(group);
            if (amount > 0) {
                // A count of zero or below acts as 1. Example: P3D with count 1 gives total 3, the
                // plural days string.
                int total = amount * Math.max(count, 1);
                return total == 1 ? resources.getString(singular[i]) : resources.getString(plural[i], total);
            }
        }
        // Reached when every part is missing or zero, e.g. "P" or "P0D".
        return "";
    }
}

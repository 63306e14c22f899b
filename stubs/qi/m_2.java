// Stand-in name for Joda-Time's Period (Joda is not served): parse of an ISO-8601 period and the
// field getters called, handing on to java.time.Period and java.time.Duration.
package qi;

public final class m_2 {
    /** years, months, weeks, days, hours, minutes, seconds, millis (PeriodType.standard order). */
    final int[] values;
    /** The period's type: getIndexedField goes through it. */
    public final n_2 D;

    public m_2(int[] values, n_2 type) {
        this.values = values.clone();
        this.D = type;
    }

    /** Period.parse(String): ISO-8601 "PnYnMnWnDTnHnMnS". */
    public static m_2 w(String iso) {
        String s = iso.trim().toUpperCase();
        int t = s.indexOf('T');
        String datePart = t >= 0 ? s.substring(0, t) : s;
        int[] v = new int[8];
        if (!datePart.equals("P")) {
            // java.time.Period turns weeks into days; the weeks are kept apart here, as Joda does.
            java.util.regex.Matcher w = java.util.regex.Pattern.compile("(-?\\d+)W").matcher(datePart);
            if (w.find()) {
                v[2] = Integer.parseInt(w.group(1));
                datePart = datePart.replace(w.group(0), "");
            }
            if (!datePart.equals("P")) {
                java.time.Period p = java.time.Period.parse(datePart);
                v[0] = p.getYears();
                v[1] = p.getMonths();
                v[3] = p.getDays();
            }
        }
        if (t >= 0) {
            java.time.Duration d = java.time.Duration.parse("P" + s.substring(t));
            // Hours, minutes and seconds are normalised here, so PT90M gives 1 hour and 30
            // minutes, where Joda's parse keeps 90 minutes and 0 hours.
            v[4] = (int) d.toHours();
            v[5] = d.toMinutesPart();
            v[6] = d.toSecondsPart();
            v[7] = d.toMillisPart();
        }
        return new m_2(v, n_2.c());
    }

    /** getYears(). */
    public int v() {
        return values[0];
    }

    /** getMonths(). */
    public int t() {
        return values[1];
    }

    /** getDays(). */
    public int s() {
        return values[3];
    }

    /** getWeeks(). */
    public int u() {
        return values[2];
    }
}

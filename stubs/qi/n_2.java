// Stand-in name for Joda-Time's PeriodType (Joda is not served): standard() and the hour/minute
// field indexes, handing on to the java.time values m_2 keeps.
package qi;

public final class n_2 {
    /** Field indexes of PeriodType.standard(): years, months, weeks, days, hours, minutes, seconds, millis. */
    public static final int J = 4;
    public static final int K = 5;
    private static final n_2 STANDARD = new n_2();

    /** PeriodType.standard(). */
    public static n_2 c() {
        return STANDARD;
    }

    /** getIndexedField(period, index): the value of the period's field at that index. */
    public int a(m_2 period, int index) {
        return period.values[index];
    }
}

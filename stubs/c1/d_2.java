// Stand-in name for a Google Play services copy of Guava's Strings (l = isNullOrEmpty, f = lenientFormat).
package c1;

public final class d_2 {
    private d_2() {
    }

    /** lenientFormat: each %s takes the next argument; arguments left over are appended in brackets. */
    public static String f(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        StringBuilder out = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(text, start, text.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    public static boolean l(String s) {
        return s == null || s.isEmpty();
    }
}

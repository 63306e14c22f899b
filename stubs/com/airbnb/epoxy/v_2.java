// Stand-in name for an R8-outlined StringBuilder helper (not Epoxy API): appends the string and the
// char, and returns the built string.
package com.airbnb.epoxy;

public final class v_2 {
    private v_2() {
    }

    public static String f(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

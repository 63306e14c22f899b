// Stand-in name for Guava's ImmutableList (com.google.common.collect.ImmutableList): B = of(element), a_2 = Builder (e = build); Guava is not on the app's class path, so a read-only java.util list.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class r_2 {
    private r_2() {}

    public static <E> List<E> B(E element) {
        if (element == null) throw new NullPointerException("element");
        return Collections.singletonList(element);
    }

    /** ImmutableList.Builder: e = build. */
    public static final class a_2<E> {
        private final List<E> elements = new ArrayList<>();

        public a_2<E> add(E element) {
            if (element == null) throw new NullPointerException("element");
            elements.add(element);
            return this;
        }

        public List<E> e() {
            return Collections.unmodifiableList(new ArrayList<>(elements));
        }
    }
}

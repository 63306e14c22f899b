// Stand-in name for Kotlin's appendElement (kotlin.text.StringsKt): appends one element as joinTo does.
package e2;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextAppender {
    private TextAppender() {
    }

    public static <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}

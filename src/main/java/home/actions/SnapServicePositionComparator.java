/*
 * Orders SnapService objects by ascending position, comparing the values with Kotlin's
 * compareValues; an element of any other type fails the cast.
 */
package home.actions;

import java.util.Comparator;

import ixvelio.app.remove.data.SnapService;

public final class SnapServicePositionComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SnapService) obj).getPosition(), ((SnapService) obj2).getPosition());
    }
}

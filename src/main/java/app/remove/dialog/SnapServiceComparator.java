package app.remove.dialog;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ixvelio.app.remove.data.SnapService;

/**
 * Orders SnapService values by their position. Any other element type throws ClassCastException.
 */
public final class SnapServiceComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SnapService) first).getPosition(), ((SnapService) second).getPosition());
    }
}

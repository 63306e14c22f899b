/*
 * Orders strings case-insensitively through compareToIgnoreCase, after failing fast on a null
 * argument; the single stateless ORDER instance can be shared.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AlbumNameComparator implements Comparator {
    public static final AlbumNameComparator ORDER = new AlbumNameComparator();

    @Override
    public final int compare(Object obj, Object obj_2) {
        String album1 = (String) obj;
        String album2 = (String) obj_2;
        Intrinsics.checkNotNullExpressionValue(album1, "album1");
        Intrinsics.checkNotNullExpressionValue(album2, "album2");
        return album1.compareToIgnoreCase(album2);
    }
}

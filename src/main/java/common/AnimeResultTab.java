/*
 * Int codes for the anime result tabs, plus nameOf, which maps a code back to its name.
 */
package common;

/** Tabs of the anime result screen, kept as int codes in QuaroVikUiState.quaroVikTab: 1 image, 2 video. */
public final class AnimeResultTab {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private AnimeResultTab() {
    }

    /**
     * Any code other than 1 or 2, 0 included, yields the text "null", not a null reference.
     */
    public static String nameOf(int code) {
        switch (code) {
            case IMAGE:
                return "IMAGE";
            case VIDEO:
                return "VIDEO";
            default:
                return "null";
        }
    }
}

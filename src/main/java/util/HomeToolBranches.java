/*
 * Maps a tool code to a branch index through a fixed switch, and any code outside 1 to 4 throws
 * IllegalArgumentException.
 */
package util;

/**
 * The when-mapping of the home tool codes (1 remove objects, 2 enhance, 3 restyle, 4 anime) to the
 * branches of HomePermissionListener: 0 restyle, 1 enhance, 2 remove objects (photo), 3 anime.
 */
public final class HomeToolBranches {
    private HomeToolBranches() {
    }

    /**
     * For example, branchOf(3) returns 0, branchOf(1) returns 2 and branchOf(5) throws.
     */
    public static int branchOf(int toolCode) {
        switch (toolCode) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 0;
            case 4:
                return 3;
            default:
                throw new IllegalArgumentException("Unknown tool code " + toolCode);
        }
    }
}

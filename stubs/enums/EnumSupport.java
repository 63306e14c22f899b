// Stand-in name for R8's enum-unboxing helper: an enum kept as its int code (ordinal + 1) hashes as
// Enum.hashCode would be replaced by, i.e. by the code itself.
package enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int hashCodeOf(int code) {
        return code;
    }
}

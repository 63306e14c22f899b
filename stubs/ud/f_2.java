// Stand-in name for Firebase's FirebaseCrashlytics (not part of this build: no component provides it).
package ud;

/**
 * Memberless, unlike FirebaseCrashlytics.
 */
public class f_2 {
}

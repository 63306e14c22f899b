/*
 * A separate type from RenderType, although both enums name the same two choices.
 */
package render

/** The quality the user picked on the render-type sheet (best look is gated behind a rewarded ad). */
enum class QualityLevel {
    FAST_RENDER,
    BEST_LOOK
}

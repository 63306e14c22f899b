/*
 * The key strings stay fixed even if a constant is renamed.
 */
package render

/** How the anime image is rendered; [key] is the name the anime config's render_types list uses. */
enum class RenderType(@JvmField val key: String) {
    FAST_RENDER("fast_render"),
    BEST_LOOK("best_look")
}

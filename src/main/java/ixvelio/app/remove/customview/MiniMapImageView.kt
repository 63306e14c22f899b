/*
 * Shows a magnified view of a touched point in a small card placed in a corner of this layout. The
 * constructor inflates the layout and binds the card and the magnifier. showMagnifier moves the
 * card to the far corner when the finger falls inside it. It then gives the magnifier the source
 * view, scale and point and redraws it.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import databinding.MinimapViewBinding
import ixvelio.app.remove.R

class MiniMapImageView : FrameLayout {

    private val viewBinding: MinimapViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.minimap_view, this)

        // Looks up a child view of this layout and fails when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val magnifierCardView: CardView = requireView(R.id.magnifierCardView)
        val magnifierView: MagnifierView = requireView(R.id.magnifierView)
        viewBinding = MinimapViewBinding(this, magnifierCardView, magnifierView)
    }

    /**
     * The area the card takes in the top start corner, plus its margin. Example: margin 16 and
     * card 200 by 200 give (0, 0, 216, 216).
     */
    private fun getLeftPositionRect() = RectF().apply {
        left = 0f
        top = 0f
        right = (resources.getDimensionPixelOffset(R.dimen.minimap_offset) +
                viewBinding.magnifierCardView.width).toFloat()
        bottom = (resources.getDimensionPixelOffset(R.dimen.minimap_offset) +
                viewBinding.magnifierCardView.height).toFloat()
    }

    fun showMagnifier(photoView: View, x: Float, y: Float, scale: Float) {
        visibility = View.VISIBLE
        val cardView = viewBinding.magnifierCardView as CardView
        // A touch at (100, 100) falls inside that area, so the card moves to the end side and
        // stays clear of the finger.
        if (getLeftPositionRect().contains(x, y)) {
            cardView.layoutParams = (cardView.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.END }
        } else {
            cardView.layoutParams = (cardView.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.START }
        }

        (viewBinding.magnifierView as MagnifierView).let {
            it.photoView = photoView
            it.scale = scale
            it.pointX = x
            it.pointY = y
            // Redraws the magnifier with the new point.
            it.invalidate()
        }
    }
}

/*
 * Gives every RecyclerView row the same four margins, converting the dp values to pixels on each
 * layout pass.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import a9.ScreenUtils

/** Leaves the given space, in dp, around each row. */
class SpaceItemDecoration(private val left: Float, private val top: Float, private val right: Float, private val bottom: Float) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets sit outside each row, so the gap between two rows is bottom plus top.
        outRect.set(ScreenUtils.dpToPx(left), ScreenUtils.dpToPx(top), ScreenUtils.dpToPx(right), ScreenUtils.dpToPx(bottom))
    }
}

package com.selvelix.fit.workout.adapter.itemdecoration

import a9.ScreenUtils
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a small gap below each row of a list. */
class BasicItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = ScreenUtils.dpToPx(8f)
    }
}

/*
 * Loops a 1.5 s animation that slides a hand view across this switch. The switch is checked during
 * the second half of each cycle. stopAnim cancels the loop.
 */
package com.selvelix.fit.workout.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/** A switch that shows how to turn a permission on: the hand moves over it and it flips, over and over. */
class SwitchView(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    private var animator: ValueAnimator? = null

    fun startAnim(activity: Activity, handView: View) {
        // Cancels any earlier loop, so repeated calls never leave two animators moving the same
        // views.
        stopAnim()
        // The hand travels the wider of the switch and the hand. Before layout both widths are 0,
        // so the hand stays put.
        val distance = width.coerceAtLeast(handView.width).toFloat()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            // Past the halfway point the switch is checked, unless the activity is finishing.
            addUpdateListener {
                val fraction = it.animatedValue as Float
                handView.translationX = distance * fraction
                (this@SwitchView as CompoundButton).isChecked = fraction > 0.5f && !activity.isFinishing
            }
            start()
        }
    }

    fun stopAnim() {
        // Cancelling is the only thing that ends the infinite repeat.
        animator?.cancel()
        animator = null
    }
}

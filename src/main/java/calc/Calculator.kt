/*
 * Small helpers: a sum, a negative, zero or positive ordering, and the screen density from a
 * context.
 */
package calc

import android.content.Context

class Calculator {
    fun combine(first: Int, second: Int) = first + second
    fun compare(first: Int, second: Int) = first.compareTo(second)
    fun prepare(context: Context) = context.resources.displayMetrics.density
}

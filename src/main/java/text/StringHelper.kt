/*
 * Appends a number directly to a text, so "Day" and 3 give "Day3".
 */
package text

object StringHelper {
    fun format(text: String, number: Int) = "$text$number"
}

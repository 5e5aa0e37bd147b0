/*
 * Packs red, green and blue into one opaque Android color int.
 */
package values

import android.graphics.Color

class ValueMixer {
    fun mix(red: Int, green: Int, blue: Int) = Color.rgb(red, green, blue)
}

package a9

import java.text.SimpleDateFormat
import java.util.Locale

/** The date and time formats that records are shown and looked up with. */
object DateFormats {
    @JvmStatic fun dateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @JvmStatic fun timeFormat() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
}

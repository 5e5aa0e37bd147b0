package k7

/** Stand-in for the app's hidden-string decoder: hands its argument back unchanged. */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value
}

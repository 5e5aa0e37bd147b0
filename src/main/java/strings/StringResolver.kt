package strings

/** Stand-in for the lib's hidden-string resolver: hands its argument back unchanged. */
object StringResolver {
    @JvmStatic fun resolve(value: String): String = value
    @JvmStatic fun decode(value: String): String = value
}

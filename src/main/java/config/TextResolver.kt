package config

/** Stand-in for the lib's hidden-text resolver: hands its argument back unchanged. */
object TextResolver {
    @JvmStatic fun resolve(value: String): String = value
}

package f9

/** Where the actions' pictures are found: the app's assets. */
object ImageUrls {
    const val BASE_URL = "file:///android_asset/images/"

    @JvmStatic fun withBaseUrl(path: String) = BASE_URL + path
}

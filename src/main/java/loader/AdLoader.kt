package loader

/** Ad stand-in: loads no ad and calls no network; hands back an empty ad. */
object AdLoader {
    fun loadAd(placement: String) = ""
}

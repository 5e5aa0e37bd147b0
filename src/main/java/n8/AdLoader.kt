package n8

/** Ad stand-in: the splash screen's ad is never loaded, and no network is called. */
class AdLoader {
    companion object {
        fun load(placement: String) = Unit
    }
}

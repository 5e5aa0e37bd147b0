package m8

/** Ad stand-in: loads no ad and calls no network; every ad value is empty. */
class AdManager {
    companion object {
        fun loadValue(placement: String) = ""
    }
}

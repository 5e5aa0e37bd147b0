package settings

/** The lib's reminder flag, kept for the run; the stand-up reminder's screen turns it off. */
object FlagStore {
    var enabled = true
}

package settings

/** Whether the lib's reminders may start a screen; the stand-up screen turns it off while it shows. */
object FlagStore {
    var enabled = true
}

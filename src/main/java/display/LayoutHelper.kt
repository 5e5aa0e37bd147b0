package display

/** The lib's layout scale, in percent. */
class LayoutHelper {
    var scale = 100
}

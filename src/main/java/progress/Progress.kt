/*
 * Keeps a progress map by id and builds short messages by plain concatenation.
 */
package progress

class ProgressHelper {
    var progress = mapOf<Int, Float>()
        private set

    fun update(id: Int, value: Float) {
        // Replaces the map on each update, overwriting any earlier value for the id.
        progress = progress + (id to value)
    }
}

class MessageFormatter {
    fun format(template: String, number: Int, tail: String) = "$template$number$tail"
    fun prefix(text: String) = "> $text"
    fun suffix(text: String) = "$text."
}

package metrics

/** Analytics stand-in: keeps the reported names in memory and sends nothing anywhere. */
class MetricsReporter {
    fun report(name: String) = reported.add(name)
    fun describe(count: Int) = reported.takeLast(count).joinToString()

    companion object {
        @JvmField val reported = mutableListOf<String>()
    }
}

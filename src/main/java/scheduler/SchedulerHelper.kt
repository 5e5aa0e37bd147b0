package scheduler

/** The delays the lib's handlers ask for, kept for the run; nothing is started by them. */
object SchedulerHelper {
    val requests = mutableListOf<List<Int>>()
    fun schedule(id: Int, delay: Int, repeat: Int) = requests.add(listOf(id, delay, repeat))
    fun setTimeout(id: Int, delay: Int) = requests.add(listOf(id, delay))
}

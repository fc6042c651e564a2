package unnamed

/** Where SuspendTaskContinuation.pollStatus reads the status it emits every 500 ms. */
fun interface StatusSource {
    fun currentStatus(): Any?
}

/** The status [source] reports now. */
fun readStatus(source: StatusSource): Any? = source.currentStatus()

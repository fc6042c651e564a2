package unnamed

class DispatchContinuation(
    private val repository: Repository,
    private val key: String,
    private val items: ArrayList<*>,
    private val extras: ArrayList<*>,
    private val options: Options
) {
    /**
     * Passes all four values unchanged to one submit call.
     */
    suspend operator fun invoke() {
        repository.submit(key, items, extras, options)
    }
}

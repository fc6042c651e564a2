package unnamed

/** The app's diagnostics holder; SuspendLambda (printer selection) only touches its instance. */
class Diagnostics private constructor() {
    companion object {
        @JvmField
        val instance = Diagnostics()
    }
}

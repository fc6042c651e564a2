package unnamed

/**
 * Kotlin boxes a suspend function's raw `Result` value (a value or a `Result.Failure`) into a
 * `kotlin.Result` object; Java can't reach that constructor, so the hand-written continuation
 * frames call this.
 */
object ResultBoxing {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}

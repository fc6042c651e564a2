package unnamed

import android.util.Log

/** Reports an error that a request caught (PrinterApi2.listFiles) or a coroutine failed with: logs it. */
class ErrorHandler {
    fun handle(throwable: Throwable) {
        Log.w("ErrorHandler", throwable.message ?: throwable.toString(), throwable)
    }
}

package unnamed

import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Kind of a failed licence call (FailureState.fault): TRANSIENT when trying again later may
 * succeed (no network, timeout, gate busy, subscription not yet confirmed), REJECTED when the
 * server answered and refused (an error envelope, or a reply without a valid expireAt).
 */
enum class ErrorKind {
    TRANSIENT,
    REJECTED,
}

/** Sorts the throwable of a failed select/renew call into an [ErrorKind]. */
object LicenseErrorMapper {
    @JvmStatic
    fun categorize(error: Throwable?): ErrorKind = when (error) {
        // The call went through but its data had no usable expireAt.
        null -> ErrorKind.REJECTED
        is IOException, is TimeoutCancellationException -> ErrorKind.TRANSIENT
        // ResponseHandler fails a reply whose code is not success with IllegalStateException.
        is IllegalStateException -> ErrorKind.REJECTED
        else -> ErrorKind.TRANSIENT
    }
}

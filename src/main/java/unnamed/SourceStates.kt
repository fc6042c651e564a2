package unnamed

/*
 * The values that ContinuationLambda's predicate kinds (0, 1, 4, 5, 8, 9, 24: `first { ... }`
 * conditions over a flow) test. No other file names them or gives them members, so each is only
 * the type the kinds check: a model source that is loaded, remote or empty, an optional value, a
 * remote result that may be an error, and a session (SuspendLambda case 2 compares one too).
 */

/** A model's source, as ContinuationLambda kinds 0, 1, 5 and 24 tell them apart. */
sealed interface ModelSource

class LoadedSource : ModelSource

class RemoteSource : ModelSource

object EmptySource : ModelSource

/** The value ContinuationLambda kind 4 waits to be present. */
class OptionalValue

/** A remote call's outcome; kind 8 waits for one that is not a [RemoteError]. */
interface RemoteResult

class RemoteError : RemoteResult

/** The session ContinuationLambda kind 9 waits for. */
class Session

package unnamed

import java.io.IOException

/** A PUT to a prepared upload URL got a non-success HTTP status. */
class UploadFailedException(message: String) : IOException(message)

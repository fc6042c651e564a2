package unnamed

import android.content.Context
import io.ktor.client.HttpClient

/**
 * What the API classes send through: the Ktor client (base URL and JSON set up) and the envelope
 * check, with the application context that uploads read files through.
 */
class ApiClientHolder(val httpClient: HttpClient, val responseHandler: ResponseHandler, val app: Context)

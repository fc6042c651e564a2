package unnamed

import io.ktor.client.HttpClient

/** What the API classes send through: the Ktor client (base URL and JSON set up) and the envelope check. */
class ApiClientHolder(val httpClient: HttpClient, val responseHandler: ResponseHandler)

package unnamed

import kotlinx.serialization.Serializable

/** The JSON body `{}` of a request that carries no fields. */
@Serializable
class EmptyBody

package unnamed

import kotlinx.serialization.Serializable

/** Request body of model/addModelTask: the model task to add. */
@Serializable
class GoBody

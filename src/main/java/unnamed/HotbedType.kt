package unnamed

import kotlinx.serialization.Serializable

/** One item of the reply data of community/v1/setting/hotbed/type/all; no caller reads a field of it yet. */
@Serializable
class HotbedType

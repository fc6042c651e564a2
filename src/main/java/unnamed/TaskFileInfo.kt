package unnamed

import kotlinx.serialization.Serializable

/** Reply data of task/file/info: a task's file. */
@Serializable
class TaskFileInfo

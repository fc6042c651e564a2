package unnamed

/** What an upload is for (feedback picture, work-order file, model picture ...): [value] is sent as [UploadPart.useType]. */
class UploadSpec(val value: String)

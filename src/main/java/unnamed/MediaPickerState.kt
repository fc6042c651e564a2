package unnamed

/**
 * What MediaPickerUi.rememberMediaPickerState returns: [capture] takes a new photo or video with
 * the camera, [pick] chooses from the gallery (the new-folder form's cover row picks).
 */
class MediaPickerState(@JvmField val capture: Function0<*>, @JvmField val pick: Function0<*>)

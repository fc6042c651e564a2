package unnamed

/**
 * What MediaPickerUi.rememberMediaPickerState returns: [images] asks for pictures, [videos] for
 * videos (each opens the camera/album sheet while there is room left); the new-folder form's cover
 * row asks for a picture.
 */
data class MediaPickerState(@JvmField val images: Function0<*>, @JvmField val videos: Function0<*>)

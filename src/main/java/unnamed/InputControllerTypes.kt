package unnamed

/*
 * What the first commit's ToggleAction names and no file holds: the two screens it shows (its
 * controller is ModelDeleteViewModel).
 */

/** A screen showing [text]; [flag] as ToggleAction kind 1 sets it. */
class TextScreen(@JvmField val text: String, @JvmField val flag: Boolean)

/** A screen shown with [flag] on or off (ToggleAction kinds 7 and above). */
class FlagScreen(@JvmField val flag: Boolean)

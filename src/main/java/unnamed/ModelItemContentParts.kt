package unnamed

/**
 * A plate card's item (ModelItemContent kind 0): [id] marks the selected one, [title] is the
 * picture's address, [hours] the print time as given (shown with "h"), [weight] the filament grams.
 */
class ModelItem(@JvmField val id: String, @JvmField val title: String, @JvmField val hours: String, @JvmField val weight: Double)

/** A text row's item (ModelItemContent kind 1): its [text], with the searched part highlighted. */
class ItemDetail(@JvmField val text: String)

package unnamed

/** What a "not interested" request is about (the model popup's dislike model / dislike author); [value] is sent as the type. */
enum class ModelRequestType(@JvmField val value: Int) {
    MODEL(1),
    AUTHOR(2),
}

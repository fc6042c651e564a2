package unnamed

/*
 * What the first commit's EventForwarder names and no file holds: the sink it hands actions to,
 * the click and scroll events it takes and the actions it wraps them in.
 */

/** Takes the actions an EventForwarder builds. */
fun interface EventSink {
    fun send(action: Any?)
}

/** A click EventForwarder type 0 forwards. */
class ClickEvent

/** A scroll EventForwarder's other types forward. */
class ScrollEvent

/** A click as an action for the sink. */
class ClickEventAction(@JvmField val event: ClickEvent)

/** A scroll as an action for the sink. */
class ScrollAction(@JvmField val event: ScrollEvent)

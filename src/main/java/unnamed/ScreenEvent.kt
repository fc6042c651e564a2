package unnamed

/** The notifications screen's intents, handled by ScreenViewModel.handleEvent. */
interface ScreenEvent

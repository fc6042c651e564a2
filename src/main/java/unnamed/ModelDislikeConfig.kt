package unnamed

/**
 * One step of the models session as the models view models follow it (EventHandler2 kinds 15 and
 * 22, DislikeActionLambda): [id] is the signed-in AccountSession's id, 0 while signed out; [epoch]
 * counts the changes of that id since the app started (0 for the first value), so a view model
 * whose sessionEpoch differs from [epoch] resets its per-session state.
 */
class ModelDislikeConfig(@JvmField val id: Long, @JvmField val epoch: Long)

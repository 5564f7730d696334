package unnamed

/**
 * What the player is to do, as the view model derives it from its state: play the request (or keep
 * it paused when playing is false), or stop when the request is null.
 */
data class PlaybackCommand(@JvmField val request: MediaRequest?, @JvmField val playing: Boolean)

// Stands in for a library type (unidentified) that ResourceCoroutine's kind 0 hands, with its
// ActionOptions, to LaunchedBlock; the code calls nothing on it.
package unnamed

interface ActionTarget

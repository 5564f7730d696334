// Stands in for a library type (unidentified) that ResourceCoroutine's kind 0 hands, with its
// ActionTarget, to LaunchedBlock; the code calls nothing on it.
package unnamed

interface ActionOptions

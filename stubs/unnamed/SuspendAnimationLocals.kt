// Stands in for the types of the locals that the continuation of Jetpack Compose animation-core's
// suspend animate function (SuspendRequest) keeps across a suspension; which of the function's
// values each one is was not identified, and nothing here reads them.
package unnamed

interface ValueCollector

interface WorkHandle

interface TickTimer

interface RequestState

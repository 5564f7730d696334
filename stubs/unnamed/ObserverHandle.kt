// Stands in for a library type (unidentified): an observer that ResourceCoroutine's kind 8 removes
// from its ObserverHost when the session ends.
package unnamed

interface ObserverHandle

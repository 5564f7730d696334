// Stands in for the Jetpack Compose animation types that EnterExitTransitionElement
// (FlowStateFactory) and its node (FlowState) carry: the transition (StateKey; StateOwner is the
// one StateDelegate reads), its deferred size, offset and slide animations (Boundary), a mode
// (Mode, unidentified) and the graphics layer block (ExtraInfo). Nothing animates here, so they are
// only carried and compared.
package unnamed

interface StateKey

interface Boundary

interface Mode

interface ExtraInfo

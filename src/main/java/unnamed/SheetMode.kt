package unnamed

/**
 * The device's form factor, which decides how the screens lay out: phone portrait, phone landscape,
 * tablet portrait, TV. isWide modes show the source sheet as a dialog; remoteNavigation (a D-pad)
 * makes a list click focus a channel first and play it on the second click.
 */
enum class SheetMode(@JvmField val isWide: Boolean, @JvmField val remoteNavigation: Boolean) {
    PP(false, false),
    PL(false, false),
    TP(false, false),
    TV(true, true),
}

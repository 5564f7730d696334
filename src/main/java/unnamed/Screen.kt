package unnamed

/** The app's tabs, in the order of the nav bar; the view model and the tab switch go by ordinal. */
enum class Screen { HOME, ZAP, EXPLORE, ACTIVITY, ME }

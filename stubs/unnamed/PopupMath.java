package unnamed;

/**
 * Stands in for Jetpack Compose foundation's alignPopupAxis (the context menu's popup position on
 * one axis). With close affinity the popup's start goes at the position if it fits before the
 * window's end, else its end at the position if it fits after the window's start; without, the
 * other way round. A popup that fits neither way is aligned with the window's end (close affinity)
 * or start, and one as long as the window or longer with its start (close affinity) or end.
 */
public final class PopupMath {
    private PopupMath() {
    }

    public static int clampPosition(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        boolean fitsAfter = position + popupLength <= windowLength;
        boolean fitsBefore = position - popupLength >= 0;
        if (closeAffinity) {
            if (fitsAfter) {
                return position;
            }
            return fitsBefore ? position - popupLength : windowLength - popupLength;
        }
        if (fitsBefore) {
            return position - popupLength;
        }
        return fitsAfter ? position : 0;
    }
}

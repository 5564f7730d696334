package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the onTouchEvent handler of Jetpack Compose UI's PointerInteropFilter: (MotionEvent) -> Boolean, true when the view takes the gesture. */
public interface GestureListener extends Function1 {
}

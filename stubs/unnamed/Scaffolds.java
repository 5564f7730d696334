package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for material3's AlertDialogContent: a dialog node holding its title, text and buttons. */
public final class Scaffolds {
    private Scaffolds() {
    }

    /**
     * Shape and colors go unused here, while material3 styles the dialog with them.
     */
    public static void scaffold(Function2 buttons, UiModifier modifier, Function2 title, Function2 text, ShapeSpec shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor,
            UiComposer composer, int changed) {
        composer.startNode("Dialog", modifier == null ? BaseModifier.EMPTY : modifier);
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        buttons.invoke(composer, 0);
        composer.end(true);
    }
}

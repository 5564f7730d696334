package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's CoreTextField: a text field node with its value and change
 * handler (the host's `type` calls it with the new text, the cursor at its end), holding the
 * decoration box's content. Nothing is drawn, so the inner text field composes nothing.
 */
public final class BasicTextInput {
    private BasicTextInput() {
    }

    public static void content(TextFieldValueData value, Function1 onValueChange, UiModifier modifier, TextStyle textStyle,
            InputTransform visualTransformation, Function1 onTextLayout, InteractionEmitter interactionSource, CursorBrush cursorBrush,
            boolean softWrap, int maxLines, int minLines, KeyboardConfig imeOptions, InputActions keyboardActions, boolean enabled,
            ComposableLambdaCache decorationBox, UiComposer composer, int changed, int changed1) {
        UiNode node = composer.startNode("TextField", modifier == null ? BaseModifier.EMPTY : modifier);
        node.text = value.annotated.text;
        node.typer = enabled ? text -> onValueChange.invoke(
                new TextFieldValueData(new AnnotatedText(text), TextRangeBox.pack(text.length(), text.length()), null)) : null;
        if (decorationBox != null) {
            decorationBox.invoke(INNER_TEXT_FIELD, composer, 0);
        }
        composer.end(true);
    }

    private static final Function2<Object, Object, Object> INNER_TEXT_FIELD = (composer, changed) -> Unit.INSTANCE;
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stands in for the restart lambda of Jetpack Compose's BasicTextField(String) (TextFields.BasicTextField): composes it again with its arguments. */
public final class BasicTextFieldRestart implements Function2 {
    private final String text;
    private final Function1 onValueChange;
    private final UiModifier modifier;
    private final boolean enabled;
    private final TextStyle textStyle;
    private final InputOptions inputOptions;
    private final InputActions inputActions;
    private final boolean singleLine;
    private final int maxLines;
    private final int minLines;
    private final InputTransform transform;
    private final Function1 onLayout;
    private final InteractionEmitter interactionSource;
    private final CursorBrush cursorBrush;
    private final ComposableLambdaCache decorationBox;
    private final int changed;

    public BasicTextFieldRestart(String text, Function1 onValueChange, UiModifier modifier, boolean enabled, TextStyle textStyle,
            InputOptions inputOptions, InputActions inputActions, boolean singleLine, int maxLines, int minLines, InputTransform transform,
            Function1 onLayout, InteractionEmitter interactionSource, CursorBrush cursorBrush, ComposableLambdaCache decorationBox, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.inputOptions = inputOptions;
        this.inputActions = inputActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.transform = transform;
        this.onLayout = onLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TextFields.BasicTextField(text, onValueChange, modifier, enabled, textStyle, inputOptions, inputActions, singleLine, maxLines, minLines,
                transform, onLayout, interactionSource, cursorBrush, decorationBox, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

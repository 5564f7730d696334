/*
 * Composable text field that takes a plain String. A remembered TextFieldValueData state keeps
 * selection and composition across recompositions. Each pass builds a fresh value from the
 * incoming text, hands it to the state through a side effect, and delegates rendering to
 * BasicTextInput.content with a KeyboardConfig built from inputOptions and singleLine.
 * Per-parameter change flags are packed into ints, and when nothing changed the body is skipped. A
 * restart scope, when one exists, receives every argument for the next recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextFields {
   static {
      ObjectUtil.packFloats(40.0F, 40.0F);
   }

   public static final void BasicTextField(String text, Function1 onValueChange, UiModifier modifier, boolean enabled,
         TextStyle textStyle, InputOptions inputOptions, InputActions inputActions, boolean singleLine, int maxLines,
         int minLines, InputTransform transform, Function1 onLayout, InteractionEmitter interactionSource,
         CursorBrush cursorBrush, ComposableLambdaCache decorationBox, UiComposer composer, int changed) {
      // The constant key identifies this group. Every path must reach the endRestartGroup call
      // below.
      composer.startRestartGroup(2026950908);
      // change flags for the parameters, in the composer's bit layout
      int dirty;
      // Each parameter has a bit pair. When the caller's pair is zero, the composer is asked and
      // sets the upper bit if the value changed or the lower bit if not: 4 or 2 for text, 32 or 16
      // for onValueChange.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }
      // 0x6c00 fills two slots with both bits set without asking the composer.
      int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) | 0x6c00;
      if ((changed & 0x30000) == 0) {
         dirty1 |= composer.changed(textStyle) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty1 |= composer.changed(inputOptions) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty1 |= composer.changed(inputActions) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty1 |= composer.changed(singleLine) ? 67108864 : 33554432;
      }
      if ((0x30000000 & changed) == 0) {
         dirty1 |= 0x10000000;
      }
      int dirty2 = 0x30db6 | (composer.changed(cursorBrush) ? 16384 : 8192);
      InputTransform actualTransform;
      Function1 actualOnLayout;
      // 0x12492493 picks the low bit of each slot plus bit 0. A result of 0x12492492 means every
      // slot reported unchanged, and the composer may then skip unless bit 0 forces execution.
      if (composer.shouldExecute(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x12493) != 74898)) {
         composer.startDefaults();
         EmptyMarker empty = ComposerSlots.EMPTY;
         int dirty3;
         // When bit 0 is set and defaults are still valid, the transform and onLayout passed in
         // are kept as they are.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualTransform = transform;
            actualOnLayout = onLayout;
            // 0x8fffffff clears bits 28 to 30, the flag slot of a defaulted parameter.
            dirty3 = dirty1 & 0x8fffffff;
         } else {
            // Defaults for the transform and onLayout; enabled, maxLines and minLines stay as the
            // caller passed them.
            dirty3 = dirty1 & 0x8fffffff;
            actualTransform = InputDefaults.defaultTransform;
            // The default layout callback is remembered, so it stays the same instance across
            // recompositions.
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == empty) {
               layoutCallback = new SimpleCallback((byte) 27);
               composer.updateRememberedValue(layoutCallback);
            }
            actualOnLayout = (Function1) layoutCallback;
         }
         composer.endDefaults();
         // The state is created once from the first text. Later text arrives as current, which
         // keeps the stored selection and composition.
         Object valueSlot = composer.rememberedValue();
         if (valueSlot == empty) {
            valueSlot = States.mutableStateOf(new TextFieldValueData(6, 0L, text));
            composer.updateRememberedValue(valueSlot);
         }
         ReadableState valueState = (MutableValueState) valueSlot;
         TextFieldValueData value = (TextFieldValueData) valueState.getValue();
         long selection = value.selection;
         TextRangeBox composition = value.composition;
         AnnotatedText annotated = new AnnotatedText(text);
         TextFieldValueData current = new TextFieldValueData(annotated, selection, composition);
         boolean currentChanged = composer.changed(current);
         Object syncSlot = composer.rememberedValue();
         // A new SyncEffect is remembered whenever current differs. SideEffect then runs it after
         // composition with current and valueState.
         if (currentChanged || syncSlot == empty) {
            syncSlot = new SyncEffect(current, valueState, (byte) 6);
            composer.updateRememberedValue(syncSlot);
         }
         Effects.SideEffect((Function0) syncSlot, composer);
         // Flags of 4 in the text slot mean the text changed, so lastText is recreated with the
         // new text.
         boolean textChanged = (dirty3 & 0xe) == 4;
         Object lastTextSlot = composer.rememberedValue();
         if (textChanged || lastTextSlot == empty) {
            lastTextSlot = States.mutableStateOf(text);
            composer.updateRememberedValue(lastTextSlot);
         }
         MutableValueState lastText = (MutableValueState) lastTextSlot;
         Object defaultConfig = KeyboardConfig.DEFAULT;
         int imeCode = inputOptions.imeCode;
         ImeCode ime = new ImeCode(imeCode);
         // An imeCode of -1 means none, and the action then falls back to 1.
         if (imeCode == -1) {
            ime = null;
         }
         int imeAction = ime != null ? ime.value : 1;
         LocaleSet locales = LocaleSet.EMPTY;
         KeyboardConfig config = new KeyboardConfig(singleLine, 0, true, 1, imeAction, locales);
         boolean multiLine = !singleLine;
         // singleLine forces both line limits to 1, whatever minLines and maxLines were passed.
         int effectiveMinLines = singleLine ? 1 : minLines;
         int effectiveMaxLines = singleLine ? 1 : maxLines;
         // The change handler is rebuilt when onValueChange changed (flag 32) or lastText is a
         // different state object.
         boolean handlerChanged = (dirty3 & 0x70) == 32 | composer.changed(lastText);
         Object handlerSlot = composer.rememberedValue();
         if (handlerChanged || handlerSlot == empty) {
            handlerSlot = new TripleAction(onValueChange, valueState, lastText, (byte) 1);
            composer.updateRememberedValue(handlerSlot);
         }
         // The last two ints remap this function's flags into the slot positions of
         // BasicTextInput.content's parameters and add constant bits for the rest.
         BasicTextInput.content(current, (Function1) handlerSlot, modifier, textStyle, actualTransform, actualOnLayout,
               interactionSource, cursorBrush, multiLine, effectiveMaxLines, effectiveMinLines, config, inputActions,
               enabled, decorationBox, composer,
               dirty3 & 0x380 | dirty3 >> 6 & 0x1c00 | 0x1b6000 | dirty2 << 9 & 0x1c00000,
               dirty3 & 0xe000 | (dirty3 >> 15 & 0x380 | dirty3 & 0x1c00) | 0x30000);
      } else {
         composer.skipToGroupEnd();
         actualTransform = transform;
         actualOnLayout = onLayout;
      }

      RestartScope scope = composer.endRestartGroup();
      // When a restart scope exists, it stores a BasicTextFieldRestart holding the original
      // arguments along with the resolved transform and onLayout.
      if (scope != null) {
         scope.updateScope = new BasicTextFieldRestart(text, onValueChange, modifier, enabled, textStyle, inputOptions,
               inputActions, singleLine, maxLines, minLines, actualTransform, actualOnLayout, interactionSource,
               cursorBrush, decorationBox, changed);
      }
   }
}

/*
 * Records less than Compose: neither clickable shows an indication, the click label is dropped,
 * and a disabled clickable keeps no role.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's Arrangement constants, clickable, selectable and activity-compose's BackHandler. */
public final class CommonKit {
    public static final SpacedArrangement ARRANGE_TOP = new SpacedArrangement("Top", 0f, false, null);
    public static final SpacedArrangement ARRANGE_SPACE_EVENLY = new SpacedArrangement("SpaceEvenly", 0f, false, null);
    public static final SpacedArrangement ARRANGE_START = new SpacedArrangement("Start", 0f, false, null);

    private CommonKit() {
    }

    /**
     * Modifier.clickable with defaults: mask bit 1 enables it, bit 2 drops the label, bit 4 the role.
     * A disabled clickable records nothing.
     */
    public static UiModifier clickableWithDefaults(UiModifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        SemanticRole givenRole = (mask & 4) != 0 ? null : role;
        return modifier.then((NodeRecorder) node -> {
            if (on) {
                node.onClick = onClick;
                node.role = givenRole;
            }
        });
    }

    public static UiModifier selectable(UiModifier modifier, boolean selected, SemanticRole role, Function0 onClick) {
        return modifier.then((NodeRecorder) node -> {
            node.onClick = onClick;
            node.role = role;
            node.selected = selected;
        });
    }

    /** While in the composition and enabled, the activity's back press runs the latest onBack. */
    public static void BackHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == ComposerSlots.EMPTY) {
            value = new BackHandle((ComponentActivity) composer.composition.activity);
            composer.updateRememberedValue(value);
        }
        BackHandle handle = (BackHandle) value;
        handle.onBack = onBack;
        handle.callback.setEnabled(enabled);
    }

    private static final class BackHandle implements RememberObserver {
        private final ComponentActivity activity;
        Function0 onBack;
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke();
            }
        };

        BackHandle(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRemembered() {
            // The callback is added without a lifecycle owner, so it stays registered until
            // forgotten, whereas Compose's BackHandler ties it to the local lifecycle owner.
            activity.getOnBackPressedDispatcher().addCallback(callback);
        }

        @Override
        public void onForgotten() {
            callback.remove();
        }
    }
}

package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for Jetpack Compose's effects. A LaunchedEffect runs its suspend block on the main
 * thread when it enters the composition and is cancelled when its keys change or its group leaves;
 * a DisposableEffect runs its block on entry and disposes the result on leaving; a SideEffect runs
 * after every pass.
 */
public final class Effects {
    private Effects() {
    }

    public static void LaunchedEffect(Function2 block, UiComposer composer, Object key) {
        boolean invalid = composer.changed(key);
        launch(block, composer, invalid);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, UiComposer composer) {
        boolean invalid = composer.changed(key1) | composer.changed(key2);
        launch(block, composer, invalid);
    }

    public static void SideEffect(Function0 effect, UiComposer composer) {
        composer.sideEffect(effect);
    }

    public static void DisposableEffect(Object key, Function1 effect, UiComposer composer) {
        boolean invalid = composer.changed(key);
        Object handle = composer.rememberedValue();
        if (invalid || handle == ComposerSlots.EMPTY) {
            composer.updateRememberedValue(new DisposableHandle(effect));
        }
    }

    static void launch(Function2 block, UiComposer composer, boolean invalid) {
        Object handle = composer.rememberedValue();
        if (invalid || handle == ComposerSlots.EMPTY) {
            composer.updateRememberedValue(new LaunchedHandle(composer.composition, block));
        }
    }

    /** A launched effect's coroutine, started on entering the composition. */
    private static final class LaunchedHandle implements RememberObserver {
        private final Composition composition;
        private final Function2 block;
        private Job job;

        LaunchedHandle(Composition composition, Function2 block) {
            this.composition = composition;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(composition.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** A disposable effect: its block's result is disposed when it leaves. */
    private static final class DisposableHandle implements RememberObserver {
        private final Function1 effect;
        private DisposableEffectResult result;

        DisposableHandle(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (DisposableEffectResult) effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
            }
        }
    }
}

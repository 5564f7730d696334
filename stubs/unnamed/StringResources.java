package unnamed;

import android.content.Context;

/** Stands in for Jetpack Compose's stringResource and pluralStringResource: the app's Resources, from the host's context. */
public final class StringResources {
    private StringResources() {
    }

    public static String getStringRes(int id, UiComposer composer) {
        return context(composer).getResources().getString(id);
    }

    public static String stringResourceArgs(int id, Object[] args, UiComposer composer) {
        return context(composer).getResources().getString(id, args);
    }

    public static String getPluralRes(int id, int count, Object[] args, UiComposer composer) {
        return context(composer).getResources().getQuantityString(id, count, args);
    }

    /**
     * Only the context local is read; Compose also reads the configuration, recomposing when it
     * changes.
     */
    private static Context context(UiComposer composer) {
        return (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
    }
}

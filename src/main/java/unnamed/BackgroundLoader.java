/*
 * Supplies one of two objects built from the container's fields, chosen by kind. It returns either
 * a store over the state file that uses the container's coroutine scope, or a searchable catalog
 * decoded from the bundled raw resource.
 */
package unnamed;

import android.content.Context;

import com.zapeo.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/**
 * The container's futures: kind 0 opens the store on the state file, kind 1 reads the catalog that
 * ships with the app (res/raw/catalog.json).
 */
public final class BackgroundLoader implements Supplier<Object> {
    public final ChannelFormatter container;
    public final int kind;

    public BackgroundLoader(ChannelFormatter container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Any kind other than 0 falls through to the catalog read.
        if (this.kind == 0) {
            return new AppStateStore(((AppStorage) container.categoryCache).stateFile, (CoroutineScope) container.context);
        }
        String text;
        // Try-with-resources closes the resource stream; a read failure is rethrown unchecked so
        // that it fits Supplier.get.
        try (InputStream in = ((Context) container.source).getResources().openRawResource(R.raw.catalog)) {
            text = new String(ByteStreamsKt.readBytes(in), Charsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The whole resource is decoded as UTF-8 text before JSON parsing, so a malformed catalog
        // fails here.
        CatalogSnapshot snapshot = (CatalogSnapshot) Json.Default.decodeFromString(CatalogSnapshot.Companion.serializer(), text);
        return new SearchableCatalog(snapshot);
    }
}

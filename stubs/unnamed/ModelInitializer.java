package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Stands in for AndroidX lifecycle's ViewModelInitializer, whose class and initializer are internal
 * in the library: the view model class, and the function that makes one from the CreationExtras.
 */
public final class ModelInitializer {
    public final KClass modelClass;
    public final Function1 initializer;

    public ModelInitializer(KClass modelClass, Function1 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}

package unnamed;

import java.lang.reflect.Constructor;

/** Reflective access to a class: its no-argument constructor, looked up when this is made. */
public abstract class ReflectiveBase {
    public final Class klass;
    public final Constructor constructor;

    public ReflectiveBase(Class klass) throws NoSuchMethodException {
        this.klass = klass;
        this.constructor = klass.getDeclaredConstructor();
    }
}

/*
 * Lets code outside the package wrap any object, null included, and get the same reference back
 * from unwrap.
 */
package app.certificates;

public final class ObjectWrapperUtils {
    private ObjectWrapperUtils() {
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.wrapped;
    }
}

/*
 * The field and constructor are package-private, so code elsewhere goes through
 * ObjectWrapperUtils.
 */
package app.certificates;

/** Holds one object, handed across as certificate data. */
public final class ObjectWrapper {
    final Object wrapped;

    ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}

/*
 * Supplies a new EmptyModel on each get call, never a shared instance.
 */
package app.ads;

public final class InstanceFactory implements ObjectSource {
    @Override
    public final Object get() {
        return new EmptyModel();
    }
}

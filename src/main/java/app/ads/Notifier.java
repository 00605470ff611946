/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package app.ads;

public interface Notifier {
    public void notifyComplete();
}

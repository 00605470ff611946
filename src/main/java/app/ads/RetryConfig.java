/*
 * Holds a mutable retry limit that starts at 2 in each new instance.
 */
package app.ads;

public final class RetryConfig {
    public int maxRetries = 2;

    public RetryConfig() {
    }
}

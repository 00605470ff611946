/*
 * Mutable load status: flags start false, startTime zero, token and errorInfo null.
 */
package app.ads;

public final class LoadState {
    public boolean loading = false;
    public boolean failed = false;
    public long startTime = 0L;
    public String token;
    public ErrorInfo errorInfo = null;
}

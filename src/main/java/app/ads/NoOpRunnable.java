package app.ads;

/**
 * Runnable whose run() returns at once without doing anything.
 */
public final class NoOpRunnable implements Runnable {
  @Override
  public final void run() {
  }
}

package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.logging.d_2;

import u.SeasonUtils;

/**
 * Every method casts sink to AndroidLogger, so any other d_2 implementation fails with
 * ClassCastException on the first log call.
 */
public final class TaggedLogger {

    public final d_2 sink;
    public final String tag;
    public final String prefix;

    /**
     * Create a new TaggedLogger instance
     *
     * @param sink   - The output sink - where to write the log's.
     * @param tag    - The tag to attach to each log message.
     * @param prefix - An optional prefix to attach to each log message.
     */
    public TaggedLogger(d_2 sink, String tag, String prefix) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = prefix;
    }

    /**
     * Check if debug messages are logged.
     *
     * @return - TRUE if debug messages are logged, FALSE otherwise.
     */
    public boolean isLoggable() {
        int minLevel = ((AndroidLogger) this.sink).minLevel;
        // Debug is on only when minLevel ranks at 0 or below.
        return SeasonUtils.toRank(minLevel) <= 0;
    }

    /**
     * Prepare a string for logging.
     *
     * @param msg    - The message to format.
     * @param params - The list of params that should ber interpolated in to the message string.
     * @return - The formatted message string.
     */
    public String format(String msg, Object... params) {
        // String.format runs only when params are given, so a message like "50% done" with no
        // params is logged verbatim.
        if (params.length > 0) {
            msg = String.format(msg, params);
        }
        if (prefix != null) {
            // With prefix "Sync", the message "started" becomes "Sync - started".
            msg = prefix + " - " + msg;
        }
        return msg;
    }

    /**
     * Log a debug message.
     *
     * @param msg    - The message to log.
     * @param err    - An error/exception (optional).
     * @param params - A list of params that should be interpolated into the msg string.
     */
    public void debug(String msg, Exception err, Object... params) {
        // Formatting and stack-trace capture are skipped entirely while debug is off.
        if (isLoggable()) {
            msg = format(msg, params);
            if (err != null) {
                StringWriter sw = new StringWriter();
                err.printStackTrace(new PrintWriter(sw));
                String exceptionAsString = sw.toString();
                msg = msg + "\n" + exceptionAsString;
            }
            ((AndroidLogger) this.sink).log(1, this.tag, msg);
        }
    }

    /**
     * Log a warning message.
     *
     * @param msg - The message to log.
     */
    public void warn(String msg) {
        // No params are passed, so a '%' in msg is never treated as a format specifier.
        msg = format(msg);
        ((AndroidLogger) this.sink).log(3, this.tag, msg);
    }

    /**
     * Log an error message.
     *
     * @param msg - The message to log.
     * @param err - The error/exception whose stack trace is appended.
     */
    public void error(String msg, Throwable err) {
        msg = format(msg);
        StringWriter sw = new StringWriter();
        // err must not be null, or this call throws NullPointerException before anything is
        // logged.
        err.printStackTrace(new PrintWriter(sw));
        String exceptionAsString = sw.toString();
        msg = msg + "\n" + exceptionAsString;
        ((AndroidLogger) this.sink).log(4, this.tag, msg);
    }

}

/*
 * Maps a failure to a value through ThrowableMapper and returns it as an already-completed
 * PendingValue; the argument must be a Throwable or the cast fails.
 */
package app.ads;

import org.json.JSONException;

import app.util.ThrowableMapper;

public final class ErrorTransformer implements AsyncTransform {
    public final ValueFunction mapper = ThrowableMapper.INSTANCE;

    @Override
    public final PendingValue apply(Object throwable) throws JSONException, RequestFailedException, WrappedException {
        return FutureUtils.immediate(mapper.apply((Throwable) throwable));
    }
}

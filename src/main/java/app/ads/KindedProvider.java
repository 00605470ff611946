/*
 * Produces a wrapper object from whatever its source ValueProvider returns, choosing the wrapper
 * by an integer kind fixed at construction. Every get() reads the source again. The static
 * factories fix kinds 2, 5 and 6; the other kinds are reachable only through the public
 * constructor.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import platform.ContextHandle;

public final class KindedProvider implements ProviderFactory {
    public final ValueProvider source;
    public final int kind;

    public KindedProvider(ValueProvider source, int i) {
        this.kind = i;
        this.source = source;
    }

    public static KindedProvider ofSet(ValueSet valueSet) {
        return new KindedProvider(valueSet, 2);
    }

    public static KindedProvider createDefault() {
        return new KindedProvider(androidx.lifecycle.o0_2.j, 5);
    }

    public static KindedProvider ofList(ValueSet valueSet) {
        return new KindedProvider(valueSet, 6);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source.get();
                return new ContextHandle(context);
            case 1:
                AdPayload payload = (AdPayload) this.source.get();
                JSONObject jSONObject = null;
                // Kind 1: a JSONException leaves the result null, so get() returns null for
                // unparsable payload text.
                try {
                    jSONObject = new JSONObject(payload.json);
                } catch (JSONException unused) {
                }
                return jSONObject;
            case 2:
                return new ListenerGroup((Set) this.source.get());
            case 3:
                return new ListenerRegistry((Set) this.source.get());
            case 4:
                return new TimerSignal((TimerSource) this.source.get());
            case 5:
                return new TaskRunnerSignal((TaskRunner) this.source.get());
            // Kind 6, and any value outside 0 to 5 including negatives, land here and build a
            // ListenerBundle.
            default:
                return new ListenerBundle((Set) this.source.get());
        }
    }
}

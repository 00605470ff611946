/*
 * Creates measurement instances while building, once per process, the static state shared on the
 * ix0 base; k extends the base list when enabled.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementManager extends ix0 {

    public MeasurementManager(int mode, Context context, String s, boolean b) {
        super(mode, context, s, b);
    }

    public static MeasurementManager create(
            int mode, final Context context, String s, boolean b) {
        // Only the first call sets G: it stores the start time in whole seconds, e.g. 12345 ms
        // gives 12, and sets vu0.x.
        synchronized (ix0.class) {
            if (!G) {
                H = System.currentTimeMillis() / 1000;
                vu0.x = o(context, b);
                G = true;
            }
        }
        synchronized(ix0.class) {
            // C, E and D are created once, and only when C is still null and q(mode) holds;
            // ServiceTaskRunnable relies on C and E existing.
            if (C == null && q(mode)) {
            	l40 builder = new l40();
                builder.f = Boolean.FALSE;
                builder.g = Boolean.TRUE;
                if (s == null)
                    throw new NullPointerException("Null clientVersion");
                builder.e = s;
                builder.f = b;
                ps0 config = builder.a();
                ExecutorService executorService = Executors.newFixedThreadPool(1);
                ms0 reporter = new ms0(context,
                  executorService, j8.l_2.c(new ns0(context), executorService));
                E = reporter;
                C = wr0.i(context, reporter, config, Executors.newCachedThreadPool());
                D = Executors.newFixedThreadPool(1);
                D.execute(new pw0());
            }
        }
        return new MeasurementManager(mode, context, s, b);
    }

    /**
     * Returns the base list unchanged when jb1.b is null or y is false; otherwise appends an ac1
     * whose value is ku0.b() if jb1.l is set, else Integer.MIN_VALUE.
     */
    @Override
    public final ArrayList k(final jb1 jb1, Context context, v30.a_2 listener) {
        if (jb1.b == null || !y)
            return super.k(jb1, context, listener);
        int ui;
        if (jb1.l != null)
            ui = ku0.b();
        else
            ui = Integer.MIN_VALUE;
        ArrayList list = new ArrayList();
        list.addAll(super.k(jb1, context, listener));
        list.add(new ac1(jb1, listener, ui));
        return list;
    }
}

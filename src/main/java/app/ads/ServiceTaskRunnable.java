/*
 * Runnable with two jobs chosen by constructor: kind 0 forwards a MotionEvent to the shared ix0.C,
 * and kind 1 passes the task's client and a ComponentName for the measurement service class named
 * in the string to u5_2.p.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.view.MotionEvent;

import app.util.t5_2;
import app.util.u5_2;

public final class ServiceTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public ServiceTaskRunnable(MotionEvent motionEvent) {
        kind = 0;
        this.payload = motionEvent;
    }

    public ServiceTaskRunnable(t5_2 task) {
        kind = 1;
        this.payload = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // ix0.C and ix0.E are the statics set by MeasurementManager.create; an exception
                // from C is reported to E with code 2022 and -1.
                try {
                    ix0.C.f((MotionEvent) payload);
                } catch (Exception e) {
                    ix0.E.b(2022, -1L, e);
                }
                return;
            }

            default: {
                u5_2 client = ((t5_2) payload).c;
                Context context = client.e_4.e;
                ((t5_2) payload).c.e_4.getClass();
                u5_2.p(client,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
            }
        }
    }
}

/*
 * Holds three untyped slots whose meaning depends on which interface method is called. apply reads
 * them as a database handler, a request status and an adapter class name, then queues a database
 * write on the handler's executor. onResult reads them as an overlay controller, a web view and a
 * pending result. Callers must fill the slots with the types that the method they will call casts
 * to.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

public final class DatabaseTask implements ResultListener, ValueFunction {
    public final Object owner, target, callback;

    public DatabaseTask(Object owner, Object target, Object callback) {
        this.owner = owner;
        this.target = target;
        this.callback = callback;
    }

    public DatabaseTask(AdRequestContext context, NetworkInfo network, String optional) {
        owner = context;
        target = network;
        callback = optional == null ? "com.google.ads.mediation.admob.AdMobAdapter" : optional;
    }

    @Override
    public final Object apply(Object argument) {
        DatabaseHandler handler = (DatabaseHandler) this.owner;
        RequestStatus status = (RequestStatus) this.target;
        String mediationAdapterClassName = (String) this.callback;
        SQLiteDatabase db = (SQLiteDatabase) argument;
        Executor executor = handler.executor;
        Runnable task = new DatabaseWriteTask(db, status, mediationAdapterClassName);
        // The write runs on the executor, so apply returns null without waiting for it to finish.
        executor.execute(task);
        return null;
    }

    @Override
    public final void onResult(boolean success) {
        OverlayController manager = (OverlayController) this.owner;
        AdWebView wv = (AdWebView) this.target;
        PendingResult listener = (PendingResult) this.callback;
        if (manager.state.options != null && wv.getOverlay() != null) wv.getOverlay().applyOptions(manager.state.options);
        listener.set(listener.value);
    }
}

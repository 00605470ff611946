package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.packs.ValueBox;
import app.packs.ValueWrapper;
import app.ui.ChoiceClickListener;
import app.ui.ClickListener;
import app.util.PendingTag;
import common.FlagsGate;
import com.zalnoren.diarioanime.R;
import compat.ContextCompatUtil;
import config.ConfigListener;
import listeners.ItemClickListener;
import producers.ProducerFactory;
import results.ResultCallback;
import wrappers.PackageInfoLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps one delegate whose runtime type decides which interface methods work; each method casts
 * it, so calling one whose cast doesn't match the constructor's argument throws
 * ClassCastException.
 */
public final class ModalDialogAdapter implements Flushable, ResultCallback, SessionHolder, Stoppable, ConfigListener, ResultSink, ProducerFactory {
    public final Object delegate;

    public ModalDialogAdapter(Object obj) {
        this.delegate = obj;
    }

    public ModalDialogAdapter(ScreenHost host) {
        this.delegate = host;
    }

    public ModalDialogAdapter(ItemClickListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onRefresh() {
        ((ScreenHost) this.delegate).controller().refresh();
        SessionLock m = ((ScreenHost) this.delegate).sessionLock();
        // The tag is written while holding the session lock, so readers that synchronize on it see
        // the reset tag.
        synchronized (m) {
            m.setTag(PendingTag.DEFAULT);
        }
    }

    @Override
    public final void accept(Object result) {
        AdResult adResult = (AdResult) result;
        ((ResultDispatcher) this.delegate).sink.dispatch(adResult);
    }

    @Override
    public final void applyRequest(Object target) {
        AdRequest adRequest = (AdRequest) this.delegate;
        ((RequestTarget) target).onRequest(adRequest.payload);
    }

    @Override
    public final void onStop() {
        ((ScreenHost) this.delegate).tracker().stop();
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void applyAction(Object target) {
        ActionData action = (ActionData) this.delegate;
        ((PlayerHost) target).onAction(action);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.delegate;
        AdFlagStore store = ServiceLocator.adsRuntime.flagStore;
        // Loads the ad flag configuration once, guarded by the store's lock.
        if (!store.initialized) {
            // Checked again under the lock so that concurrent callers passing the outer check load
            // the configuration once.
            synchronized (store.lock) {
                if (!store.initialized) {
                    if (!store.initializing) {
                        store.initializing = true;
                    }
                    // The application context is kept when available so the store does not hold on
                    // to an Activity; the given context is the fallback when it is null.
                    Context appContext;
                    if (context.getApplicationContext() == null) {
                        appContext = context;
                    } else {
                        appContext = context.getApplicationContext();
                    }
                    store.context = appContext;
                    try {
                        // 128 is PackageManager.GET_META_DATA; if the lookup fails, metaData stays
                        // as it was.
                        store.metaData = PackageInfoLoader.from(appContext)
                                .loadApplicationInfo(store.context.getPackageName(), 128).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
                    }
                    try {
                        AtomicBoolean gate = FlagsGate.state;
                        Context gmsContext = null;
                        try {
                            // Flags 3 are CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY; when
                            // that package is absent the app's own context is used, so the
                            // preferences file is then read from the app.
                            gmsContext = context.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        if (gmsContext == null) {
                            Context applicationContext = context.getApplicationContext();
                            gmsContext = applicationContext != null ? applicationContext : context;
                        }
                        AdFlagRegistry registry = ServiceLocator.adsRuntime.flagRegistry;
                        SharedPreferences sharedPreferences = gmsContext.getSharedPreferences("google_ads_flags", 0);
                        store.preferences = sharedPreferences;
                        if (sharedPreferences != null) {
                            // Registered so later edits to the preferences reach the store after
                            // this one-time load.
                            sharedPreferences.registerOnSharedPreferenceChangeListener(store);
                        }
                        AdFlagReader reader = new AdFlagReader(store);
                        // The reader is published before the JSON is parsed, so it can observe the
                        // store while flags is still unset.
                        AdFlagReaderHolder.reference.set(reader);
                        if (store.preferences != null) {
                            try {
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                String json;
                                // Reading the preferences touches the disk, so disk access is allowed temporarily.
                                try {
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                            .permitDiskReads().permitDiskWrites().build());
                                    // A missing key yields "{}", which parses to an empty object.
                                    json = store.preferences.getString("flag_configuration", "{}");
                                } finally {
                                    // Restored in finally so the relaxed policy never outlives
                                    // this read, even if getString throws.
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                // Malformed JSON leaves flags untouched; initialization is still
                                // marked complete.
                                store.flags = new JSONObject(json);
                            } catch (JSONException ignored) {
                            }
                        }
                        store.initialized = true;
                    } finally {
                        // Runs even when an exception escapes, so waiters on ready are released;
                        // initialized then stays false and the next call retries.
                        store.initializing = false;
                        store.ready.open();
                    }
                }
            }
        }
        // Always null; callers rely only on the side effect of loading the store.
        return null;
    }

    @Override
    public final Object create() {
        // Requires a ProducerFactory delegate whose create() returns a ValueBox.
        return new ValueWrapper((ValueBox) ((ProducerFactory) this.delegate).create());
    }

    /**
     * i picks the variant; values with no case keep the layout's default image and button labels.
     */
    public final void showModal(int i, Context mContext, String titulo, String mensaje) {
        Dialog dialog = new Dialog(mContext);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.modal_generico);
        // getWindow() can be null, so the background is only changed when a window exists.
        if (dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
            dialog.getWindow().getDecorView().setBackgroundResource(17170445);
        }
        switch (i) {
            case 1:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_credits));
                break;
            case 4:
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.no));
                break;
            case 6:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_advertencia));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.aun_no));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.salir));
                break;
            case 7:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_privacidad));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            case 8:
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            case 10:
            case 11:
            case 12:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_borrar_modal));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.continuar));
                break;
            case 13:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_logout));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            case 16:
            case 17:
                ((ConstraintLayout) dialog.findViewById(R.id.clQuizaLuegoModalGenerico)).setVisibility(8);
                break;
            case 18:
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.actualizar));
                break;
            case 19:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompatUtil.loadDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompatUtil.loadDrawable(dialog.getContext(), R.drawable.ic_advertencia));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.intentare_luego));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.ir_a_compras));
                break;
        }
        ((TextView) dialog.findViewById(R.id.tvTituloModalGenerico)).setText(titulo);
        ((TextView) dialog.findViewById(R.id.tvMensajeModalGenerico)).setText(mensaje);
        ((ConstraintLayout) dialog.findViewById(R.id.clQuizaLuegoModalGenerico)).setOnClickListener(new ChoiceClickListener(i, dialog, this));
        ((ConstraintLayout) dialog.findViewById(R.id.clDeAcuerdoModalGenerico)).setOnClickListener(new ClickListener(i, dialog, this));
        dialog.show();
    }

    @Override
    public final void onViewClicked(View view) {
    }
}

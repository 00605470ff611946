/*
 * Routes four unrelated listener callbacks through one object whose single target field is cast to
 * a different type in each method. An activity result stores a picked image for the request
 * screen, and a SKU details response launches one background coroutine per product. A preference
 * click opens an email draft, and a swipe refresh reloads the chat rooms. The caller must pass the
 * target type that matches the callback it registers, because a mismatch fails with
 * ClassCastException at the first cast. No state is shared apart from the target, which is set
 * once.
 */
package app.admin.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.o0_2;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import app.billing.BillingRepository;
import app.billing.QuerySkuDetailsCoroutine;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import coroutines.CoroutineDispatchers;
import app.ui.AppUtils;

import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.Glide;

/** Shared callback for several listeners; the type of the target depends on the callback that is invoked. */
public final class CallbackAdapter implements ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener, Preference.OnPreferenceClickListener {
    /**
     * Set once in the constructor; each callback casts it to its own expected type, so one
     * instance can serve only one kind of listener.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object result) {
        // Throws ClassCastException unless this adapter was built around the request activity.
        final RealizarPedidoActivity activity = (RealizarPedidoActivity) this.target;
        final ActivityResult activityResult = (ActivityResult) result;
        int tipoPedido = RealizarPedidoActivity.tipoPedido;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is Activity.RESULT_OK, so cancelled or failed picks fall through with no change; a
        // result carrying no Intent is ignored the same way.
        if (activityResult.getResultCode() == -1) {
            if (activityResult.getData() != null) {
                final Intent intent = activityResult.getData();
                final int imagenSeleccionada_ = activity.imagenSeleccionada;
                // imagenSeleccionada records which picker was launched: matching tipoPedidoInicial
                // fills the vertical image, matching tipoPedidoAnime fills the horizontal one, and
                // any other value leaves the activity untouched.
                if (imagenSeleccionada_ == activity.tipoPedidoInicial) {
                    if (intent.getData() != null) {
                        final Uri uri_data = intent.getData();
                        if (uri_data != null) {
                            Glide.with(activity).load(uri_data).transition(DrawableTransitionOptions.withCrossFade()).into(
                                    (ImageView) activity.obtenerVista(R.id.ivImagenVertical));
                            // Kept on the activity so the chosen image can still be used after the
                            // picker has closed.
                            activity.uriImagenVertical = uri_data;
                            // Persisting read permission runs only above API level 19 and keeps
                            // the URI readable across restarts. A SecurityException, raised when
                            // the provider grants no persistable permission, is only printed, so
                            // the preview and the stored URI remain.
                            if (Build.VERSION.SDK_INT > 19) {
                                try {
                                    activity.getContentResolver().takePersistableUriPermission(uri_data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                } catch (java.lang.SecurityException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    if (imagenSeleccionada_ == activity.tipoPedidoAnime) {
                        if (intent.getData() != null) {
                            final Uri uri_data = intent.getData();
                            if (uri_data != null) {
                                final int androidVersion = Build.VERSION.SDK_INT;
                                Glide.with(activity).load(uri_data).transition(DrawableTransitionOptions.withCrossFade())
                                        .into((ImageView) activity.obtenerVista(R.id.ivImagenHorizontal));
                                // Same storage as the vertical branch, but for the horizontal
                                // image field.
                                activity.uriImagenHorizontal = uri_data;
                                // Same permission step and same handling of a SecurityException as
                                // in the vertical branch.
                                if (androidVersion > 19) {
                                    try {
                                        activity.getContentResolver().takePersistableUriPermission(uri_data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } catch (java.lang.SecurityException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    public CallbackAdapter(final Object target_) {
        this.target = target_;
    }

    /**
     * Handles the result of a SKU details query. On response code 0 with a non-empty list, one
     * QuerySkuDetailsCoroutine is launched per SkuDetails, each given the repository, so a list of
     * three products starts three coroutines. A null or empty list returns before anything is
     * logged.
     */
    public void onSkuDetailsResponse(final BillingResult billingResult, final List list) {
        final BillingRepository this_ = (BillingRepository) this.target;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        java.lang.String textoRespuesta;
        final int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            if (list == null || list.isEmpty()) {
                return;
            }
            if (list != null) {
                final Iterator iterator_skuDetailsList = list.iterator();
                while (iterator_skuDetailsList.hasNext()) {
                    final SkuDetails skuDetails = (SkuDetails) iterator_skuDetailsList.next();
                    // A new job is built on each pass of the loop, so the SKUs do not share one
                    // job; the work runs on the background dispatcher.
                    extensions.ComponentProvider.launch(o0_2.h(extensions.ComponentProvider.newJob().plus(CoroutineDispatchers.background)),
                            null, new QuerySkuDetailsCoroutine(this_, skuDetails, null), 3);
                }
            }
            // Only the success path reaches this message after the launches; any non-zero code
            // logs the debug message instead.
            textoRespuesta = "querySkuDetailsAsync, responseCode: " + billingResult.getResponseCode();
        } else {
            textoRespuesta = "Can't querySkuDetailsAsync, responseCode: " + billingResult.getDebugMessage();
        }
        System.out.println(textoRespuesta);
    }

    @Override
    public boolean onPreferenceClick(Preference this_) {
        PreferenciasFragment this_pref = (PreferenciasFragment) this.target;
        int estiloInicial__ = PreferenciasFragment.ESTADO_INICIAL;
        Intrinsics.checkNotNullParameter(this_pref, "this$0");
        Context context_ = this_pref.requireContext();
        String oficial_correo = this_pref.getString(R.string.correo_oficial_app);
        Intrinsics.checkNotNullExpressionValue(oficial_correo, "getString(R.string.correo_oficial_app)");
        String asunto = this_pref.getString(R.string.asunto_contacto_general);
        Intrinsics.checkNotNullExpressionValue(asunto, "getString(R.string.asunto_contacto_general)");
        AppUtils.INSTANCE.sendEmail(context_, oficial_correo, asunto, "");
        return true;
    }



    @Override
    public void onRefresh() {
        ChatSalasUsuarioFragment chat__ = (ChatSalasUsuarioFragment) this.target;
        int valor_refresh = ChatSalasUsuarioFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(chat__, "this$0");
        chat__.loadChats();
    }
}

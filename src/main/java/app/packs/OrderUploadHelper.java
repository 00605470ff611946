package app.packs;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.KeyAgreement;

import app.callbacks2.CoverUploadFailureListener;
import app.callbacks2.ErrorToastResultListener2;
import app.callbacks2.GenericErrorHandler;
import app.callbacks2.ImagePathSuccessListener;
import app.callbacks2.ImageUploadErrorToast;
import app.callbacks2.ImageUploadFailureListener;
import app.callbacks2.ImageUploadSuccessListener;
import app.callbacks2.OrderDeleteSuccessListener;
import app.callbacks2.OrderSaveSuccessListener;
import app.callbacks2.PedidoImageChainHandler;

import app.ads.bz;
import app.ads.g5_2;
import app.ads.l60;
import app.ads.s7_2;
import app.ads.tg1;
import app.ads.ug1;
import app.ads.vn0;
import app.ads.wg1;
import app.ads.zg1;

import app.model2.OrderRequest;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import app.packs.j0_2;

import x7.ed_2;
import x7.p3_2;
import x7.s8_2;
import x7.u8_2;
import x7.v8_2;
import x7.x3_2;
import x7.z3_2;

import z7.t7_2;

/**
 * Serves as the callback target for several unrelated interfaces; two shared instances are created
 * when the class loads.
 */
public class OrderUploadHelper implements e8.z1_2, z2.d_2, o6.s_2, ed_2, kc.j_2, j8.a_2, bz, ug1 {
    public static j0_2 packComponent;

    public static OrderUploadHelper sharedHelper;

    public static final OrderUploadHelper instance;

    public static final OrderUploadHelper secondaryInstance;

    public static final l60 noopListener;

    public static final e.a_2 componentProvider;

    static {
        instance = new OrderUploadHelper();
        secondaryInstance = new OrderUploadHelper();
        noopListener = new l60(0);
        componentProvider = new e.a_2(0);
    }

    /**
     * A null state node is ignored, so callers may pass one that was never set.
     */
    public static void hideProgress(ActivityStateNode stateNode) {
        if (stateNode != null) {
            stateNode.b().a();
        }
    }

    /**
     * The lower bound is fixed at 2 and the upper bound comes from the range built over 2..36;
     * anything outside throws, e.g. radix 1.
     */
    public static final void checkRadix(int radix) {
        cf.d_2 range = new cf.f_2(2, 36);
        if (!(2 <= radix && radix <= range.f)) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new cf.f_2(2, 36));
        }
    }

    /**
     * No elements returns pe.p_2.e, one returns an immutable singleton, and more go into a
     * LinkedHashSet that keeps first-seen order and drops duplicates.
     */
    public static final Set setOf(Object... elements) {
        Set set;
        if (elements.length <= 0) {
            return pe.p_2.e;
        }
        int length = elements.length;
        if (length == 0) {
            set = pe.p_2.e;
        } else if (length != 1) {
            set = new LinkedHashSet<>(e.c_2.h(elements.length));
            pe.d_2.x(set, elements);
        } else {
            set = Collections.singleton(elements[0]);
            ye.j_2.e(set, "singleton(element)");
        }
        return set;
    }

    @Override
    public Object a() {
        List routeList = e8.b2_2.a;
        return (int) t7_2.f.a().k();
    }

    /**
     * With a null provider the lookup uses the platform's default provider order.
     */
    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }

    @Override
    public tg1 d(String key, boolean flag) throws zg1 {
        return wg1.b(key, flag);
    }

    @Override
    public Object f() {
        return new LinkedHashSet<>();
    }

    /**
     * Both branches must build the same record key, or a delete would miss the record that the
     * save wrote.
     */
    public void saveOrder(Context context, OrderRequest order, ActivityStateNode stateNode) {
        ye.j_2.f(context, "context");
        va.h_2 mDatabase = va.j_2.a().b();
        // A status of "Eliminado" writes null at the record key instead of the order, then returns
        // before the save path.
        if (ye.j_2.b(order.getEstado(), "Eliminado")) {
            va.h_2 registros = mDatabase.p("Pedidos/Registros");
            StringBuilder sb = new StringBuilder();
            sb.append(ff.j_2.R(order.getNombreElemento()).toString());
            sb.append('|');
            String nombreUsuario = order.getNombreUsuario();
            // A null user name appends the text "null", so the key becomes "<element>|null".
            sb.append(nombreUsuario != null ? ff.j_2.R(nombreUsuario).toString() : null);
            j8.i_2<Void> deleteResult = registros.p(sb.toString()).s(null);
            OrderDeleteSuccessListener listener = new OrderDeleteSuccessListener(context, stateNode, this);
            j8.b0_2 deleteTask = (j8.b0_2) deleteResult;
            deleteTask.g(j8.k_2.a, listener);
            deleteTask.d(new ErrorToastResultListener2(0, context));
            return;
        }
        va.h_2 registros = mDatabase.p("Pedidos/Registros");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(ff.j_2.R(order.getNombreElemento()).toString());
        sb2.append('|');
        String nombreUsuario2 = order.getNombreUsuario();
        sb2.append(nombreUsuario2 != null ? ff.j_2.R(nombreUsuario2).toString() : null);
        j8.i_2<Void> saveResult = registros.p(sb2.toString()).s(order);
        OrderSaveSuccessListener listener2 = new OrderSaveSuccessListener(context, this, stateNode, order, mDatabase);
        j8.b0_2 saveTask = (j8.b0_2) saveResult;
        saveTask.g(j8.k_2.a, listener2);
        saveTask.d(new GenericErrorHandler(0, context));
    }

    /**
     * The work depends on which image URIs are set: both, vertical only, horizontal only, or none.
     */
    public void uploadOrderImages(RealizarPedidoActivity activity, OrderRequest order, ActivityStateNode stateNode) {
        ec.l_2 root = ec.d_2.b().d();
        // The two references differ only by suffix on the element name, so two orders for one
        // element share the same paths.
        ec.l_2 verticalRef = root.d(e8.f0_2.n("Pedidos", true)).d(order.getNombreElemento() + " - Vertical");
        ec.l_2 horizontalRef = root.d(e8.f0_2.n("Pedidos", true)).d(order.getNombreElemento() + " - Horizontal");
        try {
            if (order.getUriImagenVertical() == null || order.getUriImagenHorizontal() == null) {
                if (order.getUriImagenVertical() == null || order.getUriImagenHorizontal() != null) {
                    if (order.getUriImagenVertical() != null || order.getUriImagenHorizontal() == null) {
                        // When neither image is set, the order is saved straight away with no
                        // upload.
                        saveOrder(activity, order, stateNode);
                        return;
                    }
                    // The getters are read again here; a null now ends the call without saving or
                    // a toast.
                    String uriImagenHorizontal = order.getUriImagenHorizontal();
                    if (uriImagenHorizontal == null) {
                        return;
                    }
                    Uri parse = Uri.parse(uriImagenHorizontal);
                    ye.j_2.e(parse, "parse(this)");
                    ec.w_2 uploadTask = horizontalRef.h(parse);
                    ImagePathSuccessListener onSuccess = new ImagePathSuccessListener(horizontalRef, order, this, activity, stateNode, 0);
                    uploadTask.b.a(null, onSuccess);
                    CoverUploadFailureListener onFailure = new CoverUploadFailureListener(activity);
                    uploadTask.c.a(null, onFailure);
                    return;
                }
                // Vertical only; a null reread skips the upload silently.
                String uriImagenVertical = order.getUriImagenVertical();
                if (uriImagenVertical != null) {
                    Uri parse2 = Uri.parse(uriImagenVertical);
                    ye.j_2.e(parse2, "parse(this)");
                    ec.w_2 uploadTask2 = verticalRef.h(parse2);
                    ImageUploadSuccessListener onSuccess2 = new ImageUploadSuccessListener(verticalRef, order, this, activity, stateNode);
                    uploadTask2.b.a(null, onSuccess2);
                    ImageUploadErrorToast onFailure2 = new ImageUploadErrorToast(activity);
                    uploadTask2.c.a(null, onFailure2);
                }
            } else {
                // Both set: only the vertical upload starts here, and the horizontal URI is handed
                // on to the chain handler.
                String uriImagenVertical2 = order.getUriImagenVertical();
                if (uriImagenVertical2 == null) {
                    return;
                }
                String uriImagenHorizontal2 = order.getUriImagenHorizontal();
                if (uriImagenHorizontal2 == null) {
                    return;
                }
                Uri parse3 = Uri.parse(uriImagenVertical2);
                ye.j_2.e(parse3, "parse(this)");
                ec.w_2 uploadTask3 = verticalRef.h(parse3);
                // Uploads the vertical image first, then continues with the horizontal one
                PedidoImageChainHandler success = new PedidoImageChainHandler(verticalRef, order, horizontalRef, uriImagenHorizontal2, this, activity, stateNode);
                uploadTask3.b.a(null, success);
                ImageUploadFailureListener error = new ImageUploadFailureListener(activity);
                uploadTask3.c.a(null, error);
            }
        } catch (Exception e) {
            String string = activity.getString(R.string.error_ocurrio_error);
            ye.j_2.e(string, "context.getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(activity, 1, string, 80, 1);
            String message = e.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * Equal chars match at once; otherwise folding applies only with ignoreCase. The lower-case
     * check catches pairs whose upper forms differ but share a lower form.
     */
    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static void callRemote(AtomicReference reference, vn0 callback) {
        Object value = reference.get();
        // An empty reference means no callback is made.
        if (value == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            callback.A(value);
        } catch (RemoteException e) {
            androidx.activity.p_2.F("#007 Could not call remote method.", e);
        }
    }

    /**
     * Builds an unmodifiable entry list from every key in the format's map values, then checks the
     * primary key id against it.
     */
    public static v8_2 createKeyset(z3_2 protoKeysetFormat) {
        List<u8_2> newKeys = new ArrayList<>();
        s8_2 format = protoKeysetFormat.c;
        Iterator<List<x3_2>> it = protoKeysetFormat.a.values().iterator();
        while (it.hasNext()) {
            for (x3_2 key : it.next()) {
                p3_2 keyStatusType = null;
                // Only f values 3, 4 and 5 map to a status (f - 2 gives 1..3); any other value
                // throws.
                switch (key.f - 2) {
                    case 1:
                        keyStatusType = p3_2.b;
                        break;
                    case 2:
                        keyStatusType = p3_2.c;
                        break;
                    case 3:
                        keyStatusType = p3_2.d;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }
                u8_2 entry = new u8_2(keyStatusType, key.d, key.e.p());
                newKeys.add(entry);
            }
        }
        x3_2 primaryKey = protoKeysetFormat.b;
        // With no primary key the id is null and the presence check is skipped.
        Integer primaryKeyId = primaryKey == null ? null : Integer.valueOf(primaryKey.d);
        try {
            if (primaryKeyId != null) {
                int primaryId = primaryKeyId;
                int size = newKeys.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= size) {
                        throw new GeneralSecurityException("primary key ID is not present in entries");
                    } else if (newKeys.get(i3).b == primaryId) {
                        break;
                    } else {
                        i3++;
                    }
                }
            }
            return new v8_2(format, Collections.unmodifiableList(newKeys), primaryKeyId);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // Shifts the 16-byte block left by one bit and folds the carried-out bit back in with 0x87
    public static byte[] doubleCmacSubkey(byte[] value) {
        // Exactly 16 bytes are required; any other length throws before any work.
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Adding the byte to itself shifts it left one bit; the cast drops the old top bit.
            result[i] = (byte) (value[i] + value[i]);
            if (i + 1 < 16) {
                // Carries the next byte's top bit into this byte's low bit; the last byte has no
                // next byte.
                result[i] = (byte) (result[i] | ((value[i + 1] >> 7) & 1));
            }
        }
        // Arithmetic shift of value[0] gives -1 when its top bit is set and 0 otherwise, so the
        // mask yields 0x87 or 0.
        result[15] = (byte) (result[15] ^ ((value[0] >> 7) & 135));
        return result;
    }

    @Override
    public void D(Object obj) {
        ((h6.q.a_2) obj).b();
    }

    @Override
    public boolean e(Object obj, File file, z2.h_2 options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            v3.a_2.c(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // Write failures return false; the exception is logged only when debug level (3) is
            // enabled for this tag.
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public void n(Object obj) {
        s7_2 handlerTarget = (s7_2) obj;
        // Registers two path handlers on the target: "/log" and "/result".
        handlerTarget.k("/log", g5_2.c);
        handlerTarget.k("/result", g5_2.j);
    }

    @Override
    public Object r(j8.i_2 task) {
        return null;
    }
}

/*
 * Static helpers live here alongside the order-saving flow. saveOrder writes an order to, or
 * deletes it from, Pedidos/Registros under a key built from the trimmed element and user names,
 * then attaches success and failure listeners. uploadOrderImages picks an upload path from which
 * image URIs the order has and hands this helper, the order and the state node to the upload
 * listeners. With no image it calls saveOrder directly. The other static methods check a radix,
 * build sets, compare characters and double a 16-byte block.
 */
package app.packs;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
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

import app.callbacks2.HorizontalImageUploadFailure;
import app.callbacks2.OrderDeleteFailureListener;
import app.callbacks2.GenericErrorHandler;
import app.callbacks2.DeleteSuccessListener;
import app.callbacks2.ImageUploadErrorToast;
import app.callbacks2.ImageUploadFailureListener;
import app.callbacks2.ImageUploadSuccessListener;
import app.callbacks2.OrderSaveSuccessListener;
import app.callbacks2.PedidoImageChainHandler;

import app.model2.OrderRequest;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Two shared instances are created when the class loads.
 */
public class OrderUploadHelper {
    public static OrderUploadHelper sharedHelper;

    public static final OrderUploadHelper instance;

    public static final OrderUploadHelper secondaryInstance;

    static {
        instance = new OrderUploadHelper();
        secondaryInstance = new OrderUploadHelper();
    }

    /**
     * Does nothing for a null node; otherwise calls notifyListener on the node that
     * getOrCreateNext returns, not on the node itself.
     */
    public static void hideProgress(ActivityStateNode stateNode) {
        if (stateNode != null) {
            stateNode.getOrCreateNext().notifyListener();
        }
    }

    public static final void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive: 16 passes, while 1 or 37 throws with the range in the
        // message.
        IntProgression range = new IntRange(2, 36);
        if (!(2 <= radix && radix <= range.getLast())) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * No elements returns SetsKt.emptySet(), one returns an immutable singleton, and more go into a
     * LinkedHashSet that keeps first-seen order and drops duplicates.
     */
    public static final Set setOf(Object... elements) {
        Set set;
        if (elements.length <= 0) {
            return SetsKt.emptySet();
        }
        int length = elements.length;
        if (length == 0) {
            set = SetsKt.emptySet();
        } else if (length != 1) {
            // mapCapacity sizes the set for the element count so it need not grow while it fills.
            set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
            CollectionsKt.addAll(set, elements);
        } else {
            set = Collections.singleton(elements[0]);
            Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
        }
        return set;
    }

    /**
     * The state "Eliminado" deletes the record by writing null; any other state writes the whole
     * order object under the same key.
     */
    public void saveOrder(Context context, OrderRequest order, ActivityStateNode stateNode) {
        Intrinsics.checkNotNullParameter(context, "context");
        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();
        if (Intrinsics.areEqual(order.getEstado(), "Eliminado")) {
            DatabaseReference registros = mDatabase.child("Pedidos/Registros");
            StringBuilder sb = new StringBuilder();
            // Key example: element " Title " and user "user1 " give "Title|user1". A null user
            // name is appended as a null String, which StringBuilder writes as "null", giving
            // "Title|null".
            sb.append(StringsKt.trim(order.getNombreElemento()).toString());
            sb.append('|');
            String nombreUsuario = order.getNombreUsuario();
            sb.append(nombreUsuario != null ? StringsKt.trim(nombreUsuario).toString() : null);
            Task<Void> deleteResult = registros.child(sb.toString()).setValue(null);
            DeleteSuccessListener listener = new DeleteSuccessListener(context, stateNode, this);
            Task<Void> deleteTask = deleteResult;
            deleteTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            deleteTask.addOnFailureListener(new OrderDeleteFailureListener(0, context));
            // Returning here keeps the save branch below from running for a deleted order.
            return;
        }
        DatabaseReference registros = mDatabase.child("Pedidos/Registros");
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringsKt.trim(order.getNombreElemento()).toString());
        sb2.append('|');
        String nombreUsuario2 = order.getNombreUsuario();
        sb2.append(nombreUsuario2 != null ? StringsKt.trim(nombreUsuario2).toString() : null);
        // setValue replaces whatever record was stored before under the same element and user key.
        Task<Void> saveResult = registros.child(sb2.toString()).setValue(order);
        OrderSaveSuccessListener listener2 = new OrderSaveSuccessListener(context, this, stateNode, order, mDatabase);
        Task<Void> saveTask = saveResult;
        saveTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener2);
        saveTask.addOnFailureListener(new GenericErrorHandler(0, context));
    }

    /**
     * Both targets are built from the "Pedidos" library folder plus the element name and " -
     * Vertical" or " - Horizontal". Both are computed even when only one, or neither, is used.
     */
    public void uploadOrderImages(RealizarPedidoActivity activity, OrderRequest order, ActivityStateNode stateNode) {
        ec.l_2 root = ec.d_2.b().d();
        ec.l_2 verticalRef = root.d(app.util.AppUtils.getLibraryFolder("Pedidos", true)).d(order.getNombreElemento() + " - Vertical");
        ec.l_2 horizontalRef = root.d(app.util.AppUtils.getLibraryFolder("Pedidos", true)).d(order.getNombreElemento() + " - Horizontal");
        try {
            // Both URIs set goes to the else block. Vertical only goes to the upload further down,
            // horizontal only to the block after the next test, and neither straight to saveOrder
            // with no upload.
            if (order.getUriImagenVertical() == null || order.getUriImagenHorizontal() == null) {
                if (order.getUriImagenVertical() == null || order.getUriImagenHorizontal() != null) {
                    // At this point the vertical URI is null, so this test is true only when the
                    // horizontal one is null too.
                    if (order.getUriImagenVertical() != null || order.getUriImagenHorizontal() == null) {
                        saveOrder(activity, order, stateNode);
                        return;
                    }
                    String uriImagenHorizontal = order.getUriImagenHorizontal();
                    // The URI is read again into a local; a null here ends the method without
                    // saving or showing anything.
                    if (uriImagenHorizontal == null) {
                        return;
                    }
                    Uri parse = Uri.parse(uriImagenHorizontal);
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                    ec.w_2 uploadTask = horizontalRef.h(parse);
                    ImageUploadSuccessListener onSuccess = new ImageUploadSuccessListener(horizontalRef.reference, order, this, activity, stateNode, 0);
                    uploadTask.b.a(null, onSuccess);
                    HorizontalImageUploadFailure onFailure = new HorizontalImageUploadFailure(activity);
                    uploadTask.c.a(null, onFailure);
                    return;
                }
                String uriImagenVertical = order.getUriImagenVertical();
                if (uriImagenVertical != null) {
                    Uri parse2 = Uri.parse(uriImagenVertical);
                    Intrinsics.checkNotNullExpressionValue(parse2, "parse(this)");
                    ec.w_2 uploadTask2 = verticalRef.h(parse2);
                    ImageUploadSuccessListener onSuccess2 = new ImageUploadSuccessListener(verticalRef, order, this, activity, stateNode);
                    uploadTask2.b.a(null, onSuccess2);
                    ImageUploadErrorToast onFailure2 = new ImageUploadErrorToast(activity);
                    uploadTask2.c.a(null, onFailure2);
                }
            } else {
                String uriImagenVertical2 = order.getUriImagenVertical();
                if (uriImagenVertical2 == null) {
                    return;
                }
                String uriImagenHorizontal2 = order.getUriImagenHorizontal();
                if (uriImagenHorizontal2 == null) {
                    return;
                }
                Uri parse3 = Uri.parse(uriImagenVertical2);
                Intrinsics.checkNotNullExpressionValue(parse3, "parse(this)");
                ec.w_2 uploadTask3 = verticalRef.h(parse3);
                // Uploads the vertical image first, then continues with the horizontal one
                PedidoImageChainHandler success = new PedidoImageChainHandler(verticalRef, order, horizontalRef, uriImagenHorizontal2, this, activity, stateNode);
                uploadTask3.b.a(null, success);
                ImageUploadFailureListener error = new ImageUploadFailureListener(activity);
                uploadTask3.c.a(null, error);
            }
        } catch (Exception e) {
            String string = activity.getString(R.string.error_ocurrio_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_ocurrio_error)");
            AppUtils.showCustomToast(activity, 1, string, 80, 1);
            String message = e.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * An exact match returns at once. With ignoreCase, both chars are upper-cased and compared,
     * then the lower-cased upper forms are compared, which catches letters whose upper forms
     * differ but whose lower forms agree. For example, 'a' and 'A' match only when ignoreCase is
     * true.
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

    // Shifts the 16-byte block left by one bit and folds the carried-out bit back in with 0x87
    public static byte[] doubleCmacSubkey(byte[] value) {
        // Any length but 16 throws, an empty array included.
        if (value.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Adding a byte to itself and casting back doubles it and drops its top bit, so 0xC1
            // becomes 0x82.
            result[i] = (byte) (value[i] + value[i]);
            if (i + 1 < 16) {
                // The sign-extending shift gives 0 or -1, and masking with 1 turns that into the
                // next byte's top bit as this byte's low bit. The last byte has no next byte and
                // skips this.
                result[i] = (byte) (result[i] | ((value[i + 1] >> 7) & 1));
            }
        }
        // The first byte's top bit leaves the block, so it is folded in here. Shifting the signed
        // byte right by 7 gives 0 or -1, and masking with 135 gives 0 or 0x87: value[0] = 0x80
        // gives -1 & 135 = 135, XORed into the last byte.
        result[15] = (byte) (result[15] ^ ((value[0] >> 7) & 135));
        return result;
    }
}

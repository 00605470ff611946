/*
 * Screen where a user files a request: it collects a name, an item type and two optional images,
 * and packs them with the signed-in user's stored profile into an OrderRequest. The static
 * tipoPedido must be set before launch: 1 shows the free type field, while 2 hides it and fixes
 * the type to Anime. Image picks go through one result launcher registered at construction, and
 * imagenSeleccionada says which of the two slots is pending. The profile is read as Gson JSON from
 * the SHARED_USER_INFO preferences each time it is needed, and onStateChanged3 uses it to save a
 * chat room entry before closing.
 */
package com.zalnoren.diarioanime.ui.listados.buscar_elemento;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.LoginUserInfoFb;

import app.chat.PrivateChatDetail;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;

import app.admin.callbacks.CallbackAdapter;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

import app.listeners2.ClickDispatcher2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.listeners.ClickDispatcher3;
import app.listeners.ContextClickDispatcher;
import app.listeners.DispatchClickListener;

import app.model2.OrderRequest;

import app.callbacks2.SocialActions;

import app.ui.ActivityStateNode;

import app.packs.OrderUploadHelper;

public final class RealizarPedidoActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    /**
     * Static, so it is shared by every instance and read in onCreate and crearPedido; it must be
     * assigned before this activity starts.
     */
    public static int tipoPedido = 1;
    public OrderUploadHelper repositorioImagenes;
    public SocialActions repositorioFirebase;
    public ActivityStateNode gestorBuscador;
    public Uri uriImagenVertical;
    public Uri uriImagenHorizontal;
    public LinkedHashMap<Integer, View> vistasCache;
    public final int tipoPedidoInicial;
    public final int tipoPedidoAnime;
    /**
     * Which image slot the pending picker result belongs to; set by abrirSelectorImagen just
     * before launching.
     */
    public int imagenSeleccionada;
    /**
     * Registered in the constructor, because the Activity Result API requires registration before
     * the activity is started; results go to a CallbackAdapter bound to this activity.
     */
    public final ActivityResultLauncher lanzadorImagen;

    /**
     * Builds the request from the form and the stored profile; the status is always "Pendiente"
     * and the last two fields are left null.
     */
    public final OrderRequest crearPedido() {
        String nombre = StringsKt.trim(String.valueOf(((TextInputEditText) obtenerVista(R.id.tietNombre)).getText())).toString();
        String cadena = StringsKt.trim(nombre).toString();
        // Quita todos los espacios en blanco del nombre
        String nombreUsuario = "";
        // For example " Mi Anime " trims to "Mi Anime" and this loop leaves "MiAnime".
        for (int i = 0; i < cadena.length(); i++) {
            char caracter = cadena.charAt(i);
            if (!kotlin.text.CharsKt.isWhitespace(caracter)) {
                nombreUsuario = nombreUsuario + caracter;
            }
        }

        // In anime mode the type field is hidden, so its text is ignored and "Anime" is used.
        String tipoElemento = tipoPedido == tipoPedidoAnime
                ? "Anime"
                : String.valueOf(((TextInputEditText) obtenerVista(R.id.tietTipoElemento)).getText());

        String uriVertical = uriImagenVertical != null ? String.valueOf(uriImagenVertical) : null;
        String uriHorizontal = uriImagenHorizontal != null ? String.valueOf(uriImagenHorizontal) : null;

        // A missing or empty USER_INFO value makes Gson return null, which gives an empty uid and
        // a null display name here rather than an exception.
        LoginUserInfoFb user = new Gson().fromJson(
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
        String uid = user != null ? user.uid : null;
        String uidUsuario = uid == null ? "" : uid;
        LoginUserInfoFb user2 = new Gson().fromJson(
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
        String nombreVisible = user2 != null ? user2.displayName : null;
        // The phone value is the stored profile's photoUrl field, read through
        // obtenerTelefonoUsuario; that method is called twice, so the preferences are parsed
        // twice.
        String telefono = obtenerTelefonoUsuario() != null ? String.valueOf(obtenerTelefonoUsuario()) : null;
        long horaActual = System.currentTimeMillis();
        return new OrderRequest(nombreUsuario, tipoElemento, uriVertical, uriHorizontal, uidUsuario, nombreVisible,
                telefono, horaActual, "Pendiente", null, null);
    }

    /**
     * Returns the photoUrl field of the stored profile, or null when no profile is stored.
     */
    public final String obtenerTelefonoUsuario() {
        LoginUserInfoFb user = new Gson().fromJson(
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
        return user != null ? user.photoUrl : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realizar_pedido);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setTitle(getString(R.string.realizar_pedido));
        }
        repositorioImagenes = new OrderUploadHelper();
        repositorioFirebase = new SocialActions();
        (gestorBuscador = new ActivityStateNode()).getOrCreateNext().listener = this;
        // Type 1 hides the anime-only label; any other value hides the free type field, which
        // matches the Anime default in crearPedido.
        if (tipoPedido == tipoPedidoInicial) {
            ((TextView) obtenerVista(R.id.tvLabelPedidosAnimes)).setVisibility(View.GONE);
        } else {
            ((TextInputLayout) obtenerVista(R.id.tilTipoElemento)).setVisibility(View.GONE);
        }
        // The role falls back to Básico when it is unset or null, and only that role keeps the
        // banner; every other role hides it.
        String tipoUsuario = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
        if (!(tipoUsuario == null ? "B\u00e1sico" : tipoUsuario).equals("B\u00e1sico")) {
            ((AdView) obtenerVista(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ((AdView) obtenerVista(R.id.bannerView)).a(request);
        }
        ((TextInputEditText) obtenerVista(R.id.tietTipoElemento)).setOnClickListener(new DispatchClickListener3(12, this));
        ((ImageView) obtenerVista(R.id.ivImagenVertical)).setOnClickListener(new ClickDispatcher2(11, this));
        ((ConstraintLayout) obtenerVista(R.id.clAgregarImagenVertical)).setOnClickListener(new FragmentClickListener(10, this));
        ((ImageView) obtenerVista(R.id.ivImagenHorizontal)).setOnClickListener(new ClickDispatcher3(12, this));
        ((ConstraintLayout) obtenerVista(R.id.clAgregarImagenHorizontal)).setOnClickListener(new ContextClickDispatcher(this, 15));
        ((Button) obtenerVista(R.id.btnEnviarPedido)).setOnClickListener(new DispatchClickListener(12, this));
    }

    @Override
    public final void onStateChanged3() {
        LoginUserInfoFb usuario = new Gson().fromJson(
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""), LoginUserInfoFb.class);
        if (usuario != null) {
            String nombreUsuario = usuario.displayName;
            // Clave del chat: los dos uid en orden, separados por "|"
            String claveChat;
            // The uid that sorts greater by String.compareTo goes first, so the key for this pair
            // does not depend on which uid is the sender. For example, a uid starting with "z"
            // gives "z...|fixed uid", and one starting with "a" gives "fixed uid|a...".
            if (usuario.uid.compareTo("gJzJPtXucaQ14ga2sZv10M94QYo2") > 0) {
                claveChat = usuario.uid + "|gJzJPtXucaQ14ga2sZv10M94QYo2";
            } else {
                claveChat = "gJzJPtXucaQ14ga2sZv10M94QYo2|" + usuario.uid;
            }
            // The chat message is the name typed in the request form.
            String mensaje = String.valueOf(((TextInputEditText) obtenerVista(R.id.tietNombre)).getText());
            String uid = usuario.uid;
            // A blank display name is replaced by one generated from the current time in "
            // ddMMyyyyhhmmss" form, where hh is the 12-hour field.
            if (nombreUsuario == null || StringsKt.trim(nombreUsuario).toString().length() == 0) {
                Locale locale = Locale.US;
                nombreUsuario = getString(R.string.nombre_usuario_nuevo_personalizado,
                        new SimpleDateFormat(" ddMMyyyyhhmmss", locale).format(Long.valueOf(System.currentTimeMillis())));
            }
            String foto = String.valueOf(usuario.photoUrl);
            String nombreApp = getString(R.string.app_name);
            long horaActual = System.currentTimeMillis();
            PrivateChatDetail chat = new PrivateChatDetail(claveChat, mensaje, uid, nombreUsuario, foto,
                    "gJzJPtXucaQ14ga2sZv10M94QYo2", nombreApp,
                    "https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/ImagenPerfilUsuario%2FgJzJPtXucaQ14ga2sZv10M94QYo2%20-%20Perfil?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                    horaActual, 2);
            repositorioFirebase.saveChatRoom(chat);
        }
        // Finishes even when no profile is stored, and in that case no chat room is saved.
        finish();
    }

    public RealizarPedidoActivity() {
        vistasCache = new LinkedHashMap<>();
        tipoPedidoInicial = 1;
        tipoPedidoAnime = 2;
        imagenSeleccionada = 1;
        ActivityResultContracts.StartActivityForResult contrato = new ActivityResultContracts.StartActivityForResult();
        lanzadorImagen = registerForActivityResult(contrato, new CallbackAdapter(this));
    }

    /**
     * Looks a view up once and caches it by id; a null lookup is not cached, so a later call tries
     * findViewById again.
     */
    public final View obtenerVista(int id) {
        LinkedHashMap<Integer, View> map = vistasCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final void seleccionarTipoElemento(View v, com.google.android.material.bottomsheet.BottomSheetDialog hoja) {
        TextView campo = (TextInputEditText) obtenerVista(R.id.tietTipoElemento);
        // Any view other than the anime, manga or film rows keeps the default "Corto".
        String elemento = "Corto";
        int id = v.getId();
        if (id == R.id.tvAnime) {
            elemento = "Anime";
        } else if (id == R.id.tvManga) {
            elemento = "Manga";
        } else if (id == R.id.tvPelicula) {
            elemento = "Pel\u00edcula";
        }
        campo.setText(elemento);
        hoja.dismiss();
    }

    public final void abrirSelectorImagen(int tipo) {
        Intent intent;
        // Before API 19 the generic GET_CONTENT picker is used. From 19 on, OPEN_DOCUMENT with
        // CATEGORY_OPENABLE limits the choices to documents that can be opened as streams.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType("image/*");
        // Stored before launch because the result arrives later, in the registered callback, and
        // not in this method.
        imagenSeleccionada = tipo;
        lanzadorImagen.launch(Intent.createChooser(intent, getString(R.string.seleccione_imagen)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation behaves like Back, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

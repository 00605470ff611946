/*
 * Routes activity results and calendar day clicks to the screen that built this handler, with
 * behaviour picked by the kind value given to the constructor. With kind 0 the target is taken as
 * an AgregarMangaFragment, and the fragment's own requestCode decides whether to reload its
 * fields, copy a chosen name into an author field, or accept a cover or horizontal picture after a
 * size check. Any other kind treats the target as a MemoriasMangaActivity, where the activity's
 * last request code selects a rating update or a custom image pick. Day clicks cast the target to
 * RegistroFragment and open the list for that day.
 */
package app.listeners2;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.registro.ListadoEventosCalendarioActivity;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;
import com.applandeo.materialcalendarview.EventDay;
import com.bumptech.glide.request.RequestOptions;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import app.ui.AppUtils;
import app.util.ErrorDialog;
import com.bumptech.glide.Glide;

/**
 * One instance serves one target. Because the callback is raw and takes Object, each branch casts
 * both the result and the target itself, so a handler built with a kind that does not match its
 * target's type fails with ClassCastException on first use.
 */
public final class ActivityResultHandler implements ActivityResultCallback, OnDayClickListener
{
    /**
     * Selects the branch in onActivityResult: 0 for the manga form fragment, and any other value
     * for the memories activity. It is fixed at construction.
     */
    public final int kind;
    /**
     * The screen the results are written to. Its expected type depends on kind for results, while
     * onDayClick always expects a RegistroFragment.
     */
    public final Object target;

    @Override
    public final void onActivityResult( Object resultado )
    {
        switch( kind )
        {
            case 0:
            {
                AgregarMangaFragment fragmento = (AgregarMangaFragment) target;
                ActivityResult resultado2 = (ActivityResult) resultado;

                Intent data;
                Uri imagen;
                Bundle extras;
                TextInputEditText tietAutor, tietAutor2;

                // -1 is Activity.RESULT_OK. Cancelled results, and results that carry no Intent,
                // leave the form untouched.
                if( resultado2.getResultCode() == - 1 )
                {
                    data = resultado2.getData();
                    if( data != null )
                    {
                        // The branch comes from the fragment's requestCode field, not from
                        // anything in the result, so that field must still hold the code of the
                        // launch that produced this result.
                        switch( fragmento.requestCode )
                        {
                            case 1:
                                // Case 1 reloads the form and sets mode 2. Both upload flags are
                                // cleared, so neither picture is uploaded again until a new one is
                                // picked and passes its size check.
                                fragmento.populateFields();
                                fragmento.mode = 2;
                                fragmento.uploadVertical = false;
                                fragmento.uploadHorizontal = false;
                                break;
                            case 3:
                                // Case 3 copies the nombreElemento extra into the first author
                                // field. With no extras, the field's text is set to null.
                                tietAutor = (TextInputEditText) fragmento.findViewCached( R.id.tietAutor );
                                extras = data.getExtras();
                                tietAutor.setText( extras != null ? extras.getString( "nombreElemento" ) : null );
                                break;
                            case 16:
                                imagen = data.getData();
                                if( imagen != null )
                                {
                                    // The preview and the size label are updated before the size
                                    // check, so a rejected picture still appears in ivPortada
                                    // while uriPortada is reset.
                                    Glide.with( fragmento ).load(
                                            imagen ).placeholder(R.drawable.default_vertical_image)
                                            .into( ( ImageView ) fragmento.findViewCached( R.id.ivPortada ) );
                                    ((TextView) fragmento.findViewCached( R.id.tvPesoImagenVertical ))
                                            .setText( fragmento.getString( R.string.peso_mas_kb,
                                                    AppUtils.getFileSizeKb( fragmento.requireContext(),
                                                            imagen )) );

                                    // The cover's limit is passed as 100 and the horizontal
                                    // picture's as 120. Only a picture within its limit is stored
                                    // and flagged for upload.
                                    if( AppUtils.isFileSizeWithin( fragmento.requireContext(), imagen, 100 ) )
                                    {
                                        fragmento.uriPortada = imagen;
                                        fragmento.uploadVertical = true;
                                    }
                                    else
                                    {
                                        AppUtils.showCustomToast( fragmento.requireContext(),
                                                1, fragmento.getString( R.string.titulo_tamayo_imagen_muy_grande ),
                                                Gravity.BOTTOM, 0 );
                                        // On rejection a toast is shown, and Uri.EMPTY rather than
                                        // null keeps uriPortada non-null while the upload flag is
                                        // cleared.
                                        fragmento.uriPortada = Uri.EMPTY;
                                        fragmento.uploadVertical = false;
                                    }
                                }
                                break;
                            case 17:
                                imagen = data.getData();
                                if( imagen != null )
                                {
                                    // This follows the same flow as case 16 for the horizontal
                                    // picture, with its own placeholder, image view, size label,
                                    // limit of 120 and its uriImagenHorizontal and
                                    // uploadHorizontal fields.
                                    Glide.with( fragmento ).load(
                                            imagen ).placeholder(R.drawable.fondo_por_defecto)
                                            .into( ( ImageView ) fragmento.findViewCached( R.id.ivImagenHorizontal ) );
                                    ((TextView) fragmento.findViewCached( R.id.tvPesoImagenHorizontal ))
                                            .setText( fragmento.getString( R.string.peso_mas_kb,
                                                    AppUtils.getFileSizeKb( fragmento.requireContext(),
                                                    imagen )) );

                                    if( AppUtils.isFileSizeWithin( fragmento.requireContext(), imagen, 120 ) )
                                    {
                                        fragmento.uriImagenHorizontal = imagen;
                                        fragmento.uploadHorizontal = true;
                                    }
                                    else
                                    {
                                        AppUtils.showCustomToast( fragmento.requireContext(),
                                                1, fragmento.getString( R.string.titulo_tamayo_imagen_muy_grande ),
                                                Gravity.BOTTOM, 0 );
                                        fragmento.uriImagenHorizontal = Uri.EMPTY;
                                        fragmento.uploadHorizontal = false;
                                    }
                                }
                                break;
                            default:
                                // Every requestCode other than 1, 3, 16 and 17 lands here and
                                // fills the second author field from the same nombreElemento
                                // extra.
                                tietAutor2 = (TextInputEditText) fragmento.findViewCached( R.id.tietAutor2 );
                                extras = data.getExtras();
                                tietAutor2.setText( extras != null ? extras.getString( "nombreElemento" ) : null );
                                break;
                        }
                    }
                }
            }
                break;
            default:
            {
                // For any kind except 0, the target must be a MemoriasMangaActivity.
                MemoriasMangaActivity activity = (MemoriasMangaActivity) target;
                ActivityResult resultado2 = (ActivityResult) resultado;

                Intent data;
                Bundle bundle;
                RatingBar rb;
                float calificacion;
                Uri imagen;
                Cursor cursor;
                boolean tamanoValido;

                if( resultado2.getResultCode() == - 1 )
                {
                    data = resultado2.getData();
                    if( data != null )
                    {
                        // getUltimaSolicitudImagen is compared with four codes from the activity
                        // in turn, and the first match wins. A code that matches none of them is
                        // handled as an image pick.
                        if( activity.getUltimaSolicitudImagen() == activity.getCodigoEstadoInicial() )
                        {
                            // On the initial code the memory data is reloaded and credits are
                            // checked for the initial action. This path skips the average
                            // recalculation at the end.
                            activity.cargarDatosMemoria();
                            activity.verificarCreditosAccion( activity.getAccionInicial() );
                        }
                        else
                        {
                            if( activity.getUltimaSolicitudImagen() == activity.getCodigoEstadoPendiente() )
                            {
                                bundle = data.getExtras();
                                if( bundle != null )
                                {
                                    // Bundle.getFloat returns 0 when puntuacion is missing, which
                                    // then sets the bar to zero stars.
                                    calificacion = bundle.getFloat( "puntuacion" );
                                    rb = (RatingBar) activity.findVistaCacheada( R.id.rbHistoria );

                                    // The score is halved for both the bar and the stored rating,
                                    // while the toast shows the unhalved score. For example, 7.0
                                    // gives 3.5 stars and a toast reading 7.0.
                                    rb.setRating( calificacion / 2 );
                                    activity.setCalificacionHistoria( calificacion / 2 );
                                    AppUtils.showCustomToast( activity, 2,
                                            activity.getString( R.string.campo_mas_calificacion,
                                                    activity.getString( R.string.historia ), calificacion ),
                                            Gravity.BOTTOM, 0 );
                                }
                            }
                            else if( activity.getUltimaSolicitudImagen() == activity.getCodigoEstadoAbandonado() )
                            {
                                bundle = data.getExtras();
                                if( bundle != null )
                                {
                                    calificacion = bundle.getFloat( "puntuacion" );
                                    // The same halving as the branch above, applied to
                                    // rbPersonajes and the characters rating.
                                    rb = (RatingBar) activity.findVistaCacheada( R.id.rbPersonajes );

                                    rb.setRating( calificacion / 2 );
                                    activity.setCalificacionPersonajes( calificacion / 2 );
                                    AppUtils.showCustomToast( activity, 2,
                                            activity.getString( R.string.campo_mas_calificacion,
                                                    activity.getString( R.string.personajes ), calificacion ),
                                            Gravity.BOTTOM, 0 );
                                }
                            }
                            else if( activity.getUltimaSolicitudImagen() == activity.getCodigoEstadoFinalizado() )
                            {
                                bundle = data.getExtras();
                                if( bundle != null )
                                {
                                    calificacion = bundle.getFloat( "puntuacion" );
                                    // The same halving again, applied to rbDibujo and the drawing
                                    // rating.
                                    rb = (RatingBar) activity.findVistaCacheada( R.id.rbDibujo );

                                    rb.setRating( calificacion / 2 );
                                    activity.setCalificacionDibujo( calificacion / 2 );
                                    AppUtils.showCustomToast( activity, 2,
                                            activity.getString( R.string.campo_mas_calificacion,
                                                    activity.getString( R.string.dibujo ), calificacion ),
                                            Gravity.BOTTOM, 0 );
                                }
                            }
                            else
                            {
                                imagen = data.getData();
                                if( imagen != null )
                                {
                                    // The size is read from the provider's OpenableColumns.SIZE
                                    // column. If the query returns no cursor, tamanoValido stays
                                    // false and the picture is rejected as too large.
                                    cursor = activity.getContentResolver().query( imagen, null, null, null, null );
                                    tamanoValido = false;
                                    if( cursor != null )
                                    {
                                        int columnindex = cursor.getColumnIndex( OpenableColumns.SIZE );
                                        // Only the first row is read, and the cursor is closed
                                        // straight after the size is taken from it.
                                        cursor.moveToFirst();
                                        // Integer division of bytes by 1000, before the narrowing to
                                        // int. For example, 500999 bytes gives 500 and is accepted,
                                        // while 501000 gives 501 and is rejected.
                                        int tamanoKb = (int) (cursor.getLong( columnindex ) / 1000);
                                        cursor.close();
                                        // Solo se aceptan imágenes de hasta 500 KB
                                        tamanoValido = tamanoKb <= 500;
                                    }

                                    if( tamanoValido )
                                    {
                                        // An accepted picture is shown in ivImagenHorizontal, its
                                        // URI is saved as a string, and both the delete button and
                                        // the custom URL view are made visible.
                                        Glide.with( activity )
                                                .load( imagen )
                                                .apply( new RequestOptions() )
                                                .into( ( ImageView ) activity.findVistaCacheada( R.id.ivImagenHorizontal ) );

                                        activity.setUriImagenPersonalizada( imagen.toString() );

                                        activity.setBotonBorrarImagenVisible( true );
                                        activity.setUrlImagenPersonalizadaVisible( true );

                                        // On API levels above KITKAT a persistable read grant is
                                        // taken, so the saved URI string can still be opened after
                                        // the app restarts. A provider that offers no such grant
                                        // throws SecurityException, which is only logged, and the
                                        // picture stays selected.
                                        if( Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT )
                                        {
                                            try
                                            {
                                                activity.getContentResolver().takePersistableUriPermission( imagen, Intent.FLAG_GRANT_READ_URI_PERMISSION );
                                            }
                                            catch( SecurityException exception )
                                            {
                                                exception.printStackTrace();
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // A rejected picture shows dialog 14 with the limit of 500
                                        // in its message, and the saved custom URI is cleared to
                                        // null.
                                        new ErrorDialog().show( 14, activity,
                                                activity.getString( R.string.titulo_tamayo_imagen_muy_grande ),
                                                activity.getString( R.string.mensaje_hosting_caro, "500" ) );

                                        activity.setUriImagenPersonalizada( null );
                                    }

                                    ((EditText) activity.findVistaCacheada( R.id.etURLImagenPersonalizada )).getText().clear();
                                }
                            }
                            // The bar's listener averaged its rounded stars; the average is taken again with the exact score.
                            activity.actualizarCalificacionPromedio();
                        }
                    }
                }
            }
        }
    }

    /**
     * Day click of RegistroFragment's calendar (kind 2): the list of that day's memories opens.
     */
    @Override
    public final void onDayClick( EventDay eventDay )
    {
        // The target is cast to RegistroFragment without any look at kind.
        RegistroFragment registroFragment = (RegistroFragment) target;
        // The list reads the day from this static field, so it is set before the start.
        ListadoEventosCalendarioActivity.fechaEventos = eventDay.getCalendar().getTime();
        // The list activity is started from the fragment, after the static date has already been
        // written.
        registroFragment.startActivity( new Intent( registroFragment.requireContext(), ListadoEventosCalendarioActivity.class ) );
    }

    /**
     * Nothing ties kind to the target's class here. A mismatch shows up only later, as a failed
     * cast inside a callback.
     */
    public ActivityResultHandler( int kind, Object target )
    {
        this.kind = kind;
        this.target = target;
    }
}

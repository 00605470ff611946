/*
 * Downloads a user's data from Firebase Realtime Database into the local AppBaseDatos tables as a
 * chain of one-time reads. loadOpinions clears opinions and hands off to MemoriesListener, which
 * calls loadFollowing. syncFollowing stores active follows and calls loadPhrases, whose
 * PhraseListener calls loadGeneralRanking. The ranking loaders pass the data to listener classes.
 * The save helpers each map one Firebase record to a local row and handle their own failures with
 * the error toast.
 */
package app.anime;

import android.content.Context;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.Map;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import app.memories.EntryRecord;
import app.memories.FormState;
import app.memories.Follow;
import app.memories.UserProfile;
import app.model2.MemoryItem;
import app.model2.Phrase;
import app.model2.RankingEntry;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class SyncViewModel extends androidx.lifecycle.ViewModel {
    /**
     * This is the shared failure feedback. It only shows a long toast at the bottom and rolls
     * nothing back, so rows already written stay in their tables.
     */
    public static void showError(Context context) {
        String problema = context.getString(R.string.error_ocurrio_error);
        Intrinsics.checkNotNullExpressionValue(problema, "context.getString(R.string.error_ocurrio_error)");

        AppUtils.showCustomToast(context, 1, problema, Gravity.BOTTOM, Toast.LENGTH_LONG);
    }

    public static final void showSuccess(SyncViewModel syncViewModel, Context context, TextView info, ActivityStateNode account) {
        // getClass() has no effect here except throwing NullPointerException when the view model
        // is null; the other static helpers use the same guard.
        syncViewModel.getClass();

        info.setText(context.getString(R.string.datos_descargados_exito));
        // The status text is set before the account node is notified, and the success toast comes
        // last.
        account.getOrCreateNext().notifyListener();

        String problema = context.getString(R.string.datos_descargados_exito);
        Intrinsics.checkNotNullExpressionValue(problema, "context.getString(R.stri\u2026.datos_descargados_exito)");

        AppUtils.showCustomToast(context, 0, problema, Gravity.BOTTOM, Toast.LENGTH_LONG);
    }

    /**
     * Starts the chain: the opinion table is emptied before the read, so the rows afterwards are
     * exactly those MemoriesListener saves.
     */
    public final void loadOpinions(Context context, String uidUsuario, TextView info, ProgressBar progress, ActivityStateNode account) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Acceso a la base de datos de Sqlite
        AppBaseDatos baseDatos = AppBaseDatos.getInstance(context);

        // asegurar acción de borrar la tabla de opiniones
        baseDatos.opinionDao().deleteAll();

        // Instancia de la base de datos de firebase
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        MemoriesListener memoriesListener = new MemoriesListener(context, progress, info, baseDatos, account, this, uidUsuario);

        // orderByChild with equalTo selects only the public opinions whose uidusuario is this
        // user. The listener fires once and is then removed.
        databaseReference.child("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(uidUsuario).addListenerForSingleValueEvent(memoriesListener);
    }

    public final void loadPhrases(Context context, AppBaseDatos baseDatos, String uidUsuario, TextView info, ProgressBar progress, ActivityStateNode account) {
        // A null id returns before anything is cleared, so the phrase table stays as it was and
        // the chain ends without a toast.
        if (uidUsuario == null) return;

        // asegurar acción de borrar la tabla de frases
        baseDatos.phraseDao().deleteAll();

        // Instancia de la base de datos de firebase
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        PhraseListener phraseListener = new PhraseListener(context, progress, info, baseDatos, account, this, uidUsuario);

        // The user's phrases sit directly under their id, so no query filter is needed.
        databaseReference.child("Frases/Frases/" + uidUsuario).addListenerForSingleValueEvent(phraseListener);
    }

    /**
     * Copies a RankingEntry into an EntryRecord by position; the local names differ from the
     * source. Position goes to count, year to parentId, genre to slug, the worst flag to order,
     * the vertical image to image, the horizontal image to description, the element type to
     * sortKey and the user id to code.
     */
    public static final void saveRanking(SyncViewModel syncViewModel, Context context, AppBaseDatos baseDatos, RankingEntry ranquin) {
        syncViewModel.getClass();
        try {
            EntryRecord registroRanquinesPersonales = new EntryRecord();
            registroRanquinesPersonales.setCount(ranquin.getPosicion());
            registroRanquinesPersonales.setName(ranquin.getNombreElemento());
            registroRanquinesPersonales.setParentId(ranquin.getAnyoRanking());
            registroRanquinesPersonales.setSlug(ranquin.getGenero());
            registroRanquinesPersonales.setOrder(ranquin.getPeores());
            registroRanquinesPersonales.setImage(ranquin.getUriImagenVertical());
            registroRanquinesPersonales.setDescription(ranquin.getUriImagenHorizontal());
            registroRanquinesPersonales.setSortKey(ranquin.getTipoElemento());
            registroRanquinesPersonales.setCode(ranquin.getUidUsuario());

            // This writes to the same feed table that loadGeneralRanking clears.
            baseDatos.feedDao().insert(registroRanquinesPersonales);
        }
        catch (Exception e) {
            // A failed insert prints and shows the toast, then returns normally, so a caller
            // looping over rankings goes on with the next one.
            e.printStackTrace();

            showError(context);
        }
    }

    public static final void saveAnimeEntry(SyncViewModel syncViewModel, Context context, AppBaseDatos baseDatos, Integer ordenamiento, MemoryItem memoria) {
        syncViewModel.getClass();
        try {
            UserProfile opinion = new UserProfile();
            // A null ordering is stored as kind 0, and MemoriesListener passes null.
            opinion.setKind(ordenamiento != null ? ordenamiento : 0);
            opinion.setName(memoria.getNombreElemento());
            // The three alternative names go to title, category and genre in that order; every
            // later setter is a similar fixed field-to-column mapping that must match what the
            // readers of the opinion table expect.
            opinion.setTitle(memoria.getNombreAlternativo1());
            opinion.setCategory(memoria.getNombreAlternativo2());
            opinion.setGenre(memoria.getNombreAlternativo3());
            opinion.setTags(memoria.getGenero());
            opinion.setLanguage(memoria.getContenido());
            opinion.setPriority(memoria.getDemografia());
            opinion.setTimestamp(memoria.getFechaEstreno());
            opinion.setNickname(memoria.getUriimagenVertical());
            opinion.setAvatar(memoria.getUriimagenHorizontal());
            opinion.setStatus(memoria.getUriimagenPersonalizada());
            opinion.setBio(memoria.getTipoElemento());
            opinion.setScore(memoria.getCalificacionPromedio());
            opinion.setUrl(memoria.getOpinionGeneral());
            opinion.setImageUrl(memoria.getHistoria());
            opinion.setPopularity(memoria.getCalifHistoria());
            opinion.setType(memoria.getPersonajes());
            opinion.setProgress(memoria.getCalifPersonajes());
            opinion.setSlug(memoria.getAnimacion());
            opinion.setAverageScore(memoria.getCalifAnimacion());
            opinion.setSource(memoria.getDibujo());
            opinion.setWeight(memoria.getCalifDibujo());
            opinion.setPlatform(memoria.getBandaSonora());
            opinion.setMaxScore(memoria.getCalifBandaSonora());
            opinion.setRegion(memoria.getNotasPersonales());
            opinion.setCreatedAt(memoria.getFechaInicio());
            opinion.setUpdatedAt(memoria.getFechaFinalizacion());
            opinion.setHeader(memoria.getNombreUsuario());
            // A missing user rank is stored as "Básico", as the forms store it.
            opinion.setFooter(memoria.getRangoUsuario() != null ? memoria.getRangoUsuario() : "B\u00e1sico");
            opinion.setLabel(memoria.getUidusuario());
            opinion.setHint(memoria.getUrifotoUsuario());
            opinion.setEpisodes(memoria.getEstado());
            opinion.setWatchedSeconds(memoria.getFechaPublicacion());
            opinion.setSeason(memoria.getMeGusta());
            opinion.setReleaseYear(memoria.getCantComentarios());
            opinion.setRating(memoria.getVisitas());
            opinion.setPrivacy(memoria.getVisibilidad());
            opinion.setRank(memoria.getCantEpisodiosVolumenes());
            opinion.setLevel(memoria.getEpisodioActual());
            opinion.setStudio(memoria.getNombreEstudio());
            opinion.setDirector(memoria.getNombreEstudio2());
            opinion.setProducer(memoria.getNombreEstudio3());
            opinion.setCoDirector(memoria.getNombreDirector());
            opinion.setComposer(memoria.getNombreDirector2());
            opinion.setOrigin(memoria.getNombreDirector3());
            opinion.setCover(memoria.getNombreDirector4());
            opinion.setBanner(memoria.getNombreDirector5());
            opinion.setTrailer(memoria.getNombreDirector6());
            opinion.setWebsite(memoria.getNombreDirector7());
            opinion.setTwitter(memoria.getNombreDirector8());
            opinion.setDiscord(memoria.getNombreCreador());
            opinion.setAlias(memoria.getNombreCreador2());
            opinion.setNotes(memoria.getUrlimagenHorizontal());
            opinion.setDescription(memoria.getUrlimagenHorizontalUsuario());

            // A failure prints, shows the toast and returns normally, so the calling loop keeps
            // saving the remaining opinions.
            baseDatos.opinionDao().insert(opinion);
        }
        catch (Exception e) {
            e.printStackTrace();

            showError(context);
        }
    }

    public static final void savePhrase(SyncViewModel syncViewModel, Context context, AppBaseDatos baseDatos, Phrase frase) {
        syncViewModel.getClass();
        try {
            String uidUsuario = frase.getUidUsuario();
            // A phrase without a user id is skipped with no toast and no row.
            if (uidUsuario == null) return;

            FormState phrase = new FormState();
            phrase.setPosition(frase.getIdFrase());
            phrase.setTitle(uidUsuario);
            phrase.setSubtitle(frase.getFrase());
            phrase.setFilter(frase.getNotaContexto());
            phrase.setGenre(frase.getPersonaje());
            phrase.setStudio(frase.getNombreElemento());
            phrase.setYear(frase.getUriImagenFondoVertical());
            phrase.setStatus(frase.getUriImagenFondoHorizontal());
            phrase.setPageSize(frase.getTipoElemento());
            phrase.setSelectedId(frase.getFecha());

            // The phrase id is stored as the position and the user id as the title; readers of the
            // phrase table must use these columns.
            baseDatos.phraseDao().insert(phrase);
        }
        catch (Exception e) {
            e.printStackTrace();

            showError(context);
        }
    }

    /**
     * The parameter map holds followed user ids mapped to maps with an "estado" entry. For
     * example, u2 with estado true and u3 with estado false give one Follow(0, uid, "u2"), and the
     * progress reaches 2.
     */
    public static final void syncFollowing(SyncViewModel syncViewModel, Context context, AppBaseDatos baseDatos, Map parametros, String uidUsuario, TextView info, ProgressBar progress, ActivityStateNode account) {
        try {
            // A null id only shows the toast, so the chain stops here.
            if (uidUsuario == null) showError(context);
            else {
                info.setText(context.getString(R.string.descargando_info_siguiendo));

                // The bar is reset for this step, with one tick per followed user.
                progress.setMax(parametros.size());
                progress.setProgress(0);

                // Iterar para obtener todos los siguiendo
                for (Object entrada : parametros.entrySet()) {
                    Map.Entry parametro = (Map.Entry) entrada;
                    String uidUsuarioParametro = (String) parametro.getKey();
                    // A value that is not a Map throws ClassCastException. That exception is
                    // caught below, where the toast is shown and loadPhrases is never reached.
                    Map estado = (Map) parametro.getValue();

                    // parseBoolean on the string form accepts Boolean true or the text "true" in
                    // any case. A missing estado becomes "null" and counts as false.
                    boolean estadoFinal = Boolean.parseBoolean(String.valueOf(estado.get("estado")));
                    if (estadoFinal) {
                        Follow seguidor = new Follow(0, uidUsuario, uidUsuarioParametro);
                        baseDatos.followDao().insert(seguidor);
                    }

                    // Progress rises for inactive follows as well, so the bar ends at the map
                    // size.
                    progress.setProgress(progress.getProgress() + 1);
                }

                // The next step starts only after every entry has been stored.
                syncViewModel.loadPhrases(context, baseDatos, uidUsuario, info, progress, account);
            }
        } catch (Exception e) {
            e.printStackTrace();

            showError(context);
        }
    }

    /**
     * Unlike loadGeneralRanking, this clears nothing before reading the genre rankings.
     */
    public static final void loadGenderRanking(Context context, ProgressBar progress, TextView info, AppBaseDatos baseDatos, ActivityStateNode account, SyncViewModel syncViewModel, String uidUsuario) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        // Cargar el dataSnapshot del ranking
        databaseReference.child("RanquinesPersonales/Ranquines/" + uidUsuario + "/Genero").addListenerForSingleValueEvent(new PersonalRankingListener(context, progress, info, baseDatos, account, syncViewModel, uidUsuario));
    }

    public static final void loadFollowing(Context context, ProgressBar progress, TextView info, AppBaseDatos baseDatos, ActivityStateNode account, SyncViewModel syncViewModel, String uidUsuario) {
        // A null id returns before clearing the follow table and without a toast, which ends the
        // chain.
        if (uidUsuario == null) return;

        // The follow table is cleared before the read, so syncFollowing rebuilds it from scratch.
        baseDatos.followDao().deleteAll();

        // Instancia de la base de datos de firebase
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        ProfileLoadListener orderListener = new ProfileLoadListener(context, progress, info, baseDatos, account, syncViewModel, uidUsuario);

        databaseReference.child("Usuarios/Seguidores/Siguiendo/" + uidUsuario).addListenerForSingleValueEvent(orderListener);
    }

    /**
     * This reads the worst rankings without clearing anything first; its listener is built without
     * the user id.
     */
    public static final void loadWorstRanking(Context context, ProgressBar progress, TextView info, AppBaseDatos baseDatos, ActivityStateNode account, SyncViewModel syncViewModel, String uidUsuario) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        // Cargar el dataSnapshot del ranking
        databaseReference.child("RanquinesPersonales/Ranquines/" + uidUsuario + "/Peores").addListenerForSingleValueEvent(new RankingPersonalLoader(syncViewModel, context, info, account, progress, baseDatos));
    }

    /**
     * This reads the year rankings without clearing anything first.
     */
    public static final void loadYearRanking(Context context, ProgressBar progress, TextView info, AppBaseDatos baseDatos, ActivityStateNode account, SyncViewModel syncViewModel, String uidUsuario) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        // Cargar el dataSnapshot del ranking
        databaseReference.child("RanquinesPersonales/Ranquines/" + uidUsuario + "/Anyo").addListenerForSingleValueEvent(new RankingNestedLoader(context, progress, info, baseDatos, account, syncViewModel, uidUsuario));
    }

    /**
     * This is the only ranking loader that empties the feed table, so it must run before the year,
     * genre and worst loaders, or it would delete their rows.
     */
    public static final void loadGeneralRanking(Context context, ProgressBar progress, TextView info, AppBaseDatos baseDatos, ActivityStateNode account, SyncViewModel syncViewModel, String uidUsuario) {
        // resetear los valores de la base de datos
        baseDatos.feedDao().deleteAll();

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();

        // Cargar el dataSnapshot del ranking
        databaseReference.child("RanquinesPersonales/Ranquines/" + uidUsuario + "/General").addListenerForSingleValueEvent(new RankingLoader(context, progress, info, baseDatos, account, syncViewModel, uidUsuario));
    }
}

/*
 * Saves a user's opinions (MemoryItem) and phrases to the local Room database and to Firebase
 * Realtime Database, and keeps rating aggregates up to date. addItem and addPhrase first read the
 * stored user role: for 'Básico' and 'Plus' users a transaction (CreditLimitHandler or
 * PhraseLimitHandler) runs before continuing, and other roles go straight to processItem or
 * savePhrase. processItem either hands off to an image-upload chain, or saves locally and then
 * publishes a new opinion or merges and republishes an existing one through SnapshotListener.
 * updateFrequentStats separately rewrites the user's top-three studios, genres and content
 * descriptors from Room counts.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model.DescriptionCount;
import app.model.LoginUserInfoFb;
import app.model.StudioCount;
import app.model2.DirectorAuthor;
import app.model2.FrequentData;
import app.model2.MemoryItem;
import app.model2.Phrase;
import app.model2.Studio;
import app.memories.FormState;
import app.memories.UserProfile;
import app.ui.UserSessionKt;
import app.ui.ActivityStateNode;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class OpinionSaver {

    /**
     * Atomically adds one vote to the node at the path built from indicador, then nombreElemento.
     * The rating is added to the running sum, the vote count grows by one, and the average is sum
     * divided by count. For example, a sum of 14 over 2 votes plus a rating of 4 gives 18 / 3 = 6.
     * A null read commits the data unchanged, so no node is created here; Firebase reruns the
     * handler if the server holds a different value.
     */
    public static void applyRating(DatabaseReference databaseReference, final String indicador, String nombreElemento, final float calificacionPromedio) {
        databaseReference.child(AppUtils.buildElementPath(indicador, null, null, null)).child(nombreElemento).runTransaction(new Transaction.Handler() {
            @Override
            public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                // error and committed are not inspected, so this same line prints whether the
                // transaction committed, aborted or failed.
                System.out.println("Transacci\u00f3n de puntuaci\u00f3n completada");
            }

            @Override
            public final Transaction.Result doTransaction(MutableData mutableData) {
                DirectorAuthor productos = mutableData.getValue(DirectorAuthor.class);
                if (productos != null) {
                    productos.setCalifPromedioAcumulativa(productos.getCalifPromedioAcumulativa() + calificacionPromedio);
                    productos.setContadorVotos(productos.getContadorVotos() + 1);
                    float calificacionPromedio2 = productos.getCalifPromedioAcumulativa() / productos.getContadorVotos();
                    productos.setCalificacionPromedio(calificacionPromedio2);
                    // The negated average is stored next to the average, so ascending order on
                    // that field lists the highest averages first.
                    productos.setCalificacionPromedioNegativo(-calificacionPromedio2);
                    mutableData.setValue(productos);
                }
                return Transaction.success(mutableData);
            }
        });
    }

    /**
     * Same vote accumulation as applyRating, but on the 'Estudio' path and reading the node as a
     * Studio.
     */
    public static void applyStudioRating(DatabaseReference databaseReference, String nombreElemento, final float calificacion) {
        databaseReference.child(AppUtils.buildElementPath("Estudio", null, null, null)).child(nombreElemento).runTransaction(new Transaction.Handler() {
            @Override
            public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                System.out.println("Transacci\u00f3n de puntuaci\u00f3n completada");
            }

            @Override
            public final Transaction.Result doTransaction(MutableData mutableData) {
                Studio estudio = mutableData.getValue(Studio.class);
                if (estudio != null) {
                    estudio.setCalifPromedioAcumulativa(estudio.getCalifPromedioAcumulativa() + calificacion);
                    estudio.setContadorVotos(estudio.getContadorVotos() + 1);
                    float calificacionPromedio = estudio.getCalifPromedioAcumulativa() / estudio.getContadorVotos();
                    estudio.setCalificacionPromedio(calificacionPromedio);
                    estudio.setCalificacionPromedioNegativo(-calificacionPromedio);
                    mutableData.setValue(estudio);
                }
                return Transaction.success(mutableData);
            }
        });
    }

    /**
     * Entry point for saving an opinion. num null means a new entry: saveItemLocally skips
     * duplicates and processItem publishes rather than updates. z decides whether a custom image
     * is uploaded. An empty element name shows the error toast and notifies the listener without
     * saving. 'Básico' and 'Plus' users adding a new entry first run a transaction on
     * Opiniones/Opiniones/CreditosMemorias/<uid> through CreditLimitHandler, which gets everything
     * needed to continue. All other cases call processItem directly. Any exception shows the same
     * toast and notifies the listener.
     */
    public final void addItem(Context context, MemoryItem objMemorias, Integer num, boolean z, ActivityStateNode stateListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // A missing role falls back to 'Básico' here, and again below if getString still
            // yields null.
            String tipoUsuario = context.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
            if (tipoUsuario == null) {
                tipoUsuario = "B\u00e1sico";
            }
            // A null element name throws here; the catch below turns that into the same error
            // toast and listener notification.
            if (objMemorias.getNombreElemento().length() == 0) {
                String string = context.getString(R.string.error_agregar_datos);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.error_agregar_datos)");
                app.ui.AppUtils.showCustomToast(context, 1, string, Gravity.BOTTOM, 1);
                notifyListener(stateListener);
                System.out.println("Nombre vac\u00edo");
                return;
            }
            DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference();
            if ((tipoUsuario.equals("B\u00e1sico") || tipoUsuario.equals("Plus")) && num == null) {
                // LongRef is a mutable holder shared with CreditLimitHandler; it starts at 0 here.
                final LongRef longRef = new LongRef();
                String str2 = "Opiniones/Opiniones/CreditosMemorias/" + objMemorias.getUidusuario();
                DatabaseReference child = dbReference.child(str2);
                child.runTransaction(new CreditLimitHandler(longRef, this, context, dbReference, objMemorias, num, z, stateListener));
                return;
            }
            processItem(context, dbReference, objMemorias, stateListener, num, z);
        } catch (Exception e) {
            String string2 = context.getString(R.string.error_agregar_datos);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.error_agregar_datos)");
            app.ui.AppUtils.showCustomToast(context, 1, string2, Gravity.BOTTOM, 1);
            notifyListener(stateListener);
            String message = e.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * Accepts null and then does nothing. Otherwise the node returned by getOrCreateNext is
     * notified, not the given node itself.
     */
    public static void notifyListener(ActivityStateNode activityStateNode) {
        if (activityStateNode != null) {
            activityStateNode.getOrCreateNext().notifyListener();
        }
    }

    /**
     * Saves a phrase. For 'Básico' and 'Plus' roles it runs a transaction on
     * Frases/ControlCantidad/<uid> through PhraseLimitHandler, with longRef preset to 50 and
     * shared with it. Any other role calls savePhrase directly. In the limited case a phrase
     * without a uid causes nothing to happen, and the listener is not notified.
     */
    public final void addPhrase(AgregarFraseActivity activity, Phrase objFrases, ActivityStateNode stateListener) {
        final DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference();
        final LongRef longRef = new LongRef();
        longRef.element = 50L;
        String tipoUsuario = activity.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
        if (tipoUsuario == null) {
            tipoUsuario = "B\u00e1sico";
        }
        // Reached for any role other than 'Básico'. The role is read again, and only 'Plus' falls
        // through to the transaction path; every other role saves immediately.
        if (!tipoUsuario.equals("B\u00e1sico")) {
            String tipoUsuario2 = activity.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
            if (!(tipoUsuario2 != null ? tipoUsuario2 : "B\u00e1sico").equals("Plus")) {
                savePhrase(activity, objFrases, stateListener);
                return;
            }
        }
        String uidUsuario = objFrases.getUidUsuario();
        if (uidUsuario != null) {
            dbReference.child("Frases/ControlCantidad/" + uidUsuario).runTransaction(new PhraseLimitHandler(longRef, this, activity, objFrases, stateListener));
        }
    }

    /**
     * With a custom image Uri and z true, the image is sent from the Uri and the rest of the flow
     * goes to ImageUploadChainListener (given path.reference, the item, num and the listener),
     * with CoverUploadFailureHandler on failure. Otherwise the item is saved locally first. Then
     * it is published when num is null, or updated when num is set. The score-control step below
     * runs after either branch.
     */
    public final void processItem(Context context, DatabaseReference databaseReference, MemoryItem objMemorias, ActivityStateNode stateListener, Integer num, boolean z) {
        if (objMemorias.getUriimagenPersonalizada() != null && z) {
            // The target is built from the element type's library folder, the element name, and
            // '<name> - Horizontal (<uid>)'.
            ec.l_2 path = ec.d_2.b().d().d(AppUtils.getLibraryFolder(objMemorias.getTipoElemento(), false)).d(objMemorias.getNombreElemento()).d(objMemorias.getNombreElemento() + " - Horizontal (" + objMemorias.getUidusuario() + ")");
            String uriimagenPersonalizada = objMemorias.getUriimagenPersonalizada();
            if (uriimagenPersonalizada != null) {
                Uri parse = Uri.parse(uriimagenPersonalizada);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                ec.w_2 task = path.h(parse);
                ImageUploadChainListener callback = new ImageUploadChainListener(path.reference, objMemorias, this, context, num, databaseReference, stateListener);
                task.b.a(null, callback);
                CoverUploadFailureHandler callback2 = new CoverUploadFailureHandler(this, context, stateListener);
                task.c.a(null, callback2);
            }
        } else {
            saveItemLocally(context, objMemorias, num);
            if (num == null) {
                publishOpinion(context, databaseReference, objMemorias, num, stateListener);
            } else {
                updateOpinion(context, databaseReference, objMemorias, num, stateListener);
            }
        }
        // This runs without waiting for any upload or publish started above. Estado 2 always
        // qualifies; estado 4 qualifies only for a new entry (num null).
        if (objMemorias.getEstado() == 2 || (objMemorias.getEstado() == 4 && num == null)) {
            // esAutorizado starts true and is shared with ElementScoreCallback, which runs the
            // transaction.
            final BooleanRef esAutorizado = new BooleanRef();
            esAutorizado.element = true;
            String tipoElemento = objMemorias.getTipoElemento();
            Intrinsics.checkNotNullParameter(tipoElemento, "tipoElemento");
            String str = "Peliculas";
            // Maps the element type to its bucket under Biblioteca/ControlPuntuacion. 'Película'
            // keeps the default 'Peliculas', and any type not listed goes to 'Autores'.
            switch (tipoElemento) {
                case "Anime":
                    str = "Animes";
                    break;
                case "Corto":
                    str = "Cortos";
                    break;
                case "Manga":
                    str = "Mangas";
                    break;
                case "Estudio":
                    str = "Estudios";
                    break;
                case "Director":
                    str = "Directores";
                    break;
                case "Pel\u00edcula":
                    break;
                default:
                    str = "Autores";
                    break;
            }
            DatabaseReference controlRef = databaseReference.child("Biblioteca/ControlPuntuacion/" + str);
            // The key is '<uid>|<name>', so each user has one control node per element name within
            // a bucket. For example, uid 'u1' rating 'X' gives 'u1|X'.
            StringBuilder keyBuilderBuffer = new StringBuilder();
            keyBuilderBuffer.append(objMemorias.getUidusuario());
            keyBuilderBuffer.append('|');
            keyBuilderBuffer.append(objMemorias.getNombreElemento());
            String keyIdinopiniones = keyBuilderBuffer.toString();
            controlRef.child(keyIdinopiniones).runTransaction(new ElementScoreCallback(esAutorizado, this, databaseReference, objMemorias));
        }
    }

    /**
     * Writes the whole MemoryItem to Opiniones/Opiniones/Publicas/<uid>|<name>|<third part from
     * ConverterUtils.tipoElementoOf>, replacing anything stored there. updateOpinion reads the
     * same key first. On success DateCheckSuccess continues, with num and the path; on failure
     * ErrorHandlerListener variant 1 takes over.
     */
    public final void publishOpinion(Context context, DatabaseReference databaseReference, MemoryItem objMemorias, Integer num, ActivityStateNode stateListener) {
        String uid = objMemorias.getUidusuario();
        String nombreElemento = objMemorias.getNombreElemento();
        String keyIdinopiniones = KeyBuilder.concat(uid, '|', nombreElemento, '|',
                ConverterUtils.tipoElementoOf(objMemorias, uid, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento"));
        StringBuilder sbPathOpiniones = new StringBuilder();
        String opinionesPathRaiz = "Opiniones/Opiniones/Publicas";
        sbPathOpiniones.append(opinionesPathRaiz);
        sbPathOpiniones.append('/');
        sbPathOpiniones.append(keyIdinopiniones);
        String pathOpiniones = sbPathOpiniones.toString();
        databaseReference.child(pathOpiniones).setValue(objMemorias).addOnSuccessListener(new DateCheckSuccess(num, databaseReference, pathOpiniones, objMemorias, this, context, stateListener)).addOnFailureListener(new ErrorHandlerListener(this, context, stateListener, 1));
    }

    /**
     * Copies the MemoryItem field by field into a UserProfile row and inserts it through
     * memoryDao. For a new entry, an existing row with the same uid, name and type makes it return
     * without inserting; with num set, no lookup is done. Nothing is reported back to the caller,
     * so processItem goes on to publish either way.
     */
    public final void saveItemLocally(Context context, MemoryItem objMemorias, Integer num) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objMemorias, "objMemorias");
        AppBaseDatos dbRoom = AppBaseDatos.Companion.getInstance(context);
        // The duplicate guard applies only to new entries; with num set the findByElement lookup
        // is skipped.
        if (!(num != null) && dbRoom.memoryDao().findByElement(objMemorias.getUidusuario(), objMemorias.getNombreElemento(), objMemorias.getTipoElemento()) != null) {
            return;
        }
        UserProfile obj = new UserProfile();
        // kind holds num, or 0 for a new entry.
        obj.kind = num != null ? num.intValue() : 0;
        obj.setName(objMemorias.getNombreElemento());
        obj.title = objMemorias.getNombreAlternativo1();
        obj.category = objMemorias.getNombreAlternativo2();
        obj.genre = objMemorias.getNombreAlternativo3();
        obj.tags = objMemorias.getGenero();
        obj.priority = objMemorias.getDemografia();
        obj.timestamp = objMemorias.getFechaEstreno();
        obj.setNickname(objMemorias.getUriimagenVertical());
        obj.setAvatar(objMemorias.getUriimagenHorizontal());
        obj.status = objMemorias.getUriimagenPersonalizada();
        obj.setBio(objMemorias.getTipoElemento());
        obj.score = objMemorias.getCalificacionPromedio();
        obj.url = objMemorias.getOpinionGeneral();
        obj.imageUrl = objMemorias.getHistoria();
        obj.popularity = objMemorias.getCalifHistoria();
        obj.slug = objMemorias.getAnimacion();
        obj.averageScore = objMemorias.getCalifAnimacion();
        obj.type = objMemorias.getPersonajes();
        obj.progress = objMemorias.getCalifPersonajes();
        obj.source = objMemorias.getDibujo();
        obj.weight = objMemorias.getCalifDibujo();
        obj.platform = objMemorias.getBandaSonora();
        obj.maxScore = objMemorias.getCalifBandaSonora();
        obj.region = objMemorias.getNotasPersonales();
        obj.createdAt = objMemorias.getFechaInicio();
        obj.updatedAt = objMemorias.getFechaFinalizacion();
        obj.setHeader(objMemorias.getNombreUsuario());
        String rangoUsuario = objMemorias.getRangoUsuario();
        // A missing rank is stored as 'Básico'.
        obj.footer = rangoUsuario != null ? rangoUsuario : "B\u00e1sico";
        obj.setLabel(objMemorias.getUidusuario());
        obj.setHint(objMemorias.getUrifotoUsuario());
        obj.episodes = objMemorias.getEstado();
        obj.watchedSeconds = objMemorias.getFechaPublicacion();
        obj.season = objMemorias.getMeGusta();
        obj.releaseYear = objMemorias.getCantComentarios();
        obj.rating = objMemorias.getVisitas();
        obj.setPrivacy(objMemorias.getVisibilidad());
        obj.rank = objMemorias.getCantEpisodiosVolumenes();
        obj.level = objMemorias.getEpisodioActual();
        obj.studio = objMemorias.getNombreEstudio();
        obj.director = objMemorias.getNombreDirector();
        obj.composer = objMemorias.getNombreDirector2();
        obj.origin = objMemorias.getNombreDirector3();
        obj.cover = objMemorias.getNombreDirector4();
        obj.banner = objMemorias.getNombreDirector5();
        obj.trailer = objMemorias.getNombreDirector6();
        obj.website = objMemorias.getNombreDirector7();
        obj.twitter = objMemorias.getNombreDirector8();
        obj.discord = objMemorias.getNombreCreador();
        obj.alias = objMemorias.getNombreCreador2();
        obj.notes = objMemorias.getUrlimagenHorizontal();
        obj.description = objMemorias.getUrlimagenHorizontalUsuario();
        // Checked after the copy: if header ended up as the empty string, an error toast is shown
        // and the row is not inserted. A null header is not equal to "" and is still inserted.
        if (Intrinsics.areEqual(obj.header, "")) {
            String string = context.getString(R.string.error_obteniendo_nombreUsuario);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026obteniendo_nombreUsuario)");
            app.ui.AppUtils.showCustomToast(context, 1, string, Gravity.BOTTOM, 1);
            return;
        }
        dbRoom.memoryDao().insertMemory(obj);
    }

    /**
     * Inserts the phrase into Room first and takes the generated row id as the phrase id. It then
     * writes the phrase to Frases/Frases/<uid>/<id>. The success callback runs on the main thread
     * through PhraseAddSuccess, and failure goes to ErrorHandlerListener variant 1. Only when both
     * date and uid are null is the error toast shown instead.
     */
    public final void savePhrase(Context context, Phrase objFrases, ActivityStateNode stateListener) {
        if (!(objFrases.getFecha() == null && objFrases.getUidUsuario() == null)) {
            AppBaseDatos dbRoom = AppBaseDatos.Companion.getInstance(context);
            FormState todoEntity = new FormState();
            todoEntity.position = objFrases.getIdFrase();
            String uidUsuario = objFrases.getUidUsuario();
            Intrinsics.checkNotNull(uidUsuario);
            todoEntity.title = uidUsuario;
            todoEntity.setSubtitle(objFrases.getFrase());
            todoEntity.filter = objFrases.getNotaContexto();
            todoEntity.setGenre(objFrases.getPersonaje());
            todoEntity.setStudio(objFrases.getNombreElemento());
            todoEntity.setYear(objFrases.getUriImagenFondoVertical());
            todoEntity.setStatus(objFrases.getUriImagenFondoHorizontal());
            todoEntity.sortOrder = objFrases.getFavorito();
            todoEntity.pageSize = objFrases.getTipoElemento();
            todoEntity.selectedId = objFrases.getFecha();
            // The Room row id is narrowed to int. A result of 0 skips the Firebase write, and no
            // listener is called.
            objFrases.setIdFrase((int) dbRoom.frasesDao().insert(todoEntity));
            if (objFrases.getIdFrase() != 0) {
                final DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference();
                String uidUsuario1 = objFrases.getUidUsuario();
                if (uidUsuario1 != null) {
                    Task<Void> task = dbReference.child("Frases/Frases/" + uidUsuario1).child(String.valueOf(objFrases.getIdFrase())).setValue(objFrases);
                    PhraseAddSuccess callback = new PhraseAddSuccess(this, context, stateListener);
                    Task<Void> taskImpl = task;
                    taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
                    ErrorHandlerListener callback2 = new ErrorHandlerListener(this, context, stateListener, 1);
                    taskImpl.addOnFailureListener(callback2);
                }
            }
        } else {
            String string = context.getString(R.string.error_obteniendo_nombreUsuario);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026obteniendo_nombreUsuario)");
            app.ui.AppUtils.showCustomToast(context, 1, string, Gravity.BOTTOM, 1);
        }
    }

    /**
     * Recomputes the user's three most frequent studios, genres and content descriptors from Room.
     * Each is written under Usuarios/Datos/<uid>/estudiosFrecuentes, generosFrecuentes or
     * contenidoFrecuente/<name> as FrequentData(position, name, count). Nothing happens without a
     * stored user uid. Each entry is written with setValue on its own child, so children from an
     * earlier top three that are no longer ranked stay in place.
     */
    public final void updateFrequentStats(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LoginUserInfoFb parsedUserInfo = UserSessionKt.getStoredUser(context);
        String str = parsedUserInfo != null ? parsedUserInfo.uid : null;
        if (str != null) {
            AppBaseDatos dbRoom = AppBaseDatos.Companion.getInstance(context);
            DatabaseReference dbReference = FirebaseDatabase.getInstance().getReference();
            // The first list is mutated in place by the merge below, and is the one that gets
            // ranked.
            ArrayList studios = dbRoom.memoryDao().getStudioCounts(str);
            ArrayList<StudioCount> fetchedOpinions = (ArrayList<StudioCount>) dbRoom.memoryDao().getOtherStudioCounts(str);
            // Add each fetched count to the matching studio, or append the studio when it is not listed yet
            nextStudio:
            for (StudioCount studioCount : fetchedOpinions) {
                for (Object obj : studios) {
                    if (Intrinsics.areEqual(studioCount.studio, ((StudioCount) obj).studio)) {
                        ((StudioCount) obj).count += studioCount.count;
                        continue nextStudio;
                    }
                }
                studios.add(studioCount);
            }
            int index = 0;
            // Entries come out of CollectionsKt in the order used for positions. Each is written with a
            // 1-based position.
            var studiosSorted = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(studios, new ScoreComparator<>())), 3);
            // take yields fewer than three entries when fewer studios exist, and only those are
            // written.
            for (var studio : studiosSorted) {
                int index2 = index + 1;
                // index turns negative only on int overflow, which throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StudioCount studio2 = (StudioCount) studio;
                DatabaseReference child = dbReference.child("Usuarios/Datos/" + str + "/estudiosFrecuentes").child(studio2.studio);
                String str2 = studio2.studio;
                int i3 = studio2.count;
                child.setValue(new FrequentData(index2, str2, i3)).addOnFailureListener(new FrequentStudioFailureListener());
                index = index2;
            }
            ArrayList generosArray = new ArrayList();
            String[] arrGeneros = context.getResources().getStringArray(R.array.Generos);
            Intrinsics.checkNotNullExpressionValue(arrGeneros, "context.resources.getStringArray(R.array.Generos)");
            // Every genre in R.array.Generos gets a count, including zero, so all of them take
            // part in the ranking. Each name is passed to countGenre wrapped in '%' on both sides.
            for (String str4 : arrGeneros) {
                int temp = dbRoom.memoryDao().countGenre(str, "%" + str4 + "%");
                Intrinsics.checkNotNullExpressionValue(str4, "genero");
                generosArray.add(new DescriptionCount(str4, temp));
            }
            int index3 = 0;
            // Genres are ranked with RankingItemOrderComparator, while content below uses
            // RankingItemComparator.
            List<DescriptionCount> generosSorted = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(generosArray, new RankingItemOrderComparator<>())), 3);
            for (var generoObj : generosSorted) {
                int index4 = index3 + 1;
                if (index3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DescriptionCount descriptionCount = (DescriptionCount) generoObj;
                DatabaseReference child2 = dbReference.child("Usuarios/Datos/" + str + "/generosFrecuentes").child(descriptionCount.description);
                String str5 = descriptionCount.description;
                int i32 = descriptionCount.count;
                child2.setValue(new FrequentData(index4, str5, i32)).addOnFailureListener(new FrequentLabelFailureListener(2));
                index3 = index4;
            }
            ArrayList arrayContenido = new ArrayList();
            String[] temp2 = context.getResources().getStringArray(R.array.Contenido);
            Intrinsics.checkNotNullExpressionValue(temp2, "context.resources.getStr\u2026gArray(R.array.Contenido)");
            // Same scheme as the genres: every entry of R.array.Contenido is counted, and the name
            // is wrapped in '%' for countContent.
            for (String str6 : temp2) {
                int i5 = dbRoom.memoryDao().countContent(str, "%" + str6 + "%");
                Intrinsics.checkNotNullExpressionValue(str6, "descripcion");
                arrayContenido.add(new DescriptionCount(str6, i5));
            }
            int index5 = 0;
            var contenidoSorted = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayContenido, new RankingItemComparator<>())), 3);
            for (var item : contenidoSorted) {
                int index6 = index5 + 1;
                if (index5 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DescriptionCount descriptionCount2 = (DescriptionCount) item;
                DatabaseReference child3 = dbReference.child("Usuarios/Datos/" + str + "/contenidoFrecuente").child(descriptionCount2.description);
                String str7 = descriptionCount2.description;
                int i7 = descriptionCount2.count;
                child3.setValue(new FrequentData(index6, str7, i7)).addOnFailureListener(new FrequentLabelFailureListener(1));
                index5 = index6;
            }
        }
    }

    /**
     * Reads the existing public opinion once, at the same key publishOpinion writes to.
     * SnapshotListener then copies some server-held values into objMemorias before republishing,
     * so the full replacement by setValue keeps them. If the node holds no value, nothing is
     * published and the listener is not notified.
     */
    public final void updateOpinion(final Context context, final DatabaseReference dbReference, final MemoryItem objMemorias, final Integer num, final ActivityStateNode stateListener) {
        String uid = objMemorias.getUidusuario();
        String nombreElemento = objMemorias.getNombreElemento();
        String keyIdinopiniones = KeyBuilder.concat(uid, '|', nombreElemento, '|',
                ConverterUtils.tipoElementoOf(objMemorias, uid, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento"));
        String pathOpiniones = "Opiniones/Opiniones/Publicas/" + keyIdinopiniones;
        dbReference.child(pathOpiniones).addListenerForSingleValueEvent(new SnapshotListener(context, dbReference, objMemorias, stateListener, this, num));
    }
}

/*
 * Saves anime, manga, movie or short, studio and director or author entries to the Firebase
 * Realtime Database, uploading their images first when asked. Each add method either deletes the
 * node stored under the name-and-collaborator key and hands the rest to a success listener, or
 * goes straight to the matching upload method. The upload methods branch on image flags: they
 * start one upload whose listener carries the chain on, or they call the matching save method at
 * once. Each save method writes the whole object and passes the database reference and an
 * added-or-modified label to its listener. No instance fields are kept; this object is handed to
 * every listener so it can call back in.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalnoren.diarioanime.R;

import app.admin.callbacks.ValueMappers;
import app.model2.AdminHistoryRecord;
import app.model2.AnimeFb;
import app.model2.DirectorAuthor;
import app.model2.GenreRating;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.model2.Studio;
import app.ui.ActivityStateNode;
import app.util.AppUtils;
import ranking.waifus.ui.PostulatedUpdateCallback;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

/**
 * Database handles are fetched with FirebaseDatabase.getInstance() inside each call rather than
 * held in fields. The steps of one entry are chained only through the listeners registered below,
 * most of them on TaskExecutors.MAIN_THREAD.
 */
public final class LibraryEntryUploader extends MainRepository {
    // Writes a history entry under the branch of the item's type.
    public static void pushHistoryEntry(DatabaseReference reference, Object item, String action, Context context, Integer typeCode) {
        // Four branches leave their task and failure listener in these locals so a single
        // registration at the end covers them; the manga branch returns early and the unknown-type
        // branch writes nothing.
        Task<Void> authTask;
        OnFailureListener failureCallback;
        if (item instanceof AnimeFb) {
            AnimeFb animeFb = (AnimeFb) item;
            // The key joins the current time in milliseconds with the collaborator, e.g.
            // 123456|editor1, so repeated actions by one collaborator get separate nodes; the
            // record's own timestamp comes from a second clock read. Anime is the only type that
            // records both a vertical and a horizontal image.
            Task<Void> child = reference.child("Biblioteca/Historial").child(System.currentTimeMillis() + "|" + animeFb.getColaborador()).setValue(new AdminHistoryRecord(animeFb.getColaborador(), animeFb.getUriimagenColaborador(), animeFb.getNombre(), animeFb.getUriimagenVertical(), animeFb.getUriimagenHorizontal(), "Anime", action, System.currentTimeMillis()));
            AdminHistorySuccessListener adminHistorySuccessListener = new AdminHistorySuccessListener(context);
            authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, adminHistorySuccessListener);
            failureCallback = new StackTraceLogger();
        } else if (item instanceof MangaFb) {
            MangaFb mangaFb = (MangaFb) item;
            // Manga puts its cover in the vertical position and null in the horizontal one. Its
            // success callback is added without an executor and no failure listener is attached
            // before the return.
            reference.child("Biblioteca/Historial").child(System.currentTimeMillis() + "|" + mangaFb.getColaborador()).setValue(new AdminHistoryRecord(mangaFb.getColaborador(), mangaFb.getUriimagenColaborador(), mangaFb.getNombre(), mangaFb.getUriimagenPortada(), null, "Manga", action, System.currentTimeMillis())).addOnSuccessListener(new PostulatedUpdateCallback(1, context));
            return;
        } else if (item instanceof ShortMovie) {
            ShortMovie shortMovie = (ShortMovie) item;
            Task<Void> child2 = reference.child("Biblioteca/Historial").child(System.currentTimeMillis() + "|" + shortMovie.getColaborador()).setValue(new AdminHistoryRecord(shortMovie.getColaborador(), shortMovie.getUriimagenColaborador(), shortMovie.getNombre(), shortMovie.getUriimagenPortada(), null, "Película", action, System.currentTimeMillis()));
            VoidSuccessListener voidSuccessListener = new VoidSuccessListener();
            authTask = child2;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, voidSuccessListener);
            failureCallback = new ErrorLogger2(1);
        } else if (item instanceof Studio) {
            Studio studio = (Studio) item;
            // A studio's single image goes in the argument position the anime branch uses for the
            // horizontal image, with null in the vertical one.
            Task<Void> child3 = reference.child("Biblioteca/Historial").child(System.currentTimeMillis() + "|" + studio.getColaborador()).setValue(new AdminHistoryRecord(studio.getColaborador(), studio.getUriimagenColaborador(), studio.getNombre(), null, studio.getUriimagen(), "Estudio", action, System.currentTimeMillis()));
            VoidSuccessListener voidSuccessListener2 = new VoidSuccessListener();
            authTask = child3;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, voidSuccessListener2);
            failureCallback = new ErrorLogger(2);
        } else if (!(item instanceof DirectorAuthor)) {
            return;
        } else {
            DirectorAuthor directorAuthor = (DirectorAuthor) item;
            AdminHistoryRecord record;
            // The label is Director only when typeCode is 14; a null typeCode or any other value
            // gives Autor. The person's image fills the vertical position.
            Task<Void> child4 = reference.child("Biblioteca/Historial").child(System.currentTimeMillis() + "|" + directorAuthor.getColaborador()).setValue(record = new AdminHistoryRecord(directorAuthor.getColaborador(), directorAuthor.getUriimagenColaborador(), directorAuthor.getNombre(), directorAuthor.getUriimagen(), null, typeCode == null || typeCode.intValue() != 14 ? "Autor" : "Director", action, System.currentTimeMillis()));
            VoidSuccessListener voidSuccessListener3 = new VoidSuccessListener();
            authTask = child4;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, voidSuccessListener3);
            failureCallback = new ExceptionLogger3(1);
        }
        authTask.addOnFailureListener(failureCallback);
    }

    /**
     * With i2 equal to 1, the node under the Animes path keyed name|collaborator is first set to
     * null, which deletes it in the Realtime Database, and PedidoSuccessListener receives every
     * remaining argument to continue. Any other i2 skips the delete and calls the upload step with
     * its last flag false. On that direct path, i later becomes the history label in saveAnimeData
     * (1 gives Agregó, anything else Modificó), while z and z2 choose the images to upload.
     */
    public final void addAnimeEntry(Context context, AnimeFb animeFb, int i, boolean z, boolean z2, int i2, ActivityStateNode ActivityStateNode) {
        if (i2 == 1) {
            Task<Void> child = FirebaseDatabase.getInstance().getReference().child(AppUtils.buildLibraryPath("Animes", null, null, true)).child(buildDatabaseKey(animeFb.getNombre(), animeFb.getColaborador(), true)).setValue(null);
            PedidoSuccessListener animeAddedListener = new PedidoSuccessListener(this, context, animeFb, i, z, z2, ActivityStateNode);
            Task<Void> authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, animeAddedListener);
            authTask.addOnFailureListener(new AddAnimeFailureListener(this, context, ActivityStateNode));
            return;
        }
        uploadAnimeImages(context, animeFb, i, z, z2, false, ActivityStateNode);
    }

    /**
     * z asks for the vertical image, z2 for the horizontal one, and z3 goes both to
     * getLibraryFolder and, through saveAnimeData, to the key form. With both flags set only the
     * vertical upload starts here, and its listener is also handed the horizontal reference; with
     * one flag only that image is uploaded; with neither the entry is saved at once with null
     * image values.
     */
    public final void uploadAnimeImages(Context context, AnimeFb animeFb, int i, boolean z, boolean z2, boolean z3, ActivityStateNode ActivityStateNode) {
        ec.l_2 storageRoot = ec.d_2.b().d();
        // Both references share the folder and title segments and differ only in the file name:
        // title Akira with collaborator editor1 gives Akira - Vertical (editor1) and Akira -
        // Horizontal (editor1). They are built before the try, so an exception here reaches the
        // caller instead of the toast handler.
        ec.l_2 child = storageRoot.d(AppUtils.getLibraryFolder("Anime", z3)).d(animeFb.getNombre()).d(buildStorageName(animeFb.getNombre(), "Vertical", animeFb.getColaborador()));
        ec.l_2 child2 = storageRoot.d(AppUtils.getLibraryFolder("Anime", z3)).d(animeFb.getNombre()).d(buildStorageName(animeFb.getNombre(), "Horizontal", animeFb.getColaborador()));
        try {
            // Each upload branch stores its failure listener and target here, so the one
            // registration after the branches covers all three.
            Object failureListener;
            ec.a0_2 failureTarget;
            if (z && z2) {
                Uri parse = Uri.parse(animeFb.getUriimagenVertical());
                ec.w_2 putFile = child.h(parse);
                AnimeUploadSuccess animeUploadSuccess = new AnimeUploadSuccess(child, animeFb, child2, this, context, i, z3, ActivityStateNode);
                putFile.b.a(null, animeUploadSuccess);
                failureListener = new CoverUploadFailure(this, context, ActivityStateNode);
                failureTarget = putFile.c;
            } else if (z && !z2) {
                Uri parse2 = Uri.parse(animeFb.getUriimagenVertical());
                ec.w_2 putFile2 = child.h(parse2);
                AnimeUploadTrigger animeUploadTrigger = new AnimeUploadTrigger(i, context, child, animeFb, ActivityStateNode, this, z3);
                putFile2.b.a(null, animeUploadTrigger);
                failureListener = new AnimeCoverUploadFailureHandler(this, context, ActivityStateNode);
                failureTarget = putFile2.c;
            } else if (z || !z2) {
                saveAnimeData(context, animeFb, i, null, null, z3, ActivityStateNode);
                return;
            } else {
                Uri parse3 = Uri.parse(animeFb.getUriimagenHorizontal());
                ec.w_2 putFile3 = child2.h(parse3);
                HorizontalImageUploadedHandler horizontalListener = new HorizontalImageUploadedHandler(i, context, child2, animeFb, ActivityStateNode, this, z3);
                putFile3.b.a(null, horizontalListener);
                failureListener = new HorizontalImageUploadFailureHandler(this, context, ActivityStateNode);
                failureTarget = putFile3.c;
            }
            failureTarget.a(null, failureListener);
        } catch (Exception ex) {
            String errorMessage = context.getString(R.string.error_ocurrio_error);
            app.ui.AppUtils.showCustomToast(context, 1, errorMessage, 80, 1);
            hideLoading(ActivityStateNode);
            String message = ex.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * i equal to 14 selects the directors path, any other value the authors path; i2 is the
     * added-or-modified flag used by savePersonData, and z asks for an image upload. With i3 equal
     * to 1 the name|collaborator node is deleted first and DirectorSaveSuccess continues with the
     * same arguments; otherwise the upload step runs with its last flag false.
     */
    public final void addPersonEntry(Context context, DirectorAuthor directorAuthor, int i, int i2, boolean z, int i3, ActivityStateNode ActivityStateNode) {
        if (i3 == 1) {
            String buildLibraryPath = AppUtils.buildLibraryPath(i == 14 ? "Directores" : "Autores", null, null, true);
            Task<Void> child = FirebaseDatabase.getInstance().getReference().child(buildLibraryPath).child(buildDatabaseKey(directorAuthor.getNombre(), directorAuthor.getColaborador(), true)).setValue(null);
            DirectorSaveSuccess authorConsumer = new DirectorSaveSuccess(i, i2, context, directorAuthor, ActivityStateNode, this, z);
            Task<Void> authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, authorConsumer);
            authTask.addOnFailureListener(new StateFailureListener(this, context, ActivityStateNode, 0));
            return;
        }
        uploadPersonImage(context, directorAuthor, i, i2, z, false, ActivityStateNode);
    }

    /**
     * A person has one image, stored at folder then name with no orientation file name. When z is
     * false the record is saved at once; the folder uses the singular Director or Autor, matching
     * the plural path chosen by the same i test.
     */
    public final void uploadPersonImage(Context context, DirectorAuthor directorAuthor, int i, int i2, boolean z, boolean z2, ActivityStateNode ActivityStateNode) {
        String folder = AppUtils.getLibraryFolder(i == 14 ? "Director" : "Autor", z2);
        if (z) {
            ec.l_2 child = ec.d_2.b().d().d(folder).d(directorAuthor.getNombre());
            try {
                String uriimagen = directorAuthor.getUriimagen();
                // Only a non-null image URI starts the upload and registers its listeners.
                if (uriimagen != null) {
                    Uri parse = Uri.parse(uriimagen);
                    ec.w_2 putFile = child.h(parse);
                    AuthorSaveListener success = new AuthorSaveListener(child, directorAuthor, this, context, i, i2, z2, ActivityStateNode);
                    putFile.b.a(null, success);
                    AddDataFailureHandler handler = new AddDataFailureHandler(this, context, ActivityStateNode);
                    putFile.c.a(null, handler);
                }
            } catch (Exception ex) {
                String errorMessage = context.getString(R.string.error_agregar_datos);
                app.ui.AppUtils.showCustomToast(context, 1, errorMessage, 80, 1);
                hideLoading(ActivityStateNode);
                String message = ex.getMessage();
                System.out.println((Object) message);
            }
        } else {
            savePersonData(i, i2, context, directorAuthor, ActivityStateNode, z2);
        }
    }

    /**
     * With i2 equal to 1 the studio node keyed name|collaborator is deleted first and
     * StudioUploadListener continues; otherwise the image step runs with its last flag false. i
     * becomes the added-or-modified label in saveStudioData.
     */
    public final void addStudioEntry(Context context, Studio studio, int i, boolean z, int i2, ActivityStateNode ActivityStateNode) {
        if (i2 == 1) {
            Task<Void> child = FirebaseDatabase.getInstance().getReference().child(AppUtils.buildLibraryPath("Estudios", null, null, true)).child(buildDatabaseKey(studio.getNombre(), studio.getColaborador(), true)).setValue(null);
            StudioUploadListener studioSaveSuccessListener = new StudioUploadListener(i, context, studio, ActivityStateNode, this, z);
            Task<Void> authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, studioSaveSuccessListener);
            authTask.addOnFailureListener(new FailureToastListener(this, context, ActivityStateNode));
            return;
        }
        uploadStudioImage(context, studio, i, z, false, ActivityStateNode);
    }

    /**
     * Same shape as the person image step: one image at the Estudio folder under the studio name,
     * uploaded only when z is set and the URI is non-null, otherwise a direct save.
     */
    public final void uploadStudioImage(Context context, Studio studio, int i, boolean z, boolean z2, ActivityStateNode ActivityStateNode) {
        if (z) {
            ec.l_2 child = ec.d_2.b().d().d(AppUtils.getLibraryFolder("Estudio", z2)).d(studio.getNombre());
            try {
                String uriimagen = studio.getUriimagen();
                if (uriimagen != null) {
                    Uri parse = Uri.parse(uriimagen);
                    ec.w_2 putFile = child.h(parse);
                    StudioSaveSuccessListener authorSaveListener = new StudioSaveSuccessListener(child, studio, this, context, i, z2, ActivityStateNode);
                    putFile.b.a(null, authorSaveListener);
                    MultiStepErrorHandler multiStepErrorHandler = new MultiStepErrorHandler(this, context, ActivityStateNode, 1);
                    putFile.c.a(null, multiStepErrorHandler);
                }
            } catch (Exception ex) {
                String errorMessage = context.getString(R.string.error_agregar_datos);
                app.ui.AppUtils.showCustomToast(context, 1, errorMessage, 80, 1);
                hideLoading(ActivityStateNode);
                String message = ex.getMessage();
                System.out.println((Object) message);
            }
        } else {
            saveStudioData(i, context, studio, ActivityStateNode, z2);
        }
    }

    /**
     * With i2 equal to 1 the manga node keyed name|collaborator is deleted first and
     * MangaSaveSuccess carries the flags on; otherwise both image flags go to the upload step with
     * its last flag false.
     */
    public final void addMangaEntry(Context context, MangaFb mangaFb, int i, boolean z, boolean z2, int i2, ActivityStateNode ActivityStateNode) {
        if (i2 == 1) {
            Task<Void> child = FirebaseDatabase.getInstance().getReference().child(AppUtils.buildLibraryPath("Mangas", null, null, true)).child(buildDatabaseKey(mangaFb.getNombre(), mangaFb.getColaborador(), true)).setValue(null);
            MangaSaveSuccess mangaAddedListener = new MangaSaveSuccess(this, context, mangaFb, i, z, z2, ActivityStateNode);
            Task<Void> authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, mangaAddedListener);
            authTask.addOnFailureListener(new AddDataFailureListener(this, context, ActivityStateNode, 0));
            return;
        }
        uploadMangaImages(context, mangaFb, i, z, z2, false, ActivityStateNode);
    }

    /**
     * Branches like the anime upload, but the vertical file comes from the cover URI. Reference
     * building sits inside the try here, so its exceptions also reach the toast handler.
     */
    public final void uploadMangaImages(Context context, MangaFb mangaFb, int i, boolean z, boolean z2, boolean z3, ActivityStateNode ActivityStateNode) {
        try {
            ec.l_2 storageRoot = ec.d_2.b().d();
            ec.l_2 child = storageRoot.d(AppUtils.getLibraryFolder("Manga", z3)).d(mangaFb.getNombre()).d(buildStorageName(mangaFb.getNombre(), "Vertical", mangaFb.getColaborador()));
            ec.l_2 child2 = storageRoot.d(AppUtils.getLibraryFolder("Manga", z3)).d(mangaFb.getNombre()).d(buildStorageName(mangaFb.getNombre(), "Horizontal", mangaFb.getColaborador()));
            Object failureListener;
            ec.a0_2 failureTarget;
            if (z && z2) {
                Uri parse = Uri.parse(mangaFb.getUriimagenPortada());
                ec.w_2 putFile = child.h(parse);
                MangaUploadSuccess mangaUploadSuccess = new MangaUploadSuccess(child, mangaFb, child2, this, context, i, z3, ActivityStateNode);
                putFile.b.a(null, mangaUploadSuccess);
                failureListener = new TaggedFailureHandler(this, context, ActivityStateNode, 0);
                failureTarget = putFile.c;
            } else if (z && !z2) {
                Uri parse2 = Uri.parse(mangaFb.getUriimagenPortada());
                ec.w_2 putFile2 = child.h(parse2);
                MangaCoverSuccessListener mangaCoverSuccessListener = new MangaCoverSuccessListener(i, context, child, mangaFb, ActivityStateNode, this, z3);
                putFile2.b.a(null, mangaCoverSuccessListener);
                failureListener = new ErrorHandlerListener(this, context, ActivityStateNode, 0);
                failureTarget = putFile2.c;
            } else if (z || !z2) {
                saveMangaData(context, mangaFb, i, null, null, z3, ActivityStateNode);
                return;
            } else {
                Uri parse3 = Uri.parse(mangaFb.getUriimagenHorizontal());
                ec.w_2 putFile3 = child2.h(parse3);
                MangaHorizontalUploadListener mangaHorizontalUploadListener = new MangaHorizontalUploadListener(i, context, child2, mangaFb, ActivityStateNode, this, z3);
                putFile3.b.a(null, mangaHorizontalUploadListener);
                failureListener = new UploadErrorHandler(this, context, ActivityStateNode, 1);
                failureTarget = putFile3.c;
            }
            failureTarget.a(null, failureListener);
        } catch (Exception ex) {
            String errorMessage = context.getString(R.string.error_ocurrio_error);
            app.ui.AppUtils.showCustomToast(context, 1, errorMessage, 80, 1);
            hideLoading(ActivityStateNode);
            String message = ex.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * i equal to 11 selects the Peliculas path, any other value Cortos; i2 is the
     * added-or-modified flag. With i3 equal to 1 the name|collaborator node is deleted first and
     * RetryAfterSuccess receives the rest; otherwise the upload step runs with its last flag
     * false.
     */
    public final void addMovieEntry(Context context, ShortMovie shortMovie, int i, int i2, boolean z, boolean z2, int i3, ActivityStateNode ActivityStateNode) {
        if (i3 == 1) {
            String buildLibraryPath = AppUtils.buildLibraryPath(i == 11 ? "Peliculas" : "Cortos", null, null, true);
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            String buildDatabaseKey = buildDatabaseKey(shortMovie.getNombre(), shortMovie.getColaborador(), true);
            Task<Void> child = reference.child(buildLibraryPath).child(buildDatabaseKey).setValue(null);
            RetryAfterSuccess retryAfterSuccess = new RetryAfterSuccess(this, context, shortMovie, i, i2, z, z2, ActivityStateNode);
            Task<Void> authTask = child;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, retryAfterSuccess);
            authTask.addOnFailureListener(new EntrySaveFailureHandler(this, context, ActivityStateNode));
            return;
        }
        uploadMovieImages(context, shortMovie, i, i2, z, z2, false, ActivityStateNode);
    }

    /**
     * Each branch registers its own failure listener, so the save-only branch needs no early
     * return. The folder is Película or Corto by the same i equal to 11 test that picks the
     * Peliculas or Cortos database path, and the vertical file comes from the cover URI.
     */
    public final void uploadMovieImages(Context context, ShortMovie shortMovie, int i, int i2, boolean z, boolean z2, boolean z3, ActivityStateNode ActivityStateNode) {
        try {
            String folder = AppUtils.getLibraryFolder(i == 11 ? "Película" : "Corto", z3);
            ec.l_2 storageRoot = ec.d_2.b().d();
            ec.l_2 child2 = storageRoot.d(folder).d(shortMovie.getNombre()).d(buildStorageName(shortMovie.getNombre(), "Vertical", shortMovie.getColaborador()));
            ec.l_2 child3 = storageRoot.d(folder).d(shortMovie.getNombre()).d(buildStorageName(shortMovie.getNombre(), "Horizontal", shortMovie.getColaborador()));
            if (z && z2) {
                Uri parse = Uri.parse(shortMovie.getUriimagenPortada());
                ec.w_2 putFile = child2.h(parse);
                ShortFilmImageHandler shortFilmImageHandler = new ShortFilmImageHandler(child2, shortMovie, child3, this, context, i, i2, z3, ActivityStateNode);
                putFile.b.a(null, shortFilmImageHandler);
                CoverImageUploadFailure coverImageUploadFailure = new CoverImageUploadFailure(this, context, ActivityStateNode);
                putFile.c.a(null, coverImageUploadFailure);
            } else if (z && !z2) {
                Uri parse2 = Uri.parse(shortMovie.getUriimagenPortada());
                ec.w_2 putFile2 = child2.h(parse2);
                FilmUploadTrigger filmUploadTrigger = new FilmUploadTrigger(i, i2, context, child2, shortMovie, ActivityStateNode, this, z3);
                putFile2.b.a(null, filmUploadTrigger);
                CoverUploadErrorListener coverUploadErrorListener = new CoverUploadErrorListener(this, context, ActivityStateNode);
                putFile2.c.a(null, coverUploadErrorListener);
            } else if (z || !z2) {
                saveMovieData(context, i, shortMovie, i2, null, null, z3, ActivityStateNode);
            } else {
                Uri parse3 = Uri.parse(shortMovie.getUriimagenHorizontal());
                ec.w_2 putFile3 = child3.h(parse3);
                MovieSaveListener movieSaveListener = new MovieSaveListener(i, i2, context, child3, shortMovie, ActivityStateNode, this, z3);
                putFile3.b.a(null, movieSaveListener);
                HorizontalUploadFailure horizontalUploadFailure = new HorizontalUploadFailure(this, context, ActivityStateNode);
                putFile3.c.a(null, horizontalUploadFailure);
            }
        } catch (Exception ex) {
            String errorMessage = context.getString(R.string.error_ocurrio_error);
            app.ui.AppUtils.showCustomToast(context, 1, errorMessage, 80, 1);
            hideLoading(ActivityStateNode);
            String message = ex.getMessage();
            System.out.println((Object) message);
        }
    }

    /**
     * Writes the whole object at the Animes path, keyed name|collaborator when z is true or by the
     * name alone otherwise, so with z false two collaborators' entries with one name share a node.
     * str and str2 pass untouched to AnimeAddedListener with the reference and the label; the
     * save-only branch of uploadAnimeImages gives null for both.
     */
    public final void saveAnimeData(Context context, AnimeFb animeFb, int i, String str, String str2, boolean z, ActivityStateNode ActivityStateNode) {
        String accionHistorial = i == 1 ? "Agregó" : "Modificó";
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        Task<Void> child = reference.child(AppUtils.buildLibraryPath("Animes", null, null, z)).child(buildDatabaseKey(animeFb.getNombre(), animeFb.getColaborador(), z)).setValue(animeFb);
        AnimeAddedListener animeSaveListener = new AnimeAddedListener(this, reference, animeFb, context, str, str2, z, accionHistorial, ActivityStateNode);
        Task<Void> authTask = child;
        authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, animeSaveListener);
        authTask.addOnFailureListener(new EntrySaveFailureHandler(this, context, ActivityStateNode));
    }

    /**
     * i2 sets the label (1 gives Agregó) and i picks Directores when it is 14, Autores otherwise.
     * The listener also receives i, along with the reference and the stored object.
     */
    public final void savePersonData(int i, int i2, Context context, DirectorAuthor directorAuthor, ActivityStateNode ActivityStateNode, boolean z) {
        String accionHistorial = i2 == 1 ? "Agregó" : "Modificó";
        String buildLibraryPath = AppUtils.buildLibraryPath(i == 14 ? "Directores" : "Autores", null, null, z);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        Task<Void> child = reference.child(buildLibraryPath).child(buildDatabaseKey(directorAuthor.getNombre(), directorAuthor.getColaborador(), z)).setValue(directorAuthor);
        PersonSaveListener personSaveListener = new PersonSaveListener(this, context, ActivityStateNode, reference, directorAuthor, accionHistorial, i);
        Task<Void> authTask = child;
        authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, personSaveListener);
        authTask.addOnFailureListener(new EntrySaveFailureHandler(this, context, ActivityStateNode));
    }

    /**
     * i is the added-or-modified flag here; the studio is written whole under the key that z
     * selects, and StudyAddSuccess gets the reference and the label.
     */
    public final void saveStudioData(int i, Context context, Studio studio, ActivityStateNode ActivityStateNode, boolean z) {
        String accionHistorial = i == 1 ? "Agregó" : "Modificó";
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        Task<Void> child = reference.child(AppUtils.buildLibraryPath("Estudios", null, null, z)).child(buildDatabaseKey(studio.getNombre(), studio.getColaborador(), z)).setValue(studio);
        StudyAddSuccess studyAddSuccess = new StudyAddSuccess(this, context, ActivityStateNode, reference, studio, accionHistorial);
        Task<Void> authTask = child;
        authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, studyAddSuccess);
        authTask.addOnFailureListener(new EntrySaveFailureHandler(this, context, ActivityStateNode));
    }

    /**
     * Unlike the other saves, failures go to AddFailureListener with tag 0, the class
     * addMovieGenres uses with tag 1 and a genre string in place of the state node.
     */
    public final void saveMangaData(Context context, MangaFb mangaFb, int i, String str, String str2, boolean z, ActivityStateNode ActivityStateNode) {
        String accionHistorial = i == 1 ? "Agregó" : "Modificó";
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        Task<Void> child = reference.child(AppUtils.buildLibraryPath("Mangas", null, null, z)).child(buildDatabaseKey(mangaFb.getNombre(), mangaFb.getColaborador(), z)).setValue(mangaFb);
        MangaAddSuccessListener mangaAddSuccessListener = new MangaAddSuccessListener(z, this, reference, mangaFb, context, str, str2, accionHistorial, ActivityStateNode);
        Task<Void> authTask = child;
        authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, mangaAddSuccessListener);
        authTask.addOnFailureListener(new AddFailureListener(this, context, ActivityStateNode, 0));
    }

    /**
     * The path comes from i (11 for Peliculas, otherwise Cortos) and the label from i2; str and
     * str2 reach AddItemSuccessListener untouched, and the listener also receives i.
     */
    public final void saveMovieData(Context context, int i, ShortMovie shortMovie, int i2, String str, String str2, boolean z, ActivityStateNode ActivityStateNode) {
        String buildLibraryPath = AppUtils.buildLibraryPath(i == 11 ? "Peliculas" : "Cortos", null, null, z);
        String accionHistorial = i2 == 1 ? "Agregó" : "Modificó";
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        String nombre = shortMovie.getNombre();
        String colaborador = shortMovie.getColaborador();
        Task<Void> child = reference.child(buildLibraryPath).child(buildDatabaseKey(nombre, colaborador, z)).setValue(shortMovie);
        AddItemSuccessListener addMovieListener = new AddItemSuccessListener(z, this, reference, i, shortMovie, context, str, str2, accionHistorial, ActivityStateNode);
        Task<Void> authTask = child;
        authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, addMovieListener);
        authTask.addOnFailureListener(new EntrySaveFailureHandler(this, context, ActivityStateNode));
    }

    // Stores the movie's rating under every genre listed in its genre text.
    public final void addMovieGenres(DatabaseReference reference, String libraryPath, ShortMovie shortMovie, Context context) {
        // Kotlin split with limit 0 keeps every piece, so Acción · Drama yields Acción and Drama
        // after trimming. Each trimmed piece is a path segment and the rating node is keyed by the
        // movie name, so a second run overwrites rather than duplicates.
        for (String part : (List<String>) StringsKt.split(shortMovie.getGenero(), new char[]{'·'}, false, 0)) {
            String cleanPart = StringsKt.trim(part).toString();
            Task<Void> task = reference.child(AppUtils.buildLibraryPath(libraryPath, null, cleanPart, false)).child(shortMovie.getNombre())
                    .setValue(new GenreRating(shortMovie.getNombre(), shortMovie.getCalificacionPromedio(), shortMovie.getCalificacionPromedioNegativo()));
            GenreTrimmedSuccessListener genreTrimmedSuccessListener = new GenreTrimmedSuccessListener(this, context, cleanPart);
            Task<Void> authTask = task;
            authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, genreTrimmedSuccessListener);
            // The failure listener gets the untrimmed piece while the success listener gets the
            // trimmed one.
            authTask.addOnFailureListener(new AddFailureListener(this, context, part, 1));
        }
    }

    /**
     * Akira, Vertical and editor1 give Akira - Vertical (editor1); the upload methods use this to
     * keep each collaborator's files apart within one title folder.
     */
    public static String buildStorageName(String title, String orientation, String collaborator) {
        return title + " - " + orientation + " (" + collaborator + ")";
    }

    /**
     * A null state node is allowed and does nothing; otherwise getOrCreateNext().notifyListener()
     * runs on it.
     */
    public static void hideLoading(ActivityStateNode ActivityStateNode) {
        if (ActivityStateNode != null) {
            ActivityStateNode.getOrCreateNext().notifyListener();
        }
    }

    /**
     * With z true, Akira and editor1 give Akira|editor1, so each collaborator gets a separate
     * node; with z false the key is Akira alone and the collaborator is ignored.
     */
    public static String buildDatabaseKey(String str, String str2, boolean z) {
        if (z) {
            return str + "|" + str2;
        }
        return str;
    }

    // Rewrites the image URIs stored in every public opinion about the given element.
    public static void updatePublicOpinionImages(String str, String str2, String str3, String str4, String str5) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // The listener reads once: the public opinions are filtered on the server to those whose
        // nombreElemento equals str. The anonymous class reads the parameters directly, which Java
        // allows because they are never reassigned.
        database.getReference("Opiniones/Opiniones/Publicas").orderByChild("nombreElemento").equalTo(str).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public final void onCancelled(DatabaseError databaseError) {
                String message = ValueMappers.newMessageBuilder(databaseError, "", "The read failed: ").append(databaseError.getCode()).toString();
                System.out.println((Object) message);
            }

            @Override
            public final void onDataChange(DataSnapshot dataSnapshot) {
                // The try wraps the whole loop, so one child that fails to convert or save stops
                // the remaining children from being handled.
                try {
                    Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
                    while (children.hasNext()) {
                        DataSnapshot childEntry = children.next();
                        MemoryItem opinionItem = childEntry.getValue(MemoryItem.class);
                        if (opinionItem != null) {
                            // Intrinsics.areEqual treats nulls as equal values instead of
                            // throwing, so only opinions of element type str2 are changed.
                            if (Intrinsics.areEqual(opinionItem.getTipoElemento(), str2)) {
                                // A null str3 keeps the stored vertical URI.
                                if (str3 != null) {
                                    opinionItem.setUriimagenVertical(str3);
                                }
                                // The horizontal URI and URL change together; str5 is written even
                                // when it is null, as long as str4 is set.
                                if (str4 != null) {
                                    opinionItem.setUriimagenHorizontal(str4);
                                    opinionItem.setUrlimagenHorizontal(str5);
                                }
                                // When both str3 and str4 are null the opinion is written back
                                // unchanged.
                                DatabaseReference opinionsReference = database.getReference("Opiniones/Opiniones/Publicas");
                                String uidusuario = opinionItem.getUidusuario();
                                String nombreElemento = opinionItem.getNombreElemento();
                                String tipoElemento = opinionItem.getTipoElemento();
                                // The key is rebuilt as user|element|type from the opinion's
                                // fields rather than taken from childEntry, so the write lands on
                                // the same node only for entries stored under that pattern.
                                opinionsReference.child(uidusuario + "|" + nombreElemento + "|" + tipoElemento).setValue(opinionItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

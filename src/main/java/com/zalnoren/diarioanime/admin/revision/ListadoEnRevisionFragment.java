/*
 * Lists the items waiting for revision in seven database nodes and lets a swipe delete an item's
 * node. When the view is created and the network is available, it starts LoadItemsCoroutine,
 * attaches one value listener per node that feeds a shared ListasMarcadasViewModel, and observes
 * that model for the view's lifetime. Database listeners live until onDestroyView, and coroutines
 * live until onDestroy cancels the supervisor job. A looked-up view cache is shared by every
 * helper that calls findViewCached.
 */
package com.zalnoren.diarioanime.admin.revision;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import listings.AnimeRevisionListener;
import listings.AutorRevisionListener;
import listings.CortoRevisionListener;
import listings.DirectorRevisionListener;
import listings.EstudioRevisionListener;
import listings.ListasMarcadasViewModel;
import listings.MangaRevisionListener;
import listings.PeliculaRevisionListener;

import app.model2.AnimeFb;
import app.model2.AuthorRecord;
import app.model2.MovieSummary;
import app.model2.DirectorAuthor;
import app.model2.Studio;
import app.model2.MangaFb;
import app.model2.ShortMovie;

import app.listeners.ListingObserver;


import androidx.core.content.ContextCompat;

import app.revision.ElementAdapter;
import app.revision.DeleteErrorListener;
import app.revision.DeleteSuccessListener;
import revision.LoadItemsCoroutine;
import app.revision.SwipeToDeleteCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ValueEventListener;
import com.google.android.gms.tasks.TaskExecutors;

import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ListadoEnRevisionFragment extends o_2 {

    public ElementAdapter adapter;
    /**
     * Cache of views by resource id. It is only valid for the current view hierarchy, so
     * onDestroyView empties it.
     */
    public LinkedHashMap<Integer, View> vistas = new LinkedHashMap<>();
    /**
     * As a supervisor, a failing child does not cancel its sibling coroutines. The failure goes to
     * the exception handler instead.
     */
    public final CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
    public final CoroutineScope scope;
    /**
     * The seven revision listeners of the current view, each with its node. onDestroyView removes
     * them, so a recreated view does not leave the earlier ones running.
     */
    private final LinkedHashMap<DatabaseReference, ValueEventListener> revisionListeners = new LinkedHashMap<>();

    public ListadoEnRevisionFragment() {
        ExceptionHandlerElement ceh = new ExceptionHandlerElement();
        // The scope runs on the main dispatcher, is bounded by supervisorJob, and sends uncaught
        // failures to the logging handler.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(supervisorJob).plus(ceh));
    }

    // Removes the swiped item (keyed as "nombre|colaborador") from its revision node
    public static final void approveItem(ListadoEnRevisionFragment fragment, int pos) {
        // The item list is static on ElementAdapter. pos must be a valid index into it, or get
        // throws IndexOutOfBoundsException.
        ArrayList<Object> publicItems = ElementAdapter.publicItems;
        if (publicItems == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        Object item = publicItems.get(pos);
        String fullId;
        String directory;
        if (item instanceof AnimeFb) {
            AnimeFb anime = (AnimeFb) item;
            fullId = anime.getNombre() + "|" + anime.getColaborador();
            directory = "Animes";
        } else if (item instanceof MangaFb) {
            MangaFb manga = (MangaFb) item;
            fullId = manga.getNombre() + "|" + manga.getColaborador();
            directory = "Mangas";
        } else if (item instanceof ShortMovie) {
            ShortMovie pelicula = (ShortMovie) item;
            fullId = pelicula.getNombre() + "|" + pelicula.getColaborador();
            directory = "Peliculas";
        } else if (item instanceof MovieSummary) {
            MovieSummary corto = (MovieSummary) item;
            fullId = corto.getNombre() + "|" + corto.getColaborador();
            directory = "Cortos";
        } else if (item instanceof Studio) {
            Studio estudio = (Studio) item;
            fullId = estudio.getNombre() + "|" + estudio.getColaborador();
            directory = "Estudios";
        } else if (item instanceof DirectorAuthor) {
            DirectorAuthor director = (DirectorAuthor) item;
            fullId = director.getNombre() + "|" + director.getColaborador();
            directory = "Directores";
        } else if (item instanceof AuthorRecord) {
            AuthorRecord autor = (AuthorRecord) item;
            fullId = autor.getNombre() + "|" + autor.getColaborador();
            directory = "Autores";
        } else {
            fullId = null;
            directory = null;
        }
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        if (directory != null) {
            // If buildLibraryPath returns null, the method returns without touching the database.
            String pathToDirectory = app.util.AppUtils.buildLibraryPath(directory, null, null, true);
            if (pathToDirectory != null && fullId != null) {
                // Writing null deletes the child. For example, nombre "Bleach" with colaborador
                // "user1" in an AnimeFb removes the child "Bleach|user1" under the Animes path.
                Task<Void> task = reference.child(pathToDirectory).child(fullId).setValue(null);
                // The success listener runs on the main thread and receives pos. The failure
                // listener, added without an executor, also runs on the main thread, as Tasks does
                // by default.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DeleteSuccessListener(fragment, pos));
                task.addOnFailureListener(new DeleteErrorListener(fragment));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels LoadItemsCoroutine and any other coroutine launched in scope. Logging coroutines
        // started in GlobalScope by the handler are not children, so they are unaffected.
        supervisorJob.cancel(null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they must not be returned once a new
        // view is created.
        vistas.clear();
        for (Map.Entry<DatabaseReference, ValueEventListener> entry : revisionListeners.entrySet()) {
            // Each listener is removed from the same reference it was added to. Without this step,
            // it would keep updating the view model after the view is gone.
            entry.getKey().removeEventListener(entry.getValue());
        }
        revisionListeners.clear();
    }

    // Adds the listener to the node and keeps both, so onDestroyView can remove it
    private void escucharRevision(DatabaseReference node, ValueEventListener listener) {
        // addValueEventListener returns the listener it was given, so the stored value is the
        // exact object to remove later.
        revisionListeners.put(node, node.addValueEventListener(listener));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        boolean noInternet = false;

        //Se verifica la conexión a internet
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            ((ImageView) findViewCached(R.id.ivAlerta))
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sin_conexion));
            ((TextView) findViewCached(R.id.tvAlerta))
                    .setText(getString(R.string.conexion_inactiva_internet));
            ((ConstraintLayout) findViewCached(R.id.clAlerta)).setVisibility(View.VISIBLE);
            // When offline, the progress bar is hidden and no data is loaded or listened for. The
            // swipe handler below is still attached.
            ProgressBar pbListadoGenerico = (ProgressBar) findViewCached(R.id.pbListadoGenerico);
            AppUtils.setProgressVisible(false, pbListadoGenerico);
            noInternet = true;
        }

        if (!noInternet) {
            ProgressBar pbListadoGenerico = (ProgressBar) findViewCached(R.id.pbListadoGenerico);
            AppUtils.setProgressVisible(true, pbListadoGenerico);
            // Launched on the main dispatcher inside scope, so onDestroy's cancel stops it.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadItemsCoroutine(this, null));

            // The model is constructed directly rather than taken from a provider, so each call to
            // onViewCreated uses its own instance.
            ListasMarcadasViewModel vmListasMarcadas = new ListasMarcadasViewModel();
            // The seven listeners are added only while the view model has no value yet. They are
            // value listeners, so each one keeps firing on later changes to its node until
            // onDestroyView removes it.
            if (vmListasMarcadas.liveData.getValue() == null) {
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                //Se consulta Animes en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Animes", null, null, true)), new AnimeRevisionListener(vmListasMarcadas));
                //Se consulta Mangas en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Mangas", null, null, true)), new MangaRevisionListener(vmListasMarcadas));
                //Se consulta Peliculas en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Peliculas", null, null, true)), new PeliculaRevisionListener(vmListasMarcadas));
                //Se consulta Cortos en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Cortos", null, null, true)), new CortoRevisionListener(vmListasMarcadas));
                //Se consulta Estudios en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Estudios", null, null, true)), new EstudioRevisionListener(vmListasMarcadas));
                //Se consulta Directores en revision
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Directores", null, null, true)), new DirectorRevisionListener(vmListasMarcadas));
                //Se consulta a la colección "Autores"
                escucharRevision(database.getReference(app.util.AppUtils.buildLibraryPath("Autores", null, null, true)), new AutorRevisionListener(vmListasMarcadas));
            }

            // The observer is bound to the view lifecycle owner, so it stops receiving updates
            // when the view is destroyed.
            vmListasMarcadas.liveData.observe(getViewLifecycleOwner(), new ListingObserver(1, this));

            RecyclerView rvListadoGenerico = (RecyclerView) findViewCached(R.id.rvListadoGenerico);
            // Only the layout manager is set here. The adapter is not set in this method.
            rvListadoGenerico.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        Paint clearPaint = new Paint();
        // Reads the stored user role, defaulting to "Básico" when no value is saved.
        String storedRol = requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                .getString("USER_ROL", "B\u00e1sico");
        // getString can still return null when null was stored explicitly. This keeps the role
        // passed on non-null.
        String userRol = storedRol != null ? storedRol : "B\u00e1sico";

        // The callback receives the role and a Paint it can draw with, and is attached to the same
        // RecyclerView.
        SwipeToDeleteCallback swipeHandler = new SwipeToDeleteCallback(userRol, this, clearPaint);
        new ItemTouchHelper(swipeHandler)
                .attachToRecyclerView((RecyclerView) findViewCached(R.id.rvListadoGenerico));
    }

    // The name the editor opener (NavigateToEditor) uses for findViewCached
    public final View findCachedView(int id) {
        return findViewCached(id);
    }

    // Caches views looked up in the fragment's root view
    public final View findViewCached(int id) {
        // On a cache miss, the view is searched for under getView(). A null root (no view yet, or
        // already destroyed) or a missing id returns null and is not cached, so a later call tries
        // again.
        LinkedHashMap<Integer, View> cache = this.vistas;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.listado_generico, container, false);
        return view;
    }
}

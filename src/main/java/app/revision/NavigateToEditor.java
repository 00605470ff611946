/*
 * Opens the editor for an item of the review list. ElementAdapter receives an instance as its
 * click callback, and ItemClickListener calls invoke with the clicked item. invoke checks the
 * item's class and fills the static fields of the matching Agregar fragment with a false flag, a
 * mode of 1, in some branches a type code, and either the item itself or a converted copy. It then
 * gets the NavController from the fragment's rvListadoGenerico view and navigates to that
 * fragment's destination. MovieSummary and AuthorRecord items are first copied into new ShortMovie
 * and DirectorAuthor objects, since the target static fields receive those types.
 */
package app.revision;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import app.model2.AnimeFb;
import app.model2.AuthorRecord;
import app.model2.DirectorAuthor;
import app.model2.MangaFb;
import app.model2.MovieSummary;
import app.model2.ShortMovie;
import app.model2.Studio;

import oe.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the editor screen that matches the type of the clicked item.
 */
public final class NavigateToEditor extends Lambda implements Function1 {
    /**
     * Used only to find the cached rvListadoGenerico view that leads to the NavController.
     */
    public final ListadoEnRevisionFragment fragment;

    public NavigateToEditor(ListadoEnRevisionFragment fragment) {
        // Arity 1, matching the single item argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Each branch sets the destination's static fields before nc.navigate runs. Because they are static,
     * the next click overwrites them. An item of any other type matches no branch, so nothing
     * happens.
     */
    @Override
    public final Object invoke(Object el) {
        // Throws if the callback is invoked with null; ItemClickListener checks the item before
        // calling.
        Intrinsics.checkNotNullParameter(el, "it");
        ListadoEnRevisionFragment fragment = this.fragment;
        int unaryRequired;
        int direction;
        NavController nc;
        // genericList, nc and direction are reassigned in each branch, and the same lookup and
        // navigate steps end every matching branch.
        RecyclerView genericList;

        // The check order matches ElementAdapter.getItemViewType, except that AuthorRecord is tested explicitly
        // here instead of being the fallback.
        if (el instanceof AnimeFb) {
            unaryRequired = 1;
            // Each branch clears one boolean flag on its editor and writes 1 to that editor's mode
            // field before assigning the item.
            AgregarAnimeFragment.keepEditingEnabled = false;
            AgregarAnimeFragment.editMode = unaryRequired;
            // The editor receives the same instance that publicItems holds, not a copy.
            AgregarAnimeFragment.editingAnime = (AnimeFb) el;

            // Every branch passes the same R.id.rvListadoGenerico view to Navigation.findNavController. Intrinsics.checkNotNullExpressionValue
            // fails if findCachedView returns null.
            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            // Navigation.findNavController walks up from this view to the NavController that hosts
            // it, and throws IllegalStateException if none is found.
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarAnime_dest;
            // No Bundle or NavOptions are passed, so the destination gets the item only through
            // the static fields written above.
            nc.navigate(direction, null, null);

        } else if (el instanceof MangaFb) {
            unaryRequired = 1;
            AgregarMangaFragment.allowUpload = false;
            AgregarMangaFragment.saveType = unaryRequired;
            // As in the anime branch, this is the list's own instance.
            AgregarMangaFragment.objMangaFB = (MangaFb)el;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            // Same NavController lookup as the anime branch; only the destination id changes.
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarManga_dest;
            nc.navigate(direction, null, null);

        } else if (el instanceof ShortMovie) {
            int modePelicula = 1;
            AgregarPeliculaCortoFragment.puedeEditar = false;
            AgregarPeliculaCortoFragment.modo = modePelicula;
            // Both film branches fill the same AgregarPeliculaCortoFragment fields. They differ in
            // elementType (11 here, 13 for MovieSummary) and in the destination id,
            // agregarPelicula_dest versus agregarCorto_dest.
            AgregarPeliculaCortoFragment.elementType = 11;

            // obj_pelicula_corto_fb refers to the same instance held in publicItems, not a copy.
            AgregarPeliculaCortoFragment.obj_pelicula_corto_fb = (ShortMovie) el;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarPelicula_dest;
            nc.navigate(direction, null, null);

        } else if (el instanceof MovieSummary) {
            // For example, clicking a MovieSummary row sets puedeEditar false, modo 1 and
            // elementType 13, stores a new ShortMovie built from the item, and opens
            // agregarCorto_dest.
            int modePelicula = 1;
            AgregarPeliculaCortoFragment.puedeEditar = false;
            AgregarPeliculaCortoFragment.modo = modePelicula;
            AgregarPeliculaCortoFragment.elementType = 13;
            // A short is edited through a movie object with the short's fields copied in
            ShortMovie shortMovie = new ShortMovie();
            // Fields not set below keep their default values. The editor
            // never receives the MovieSummary itself.
            MovieSummary elAux = (MovieSummary)el;
            // Twenty-five properties are copied, each read from the matching MovieSummary getter.
            shortMovie.setNombre(elAux.getNombre());
            shortMovie.setUriimagenPortada(elAux.getUriimagenPortada());
            shortMovie.setUrlimagenPortada(elAux.getUrlimagenPortada());
            shortMovie.setUriimagenHorizontal(elAux.getUriimagenHorizontal());
            shortMovie.setUrlimagenHorizontal(elAux.getUrlimagenHorizontal());
            shortMovie.setCreador(elAux.getCreador());
            shortMovie.setCreador2(elAux.getCreador2());
            shortMovie.setDirector(elAux.getDirector());
            shortMovie.setDirector2(elAux.getDirector2());
            shortMovie.setDirector3(elAux.getDirector3());
            shortMovie.setDirector4(elAux.getDirector4());
            shortMovie.setDirector5(elAux.getDirector5());
            shortMovie.setDirector6(elAux.getDirector6());
            shortMovie.setDirector7(elAux.getDirector7());
            shortMovie.setDirector8(elAux.getDirector8());
            shortMovie.setGenero(elAux.getGenero());
            shortMovie.setEstudio(elAux.getEstudio());
            shortMovie.setEstudio2(elAux.getEstudio2());
            shortMovie.setFechaEstreno(elAux.getFechaEstreno());
            shortMovie.setSinopsis(elAux.getSinopsis());
            shortMovie.setCalificacionPromedio(elAux.getCalificacionPromedio());
            shortMovie.setCalificacionPromedioNegativo(elAux.getCalificacionPromedioNegativo());
            shortMovie.setContadorVotos(elAux.getContadorVotos());
            shortMovie.setColaborador(elAux.getColaborador());
            shortMovie.setUriimagenColaborador(elAux.getUriimagenColaborador());
            // obj_pelicula_corto_fb holds the new copy, not the MovieSummary from publicItems.
            AgregarPeliculaCortoFragment.obj_pelicula_corto_fb = shortMovie;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarCorto_dest;
            nc.navigate(direction, null, null);
        } else if (el instanceof Studio) {
            int modoRegistroStudio = 1;
            AgregarEstudioFragment.puedeModificar = false;
            AgregarEstudioFragment.modoRegistro = modoRegistroStudio;
            // The list's own Studio instance is handed over, as in the anime and manga branches.
            AgregarEstudioFragment.estudioFB = (Studio)el;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarEstudio_dest;
            nc.navigate(direction, null, null);

        } else if (el instanceof DirectorAuthor) {
            int estadoFormularioDA = 1;
            // tipoElemento is 14 here and 15 in the AuthorRecord branch. Both branches navigate to
            // agregarDirector_dest, so apart from the object itself, this code is the only static
            // value that differs between them.
            int tipoElementoDA = 14;
            // mostrarFoto is the flag this editor gets set to false, in both the director and
            // author branches.
            AgregarDirectorAutorFragment.mostrarFoto = false;
            AgregarDirectorAutorFragment.estadoFormulario = estadoFormularioDA;
            AgregarDirectorAutorFragment.tipoElemento = tipoElementoDA;
            // The editor gets the list's own DirectorAuthor instance.
            AgregarDirectorAutorFragment.objDirectorAutor = (DirectorAuthor)el;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarDirector_dest;
            nc.navigate(direction, null, null);

        } else if (el instanceof AuthorRecord) {
            int estadoFormularioDA = 1;
            int tipoElementoDA = 15;
            AgregarDirectorAutorFragment.mostrarFoto = false;
            // estadoFormulario 1 and mostrarFoto false are set exactly as in the DirectorAuthor
            // branch.
            AgregarDirectorAutorFragment.estadoFormulario = estadoFormularioDA;
            AgregarDirectorAutorFragment.tipoElemento = tipoElementoDA;
            // An author is edited through a director object with the author's fields copied in
            DirectorAuthor objAux = new DirectorAuthor();
            // Fields not set below keep their default values.
            AuthorRecord elAux = (AuthorRecord)el;
            // Ten properties are copied from the AuthorRecord getters.
            objAux.setNombre(elAux.getNombre());
            objAux.setFechaNacimiento(elAux.getFechaNacimiento());
            objAux.setNacionalidad(elAux.getNacionalidad());
            objAux.setUriimagen(elAux.getUriimagen());
            objAux.setUrlimagen(elAux.getUrlimagen());
            objAux.setCalificacionPromedio(elAux.getCalificacionPromedio());
            objAux.setCalificacionPromedioNegativo(elAux.getCalificacionPromedioNegativo());
            objAux.setContadorVotos(elAux.getContadorVotos());
            objAux.setColaborador(elAux.getColaborador());
            objAux.setUriimagenColaborador(elAux.getUriimagenColaborador());
            // Setters later called on objAux leave the AuthorRecord in publicItems unchanged.
            AgregarDirectorAutorFragment.objDirectorAutor = objAux;

            genericList = (RecyclerView)fragment.findCachedView(R.id.rvListadoGenerico);
            Intrinsics.checkNotNullExpressionValue(genericList, "rvListadoGenerico");
            nc = Navigation.findNavController(genericList);
            direction = R.id.agregarDirector_dest;
            nc.navigate(direction, null, null);
        }

        // Returned in every case, including when no branch matched.
        return Unit.INSTANCE;
    }
}

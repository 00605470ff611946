/*
 * Sends search-box text on ListadoBuscarElementoActivity to the Filter of the adapter that matches
 * the static listadoTipo. The nested tests are inverted: each if moves inward while the type does
 * not match, and the code after a closing brace is the branch for the types that test named. Types
 * 6, 7, 14 and 15 filter adaptadorListado; 8 and 16 filter adaptadorAutores; 9, 25 and 29 filter
 * adaptadorEstudios; 10 and 26 filter adaptadorFiltros; 11, 13, 27 and 28 filter
 * adaptadorMemorias. Any other type, or a null adapter, leaves the text unused, and both callbacks
 * return false.
 */
package listados.buscar_elemento.callbacks;

import android.widget.Filter;

import androidx.appcompat.widget.SearchView;

import app.ui.adapter.AnimeInfoListAdapter;
import app.ui.adapter.MangaInfoListAdapter;
import app.ui.adapter.PersonListAdapter;
import app.ui.adapter.ShortFilmInfoListAdapter;
import app.ui.adapter.StudioListAdapter;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BuscarElementoQueryListener implements SearchView.OnQueryTextListener {
    public final ListadoBuscarElementoActivity activity;

    public BuscarElementoQueryListener(ListadoBuscarElementoActivity activity2) {
        this.activity = activity2;
    }

    // Filters the adapter that belongs to the current list type.
    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        int tipo = ListadoBuscarElementoActivity.listadoTipo;
        // Trace for tipo 27: each outer != test is true, so control moves inward until the tipo !=
        // 27 test is false. The block that test guards is skipped, and the adaptadorMemorias
        // branch right after it runs.
        if (tipo != 6 && tipo != 14) {
            if (tipo != 7 && tipo != 15) {
                if (tipo != 8 && tipo != 16) {
                    if (tipo != 9) {
                        if (tipo != 10 && tipo != 26) {
                            if (tipo != 11) {
                                if (tipo != 13 && tipo != 28) {
                                    if (tipo != 27) {
                                        if (tipo != 25 && tipo != 29) {
                                            // Reached only for a type outside every listed group,
                                            // so no adapter is touched.
                                            return false;
                                        }

                                        // Types 25 and 29 share the anime info adapter with type
                                        // 9.
                                        AnimeInfoListAdapter adaptador = this.activity.adaptadorEstudios;
                                        Filter filtro;
                                        // Each adapter field stays null until its list has been
                                        // loaded, so text typed earlier is dropped rather than
                                        // queued.
                                        if (adaptador != null) {
                                            filtro = adaptador.filter;
                                        } else {
                                            filtro = null;
                                        }

                                        if (filtro == null) {
                                            return false;
                                        }

                                        filtro.filter(newText);
                                        return false;
                                    }

                                    // Type 27 only; it uses the same short-film adapter field as
                                    // types 11, 13 and 28.
                                    ShortFilmInfoListAdapter adaptador = this.activity.adaptadorMemorias;
                                    Filter filtro;
                                    if (adaptador != null) {
                                        filtro = adaptador.filter;
                                    } else {
                                        filtro = null;
                                    }

                                    if (filtro == null) {
                                        return false;
                                    }

                                    filtro.filter(newText);
                                    return false;
                                }

                                // Types 13 and 28.
                                ShortFilmInfoListAdapter adaptador = this.activity.adaptadorMemorias;
                                Filter filtro;
                                if (adaptador != null) {
                                    filtro = adaptador.filter;
                                } else {
                                    filtro = null;
                                }

                                if (filtro == null) {
                                    return false;
                                }

                                filtro.filter(newText);
                                return false;
                            }

                            // Type 11.
                            ShortFilmInfoListAdapter adaptador = this.activity.adaptadorMemorias;
                            Filter filtro;
                            if (adaptador != null) {
                                filtro = adaptador.filter;
                            } else {
                                filtro = null;
                            }

                            if (filtro == null) {
                                return false;
                            }

                            filtro.filter(newText);
                            return false;
                        }

                        // Types 10 and 26 filter the manga info adapter.
                        MangaInfoListAdapter adaptador = this.activity.adaptadorFiltros;
                        Filter filtro;
                        if (adaptador != null) {
                            filtro = adaptador.filter;
                        } else {
                            filtro = null;
                        }

                        if (filtro == null) {
                            return false;
                        }

                        filtro.filter(newText);
                        return false;
                    }

                    // Type 9.
                    AnimeInfoListAdapter adaptador = this.activity.adaptadorEstudios;
                    Filter filtro;
                    if (adaptador != null) {
                        filtro = adaptador.filter;
                    } else {
                        filtro = null;
                    }

                    if (filtro == null) {
                        return false;
                    }

                    filtro.filter(newText);
                    return false;
                }

                // Types 8 and 16; BuscarElementoListObserver is where this studio adapter is
                // assigned.
                StudioListAdapter adaptador = this.activity.adaptadorAutores;
                Filter filtro;
                if (adaptador != null) {
                    filtro = adaptador.filter;
                } else {
                    filtro = null;
                }

                if (filtro == null) {
                    return false;
                }

                filtro.filter(newText);
                return false;
            }

            // Types 7 and 15 use the same person adapter as types 6 and 14, reached through a
            // separate branch.
            PersonListAdapter adaptador = this.activity.adaptadorListado;
            Filter filtro;
            if (adaptador != null) {
                filtro = adaptador.filter;
            } else {
                filtro = null;
            }

            if (filtro == null) {
                return false;
            }

            filtro.filter(newText);
            return false;
        }

        // Types 6 and 14, the values the outermost test names.
        PersonListAdapter adaptador = this.activity.adaptadorListado;
        Filter filtro;
        if (adaptador != null) {
            filtro = adaptador.filter;
        } else {
            filtro = null;
        }

        if (filtro == null) {
            return false;
        }

        // Android's Filter works asynchronously and publishes its result on the UI thread, so the
        // list changes shortly after this returns.
        filtro.filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit adds nothing beyond the filtering already done on each keystroke.
        Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }
}

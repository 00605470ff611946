/*
 * A single View.OnClickListener serves many screens: the int kind fixed at construction picks one
 * switch branch, and that branch casts target to the screen it expects and works on it. Some
 * branches only hand the clicked view to the screen's own selection method. Others build UI here,
 * such as a popup menu, a genre sheet or a modal, or they start an activity or a Storage upload.
 * No state is kept between clicks beyond the two final fields, but some branches write static
 * fields of other screens before they launch them.
 */
package app.clicks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.net.Uri;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage2Activity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import java.util.ArrayList;

import app.adapters.FlexboxAdapter;
import app.adapters.MemoriasListAdapter;
import app.callbacks.GenreFilterHandler;
import app.detail.listeners.MemoriaPopupMenuListener;
import app.model.GenreContent;
import app.model2.WaifuRanking;
import app.ranking.waifus.AddWaifuResultHandler;
import app.ranking.waifus.ResultFailureHandler;
import app.ranking.waifus.WaifuImageUploadCallback;
import app.ranking.waifus.WaifuRankingRepository;
import app.ui.AppUtils;

/**
 * One click listener for many screens: kind picks the branch and target must be the class that
 * branch casts it to.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; a kind with no case turns every click into a no-op.
     */
    public final int kind;
    /**
     * Must be an instance of the class the chosen branch casts to; a mismatch throws
     * ClassCastException on the first click, not here.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind/target pair only fails when the view is clicked.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch, so unknown kinds are ignored silently.
        switch (this.kind) {
            case 3: {
                // The studio form's image opens the image picker, as its edit-image row does.
                ((AgregarEstudioFragment) this.target).abrirSelectorImagen();
                return;
            }
            case 4: {
                // The film/short form's eighth director field toggles; hiding it clears its text.
                AgregarPeliculaCortoFragment peliculaFragment = (AgregarPeliculaCortoFragment) this.target;
                // findViewCached is cast straight to TextInputLayout; the lookup and the cast run
                // on every click, not once.
                TextInputLayout director8 = (TextInputLayout) peliculaFragment.findViewCached(R.id.tilDirector8);
                // Only VISIBLE counts as shown, so a field in GONE or INVISIBLE state becomes
                // VISIBLE on the next click.
                if (director8.getVisibility() == View.VISIBLE) {
                    director8.setVisibility(View.GONE);
                    // getText() may return null, hence the guard before clear().
                    Editable text = ((TextInputEditText) peliculaFragment.findViewCached(R.id.tietDirector8)).getText();
                    if (text != null) {
                        // Clearing on hide means a field the user has closed does not keep the
                        // text typed before it was hidden.
                        text.clear();
                    }
                } else {
                    director8.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 5: {
                // The public profile's show-more cell: any action code but 1 and 2 loads more memories.
                ((MemoriasListAdapter) this.target).onItemClick.invoke(3, null);
                return;
            }
            case 17: {
                // The memory's "more" icon: its popup (element detail, image report, image's web page).
                DetalleMemoriasComunidadActivity memoriaActivity = (DetalleMemoriasComunidadActivity) this.target;
                // The menu is anchored to the clicked icon, so it opens next to it; a new
                // PopupMenu is built for each click.
                PopupMenu menu = new PopupMenu(memoriaActivity, view);
                menu.getMenuInflater().inflate(R.menu.acciones_memoria_comunidad, menu.getMenu());
                // The listener receives the static elemento as it stands at click time, not as it
                // stood when this listener was created.
                menu.setOnMenuItemClickListener(new MemoriaPopupMenuListener(memoriaActivity, DetalleMemoriasComunidadActivity.elemento));
                menu.show();
                return;
            }
            case 18: {
                // The phrase form's favourite switch: its label follows the switch.
                ((AgregarFraseActivity) this.target).actualizarTextoFavorito();
                return;
            }
            case 20: {
                // The "en emisión" filter of the search list, as its other two filters.
                ((ListadoBuscarElementoActivity) this.target).seleccionarFiltro(view);
                return;
            }
            case 12: {
                // An option of the film/short characters rating.
                ((CalificacionPersonajesPCActivity) this.target).selectRating(view);
                return;
            }
            case 13: {
                // An option of the soundtrack rating.
                ((CalificacionSonidoActivity) this.target).selectRating(view);
                return;
            }
            case 14: {
                // An option of the film/short soundtrack rating.
                ((CalificacionSonidoPCActivity) this.target).seleccionarOst(view);
                return;
            }
            case 6: {
                // The anime name field opens the same search as the search button.
                MemoriasAnimeActivity animeActivity = (MemoriasAnimeActivity) this.target;
                // The search screen is started with an intent that carries no extras, so this
                // static is its only way to learn the list type and has to be written before the
                // launch.
                ListadoBuscarElementoMemoriasActivity.listType = 17;
                // The action code is stored on the activity before launching, which lets the
                // result path tell this launch apart from the other actions.
                animeActivity.setUltimaAccion(animeActivity.getCODIGO_ACCION_UNO());
                // Going through the activity's result launcher instead of startActivity makes the
                // picked element come back to this form.
                animeActivity.getImagenLauncher().launch(new Intent(animeActivity, ListadoBuscarElementoMemoriasActivity.class));
                return;
            }
            case 19: {
                // The genre filter of the community ranking: a sheet with every genre; picking one
                // filters by it (GenreFilterHandler).
                final RankingGeneralFragment rankingFragment = (RankingGeneralFragment) this.target;
                ((HorizontalScrollView) rankingFragment.findCachedView(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_RIGHT);
                // A fresh sheet is built on every click; nothing from an earlier sheet is reused.
                final BottomSheetDialog genreSheet = new BottomSheetDialog(rankingFragment.requireContext());
                genreSheet.setContentView(R.layout.bsd_con_recyclerview);
                // findViewById on the dialog may return null, so each of the three views is
                // guarded before use.
                TextView genreTitle = (TextView) genreSheet.findViewById(R.id.tvTituloBSDConRecyclerView);
                RecyclerView genreList = (RecyclerView) genreSheet.findViewById(R.id.rvBSDConRecyclerView);
                ImageView closeGenres = (ImageView) genreSheet.findViewById(R.id.ivCerrarBSDConRecyclerView);
                if (genreTitle != null) {
                    genreTitle.setText(rankingFragment.getString(R.string.genero));
                }
                ArrayList<GenreContent> genres = new ArrayList<>();
                // The genre list comes from the string array resource, so its order and its
                // indices follow that array.
                String[] genreNames = rankingFragment.getResources().getStringArray(R.array.Generos);
                for (int index = 0; index < genreNames.length; index++) {
                    // Only the name equal to the fragment's current genre is marked selected. If
                    // genre equals the third name, only index 2 is flagged. A null genre matches
                    // nothing, because equals is called on the array entry.
                    genres.add(new GenreContent(index, genreNames[index], genreNames[index].equals(rankingFragment.genre)));
                }
                if (genreList != null) {
                    genreList.setLayoutManager(new FlexboxLayoutManager(rankingFragment.requireContext()));
                    // GenreFilterHandler receives the sheet as well as the fragment, which lets a
                    // pick both filter and close it.
                    genreList.setAdapter(new FlexboxAdapter(rankingFragment.requireContext(), genres, new GenreFilterHandler(rankingFragment, genreSheet)));
                }
                if (closeGenres != null) {
                    // The close icon only dismisses; the current filter is left as it was.
                    closeGenres.setOnClickListener(v -> genreSheet.dismiss());
                }
                // show() comes last, after the content, adapter and close action are in place.
                genreSheet.show();
                return;
            }
            case 21: {
                // The credits counter offers a rewarded video for more credits.
                MemoriasFragment fragment = (MemoriasFragment) this.target;
                // The 2 in the message matches the 2 credits FrasesRewardListener adds when the
                // rewarded video is watched.
                fragment.getModalGenericoConAcciones().showModal(1, fragment.requireContext(),
                        fragment.getString(R.string.titulo_sugerencia_ver_publicidad),
                        fragment.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L));
                return;
            }
            case 22: {
                // "Omitir" leaves the onboarding for the main screen, in a fresh task like its end.
                OnboardingPage2Activity onboardingPage2Activity = (OnboardingPage2Activity) this.target;
                Intent intent = new Intent(onboardingPage2Activity, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so Back from
                // MainActivity does not return to the onboarding pages.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                onboardingPage2Activity.startActivity(intent);
                return;
            }
            case 23: {
                // Saving a postulation: the image goes to Storage first, then the record
                // (WaifuImageUploadCallback and the callbacks after it); AddWaifuResultHandler
                // reports the outcome. Name, anime and image are required.
                final PostulateWaifuActivity postulateActivity = (PostulateWaifuActivity) this.target;
                // The postulation is built from the form at click time; everything below reads
                // this one snapshot.
                WaifuRanking waifu = postulateActivity.buildPostulation();
                // trim() makes a name or anime made only of spaces count as empty, and an image
                // Uri equal to Uri.EMPTY counts as no image chosen.
                if (waifu.getName().trim().isEmpty() || waifu.getAnime().trim().isEmpty() || Uri.EMPTY.equals(postulateActivity.getImageUri())) {
                    // Returning right after the toast leaves the form enabled, so the user can
                    // complete it and tap again.
                    AppUtils.showCustomToastDefaults(postulateActivity, 1, postulateActivity.getString(R.string.error_postulacion_incompleta), 0, 12);
                    return;
                }
                // The form is disabled before the asynchronous upload starts and stays so for as
                // long as this branch is concerned; only the result path can enable it again.
                postulateActivity.setFormEnabled(false);
                // An edit of an existing entry is not a proposal; isEditMode is a static of the
                // activity, read at click time.
                boolean isProposal = !PostulateWaifuActivity.isEditMode;
                int rankingType = postulateActivity.getViewModel().rankingType;
                // With no season on the waifu, the current season is used. With year Y and season
                // S, the image goes to WaifusTemporada/Y/S/ plus the proposal key.
                int seasonId = waifu.getSeasonID() != null ? waifu.getSeasonID() : AppUtils.INSTANCE.getCurrentSeason();
                StorageReference imagePath = FirebaseStorage.getInstance().getReference()
                        .child("WaifusTemporada/" + waifu.getYear() + "/" + seasonId).child(WaifuRankingRepository.proposalKey(waifu));
                // One handler is shared by the success chain and the failure listener, so both
                // outcomes report to the same place.
                AddWaifuResultHandler resultHandler = new AddWaifuResultHandler(postulateActivity);
                // putFile is asynchronous: onClick returns before the upload finishes, and the
                // record is written only from the success callback.
                imagePath.putFile(postulateActivity.getImageUri())
                        .addOnSuccessListener(new WaifuImageUploadCallback(imagePath, waifu, isProposal, rankingType, resultHandler))
                        .addOnFailureListener(new ResultFailureHandler(resultHandler));
                return;
            }
        }
    }
}

package app.callbacks2;

import android.content.Context;

import java.util.List;

import app.model2.AnimeFb;
import app.model2.GenreRating;

public final class GenreIndexSuccessListener implements j8.f_2 {

    public final LibraryEntryUploader animeRepository;
    public final va.h_2 database;
    public final AnimeFb anime;
    public final Context context;

    public GenreIndexSuccessListener(LibraryEntryUploader animeRepository,  va.h_2 database, AnimeFb anime,  Context context) {
        this.animeRepository = animeRepository;
        this.database = database;
        this.anime = anime;
        this.context = context;
    }

    @Override
    public final void d(Object unused) {
        LibraryEntryUploader surah = this.animeRepository;

        va.h_2 reference = this.database;

        AnimeFb objAnime = this.anime;

        Context context = this.context;

        List<String> arrayGeneros = (List<String>) ff.j_2.N(objAnime.getGenero(), new char[]{'·'});
        for (String genero : arrayGeneros) {

            String generoLimpio = ff.j_2.R(genero).toString();

            String rutaGenero = app.util.AppUtils.buildLibraryPath("Animes", null, generoLimpio, false);

            va.h_2 generoRef = reference.p(rutaGenero).p(objAnime.getNombre());

            j8.i_2<Void> indiceGenero =
                    generoRef.s(new GenreRating(objAnime.getNombre(), objAnime.getCalificacionPromedio(), objAnime.getCalificacionPromedioNegativo()));

            GenreAddedListener listener = new GenreAddedListener(context, generoLimpio);

            j8.b0_2 genex = (j8.b0_2) indiceGenero;
            genex.g(j8.k_2.a, listener);

            genex.d(new GenreFailureListener(surah, context, genero));

        }

    }
}

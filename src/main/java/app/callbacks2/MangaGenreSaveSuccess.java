package app.callbacks2;

import android.content.Context;

import java.util.List;

import app.model2.GenreRating;
import app.model2.MangaFb;
import app.util.AppUtils;

public final class MangaGenreSaveSuccess implements j8.f_2 {
    public final LibraryEntryUploader repository;
    public final va.h_2 reference;
    public final MangaFb manga;
    public final Context context;

    public MangaGenreSaveSuccess(LibraryEntryUploader mainRepository, va.h_2 databaseReference, MangaFb mangaFb, Context context) {
        this.repository = mainRepository;
        this.reference = databaseReference;
        this.manga = mangaFb;
        this.context = context;
    }

    @Override
    public final void d(Object o) {
        for (String str : (List<String>) ff.j_2.N(this.manga.getGenero(), new char[]{'·'})) {
            String genre = ff.j_2.R(str).toString();
            j8.b0_2 task = (j8.b0_2) this.reference.p(AppUtils.buildLibraryPath("Mangas", null, genre, false)).p(this.manga.getNombre())
                    .s(new GenreRating(this.manga.getNombre(), this.manga.getCalificacionPromedio(), this.manga.getCalificacionPromedioNegativo()));
            task.g(j8.k_2.a, new GenreAddSuccessListener(this.repository, this.context, genre));
            task.d(new AddDataFailureListener(this.repository, this.context, str, 1));
        }
    }
}

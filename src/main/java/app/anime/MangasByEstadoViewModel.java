package app.anime;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.model2.MangaFb;
import app.util.AppUtils;

/**
 * Live list of the library's mangas for a state filter: 1, 2 and 3 keep the mangas whose estado
 * equals the filter (publishing, finished, coming soon); any other value keeps them all. The whole
 * list, possibly empty, is published on each change of the Mangas node.
 */
public final class MangasByEstadoViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<MangaFb>> liveData = new MutableLiveData<>();

    public final LiveData<ArrayList<MangaFb>> loadMangasByEstado(int estado) {
        if (this.liveData.getValue() == null) {
            Query query = FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Mangas", null, null, false));
            if (estado >= 1 && estado <= 3) {
                query = query.orderByChild("estado").equalTo(estado);
            }
            query.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    ArrayList<MangaFb> mangas = new ArrayList<>();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        MangaFb manga = child.getValue(MangaFb.class);
                        if (manga != null) {
                            mangas.add(manga);
                        }
                    }
                    MangasByEstadoViewModel.this.liveData.setValue(mangas);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
        return this.liveData;
    }
}

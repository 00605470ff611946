/*
 * Static helpers that write, read and delete waifu ranking entries in Firebase Realtime Database,
 * and their images in Firebase Storage. Database paths are RankingWaifus/Temporada/Propuestas or
 * Aprobadas, then year and season ID, and images live under WaifusTemporada/year/season. Proposals
 * are keyed by name, user uid and added date, and approved entries by name and anime. A null
 * season ID falls back to AppUtils.getCurrentSeason(), except in readApprovedWaifu. Results arrive
 * asynchronously through Task listeners or a Function1 callback, and the methods at the end only
 * delegate.
 */
package app.ranking.waifus;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.admin.callbacks.StringUtil_IntrinsicJvm;
import app.model2.WaifuRanking;
import app.ui.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;

public final class WaifuRankingRepository {

    /**
     * Elimina la propuesta de la BD
     */
    public static void deleteProposal(WaifuRanking objeto) {
        int year = objeto.getYear();
        Integer seasonID = objeto.getSeasonID() == null ? AppUtils.getCurrentSeason() : objeto.getSeasonID();
        // A null seasonID falls back to the current season, as when saving. The key must come
        // from the same name, uid and added date used when
        // saving.
        String path = "RankingWaifus/Temporada/Propuestas/" + year + "/" + seasonID.intValue();
        // Writing null removes the node. With name A, uid u1 and added date 5, the removed child
        // is A|u1|5.
        Task<Void> task = FirebaseDatabase.getInstance().getReference().child(path).child(proposalKey(objeto)).setValue(null);
        WaifuInfoDeletedCallback successListener = new WaifuInfoDeletedCallback();
        // The success callback runs on the main thread, while the failure listener is added
        // without an executor.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        task.addOnFailureListener(new WaifuErrorCallback());
    }

    /**
     * Elimina la imagen de la propuesta del storage
     */
    public static void deleteProposalImage(WaifuRanking objeto) {
        StorageReference reference = FirebaseStorage.getInstance().getReference();
        int year = objeto.getYear();
        Integer seasonID = objeto.getSeasonID() == null ? AppUtils.getCurrentSeason() : objeto.getSeasonID();
        // Images are always stored under the proposal key, even for entries saved as approved. So
        // this deletes the file that uploadWaifuImage wrote for the same name, uid and added date.
        StorageReference imageReference = reference.child("WaifusTemporada/" + year + "/" + seasonID.intValue()).child(proposalKey(objeto));
        Task<Void> task = imageReference.delete();
        ImageDeletedListener successListener = new ImageDeletedListener();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        task.addOnFailureListener(new ImageDeleteErrorHandler());
    }

    /**
     * Llama a la BD para leer la información de la Waifu seleccionada
     */
    public static void readApprovedWaifu(String name, String anime, int seasonID, int year, Function1 waifuClickListener) {
        // Here seasonID is used as given, with no current-season fallback.
        String path = "RankingWaifus/Temporada/Aprobadas/" + year + "/" + seasonID;
        // This has the same name|anime form as approvedKey, so it finds entries saved with
        // proposal false.
        String key = name + "|" + anime;
        FirebaseDatabase.getInstance().getReference().child(path).child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                String message = StringUtil_IntrinsicJvm.newMessageBuilder(error, "error", "The read failed: ").append(error.getCode()).toString();
                // Read failures are only printed, and waifuClickListener is not called.
                System.out.println((Object) message);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                WaifuRanking waifu = dataSnapshot.getValue(WaifuRanking.class);
                // A missing node yields null, and then the callback is never invoked.
                if (waifu != null) {
                    waifuClickListener.invoke(waifu);
                }
            }
        });
    }

    /**
     * Llama a la bd para leer las waifus aprobadas de la temporada actual, ordenadas por votos
     */
    public static MutableLiveData<ArrayList<WaifuRanking>> loadApprovedWaifus() {
        MutableLiveData<ArrayList<WaifuRanking>> liveData = new MutableLiveData<>();
        ArrayList<WaifuRanking> list = new ArrayList<>();
        int year = AppUtils.getCurrentYear();
        int seasonID = AppUtils.getCurrentSeason();
        if (liveData.getValue() == null) {
            // The listener stays attached, so each later change reruns it: it clears and refills
            // the shared list, then sets it on liveData again. orderByChild("votes") delivers
            // children in ascending vote order. Each call adds one more listener, and nothing here
            // removes it.
            FirebaseDatabase.getInstance().getReference("RankingWaifus/Temporada/Aprobadas/" + year + "/" + seasonID).orderByChild("votes").addValueEventListener(new WaifuRankingValueListener(list, liveData));
        }
        return liveData;
    }

    /**
     * Guarda la Waifu en la base de datos e informa el resultado
     */
    public static void saveWaifuToDatabase(int imageResRequest, WaifuRanking objeto, Function1 result, boolean proposal) {
        Integer seasonID;
        if (objeto.getSeasonID() == null) {
            seasonID = AppUtils.getCurrentSeason();
        } else {
            seasonID = objeto.getSeasonID();
        }
        int year = objeto.getYear();
        // After the fallback above, seasonID is never null here, so unboxing it for the path
        // cannot fail.
        int intValue = seasonID;
        // With proposal true, year Y and season S, this yields
        // RankingWaifus/Temporada/Propuestas/Y/S.
        String path = new StringBuilder()
                .append(proposal ? "RankingWaifus/Temporada/Propuestas/" : "RankingWaifus/Temporada/Aprobadas/").append(year)
                .append('/').append(intValue).toString();
        // An approved key (name|anime) overwrites any earlier entry with the same name and anime.
        // Proposal keys add uid and added date, so the same name proposed by two users gives two
        // nodes.
        String key = proposal ? proposalKey(objeto) : approvedKey(objeto);
        // Firebase keys may not contain '.', '#', '$', '[' or ']', so such characters in any key
        // part make child() throw.
        Task<Void> task = FirebaseDatabase.getInstance().getReference().child(path).child(key).setValue(objeto);
        WaifuSubmitCallback successListener = new WaifuSubmitCallback(imageResRequest, objeto, result, proposal);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        // Failures reach result through ResultFailureHandler, and success goes through
        // WaifuSubmitCallback with the same flags.
        task.addOnFailureListener(new ResultFailureHandler(result));
    }

    /**
     * Sube la imagen de la Waifu al storage
     */
    public static void uploadWaifuImage(int imageResRequest, WaifuRanking objeto, Function1 callback, boolean proposal) {
        StorageReference reference = FirebaseStorage.getInstance().getReference();
        Integer seasonID;
        if (objeto.getSeasonID() == null) {
            seasonID = AppUtils.getCurrentSeason();
        } else {
            seasonID = objeto.getSeasonID();
        }
        int year = objeto.getYear();
        // The file is stored under the proposal key even when proposal is false, which is the path
        // deleteProposalImage removes.
        StorageReference imageReference = reference.child("WaifusTemporada/" + year + "/" + seasonID.intValue()).child(proposalKey(objeto));
        // Uri.parse throws NullPointerException when getUriImagen() returns null.
        Uri uri = Uri.parse(objeto.getUriImagen());
        UploadTask uploadTask = imageReference.putFile(uri);
        WaifuImageUploadCallback successListener = new WaifuImageUploadCallback(imageReference, objeto, proposal, imageResRequest, callback);
        uploadTask.addOnSuccessListener(successListener);
        uploadTask.addOnFailureListener(new ResultFailureHandler(callback));
    }

    public static String proposalKey(WaifuRanking objeto) {
        // For example, name A, uid u1 and added date 5 give A|u1|5.
        return objeto.getName() + "|" + objeto.getUidPostulationUser() + "|" + objeto.getAddedDate();
    }

    public static String approvedKey(WaifuRanking objeto) {
        // For example, name A and anime B give A|B.
        return objeto.getName() + "|" + objeto.getAnime();
    }

    // The same operations under the names other callers give them.

    public static String getProposalKey(WaifuRanking objeto) {
        return proposalKey(objeto);
    }

    public static String rankingWaifusKeyPostulated(WaifuRanking objeto) {
        return proposalKey(objeto);
    }

    public static String getApprovedKey(WaifuRanking objeto) {
        return approvedKey(objeto);
    }

    public static String rankingWaifusKeyApproved(WaifuRanking objeto) {
        return approvedKey(objeto);
    }

    public static void saveWaifu(int rankingType, WaifuRanking objeto, Function1 result, boolean proposal) {
        saveWaifuToDatabase(rankingType, objeto, result, proposal);
    }

    public static void saveWaifuSeason(int rankingType, WaifuRanking objeto, Function1 result, boolean proposal) {
        saveWaifuToDatabase(rankingType, objeto, result, proposal);
    }

    public static void deletePostulatedWaifuRanking(WaifuRanking objeto) {
        deleteProposal(objeto);
    }

    public static void fetchWaifuImage(WaifuRanking objeto) {
        // This deletes the proposal image from storage and reads nothing.
        deleteProposalImage(objeto);
    }
}

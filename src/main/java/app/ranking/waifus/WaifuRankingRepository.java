package app.ranking.waifus;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.admin.callbacks.StringUtil_IntrinsicJvm;
import app.model2.WaifuRanking;
import app.ui.AppUtils;
import database.DataSnapshot;
import database.Database;
import database.DatabaseError;
import database.ValueListener;
import functions.ItemClickListener;
import app.callbacks2.ErrorToastResultListener2;
import storage.StorageProvider;
import storage.StorageReference;
import storage.StorageTaskExecutor;
import storage.StorageTaskRunnable;
import storage.UploadTask;
import tasks.MainExecutors;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Database paths are RankingWaifus/Temporada/{Propuestas|Aprobadas}/{year}/{seasonID}. Images live
 * under WaifusTemporada/{year}/{seasonID}, keyed by proposalKey.
 */
public final class WaifuRankingRepository {

    /**
     * Elimina la propuesta de la BD
     */
    public static void deleteProposal(WaifuRanking objeto) {
        int year = objeto.getYear();
        Integer seasonID = objeto.getSeasonID();
        // seasonID must be non-null here, because unlike saving there is no fallback to the
        // current season. The key must come from the same name, uid and added date used when
        // saving.
        String path = "RankingWaifus/Temporada/Propuestas/" + year + "/" + seasonID.intValue();
        Task<Void> task = Database.getInstance().getReference().child(path).child(proposalKey(objeto)).setValue(null);
        ProposalDeleteSuccessListener successListener = new ProposalDeleteSuccessListener();
        task.addOnSuccessListener(MainExecutors.MAIN, successListener);
        task.addOnFailureListener(new ProposalDeleteFailureListener());
    }

    /**
     * Elimina la imagen de la propuesta del storage
     */
    public static void deleteProposalImage(WaifuRanking objeto) {
        StorageReference reference = StorageProvider.getInstance().getReference();
        int year = objeto.getYear();
        Integer seasonID = objeto.getSeasonID();
        // Images are always stored under the proposal key, approved entries included, so this path
        // matches the one used by the upload.
        StorageReference imageReference = reference.child("WaifusTemporada/" + year + "/" + seasonID.intValue()).child(proposalKey(objeto));
        TaskSource taskSource = new TaskSource<>();
        LinkedBlockingQueue queue = StorageTaskExecutor.queue;
        StorageTaskRunnable runnable = new StorageTaskRunnable(imageReference, taskSource);
        StorageTaskExecutor.executor.execute(runnable);
        TaskImpl task = taskSource.task;
        ImageDeleteSuccessListener successListener = new ImageDeleteSuccessListener();
        task.addOnSuccessListener(MainExecutors.MAIN, successListener);
        task.addOnFailureListener(new ImageDeleteFailureListener());
    }

    /**
     * Llama a la BD para leer la información de la Waifu seleccionada
     */
    public static void readApprovedWaifu(String name, String anime, int seasonID, int year, ItemClickListener waifuClickListener) {
        String path = "RankingWaifus/Temporada/Aprobadas/" + year + "/" + seasonID;
        // Same name|anime form as approvedKey, so this finds entries saved with proposal set to
        // false.
        String key = name + "|" + anime;
        // Reads once. Failures are only printed, and a missing or unmappable record calls nothing.
        Database.getInstance().getReference().child(path).child(key).addSingleValueListener(new ValueListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                String message = StringUtil_IntrinsicJvm.newMessageBuilder(error, "error", "The read failed: ").append(error.code).toString();
                System.out.println((Object) message);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                WaifuRanking waifu = dataSnapshot.getValue(WaifuRanking.class);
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
        int seasonID = AppUtils.getCurrentSeasonId();
        if (liveData.getValue() == null) {
            // Keeps listening, so later changes in the season reach the same list and LiveData.
            // Results are ordered by the votes child.
            Database.getInstance().getReference("RankingWaifus/Temporada/Aprobadas/" + year + "/" + seasonID).orderByChild("votes").addValueListener(new ApprovedWaifusListener(list, liveData));
        }
        return liveData;
    }

    /**
     * Guarda la Waifu en la base de datos e informa el resultado
     */
    public static void saveWaifuToDatabase(int imageResRequest, WaifuRanking objeto, ItemClickListener result, boolean proposal) {
        Integer seasonID;
        // A null seasonID falls back to the current season for the path only. The object is stored
        // with its seasonID still null.
        if (objeto.getSeasonID() == null) {
            seasonID = AppUtils.getCurrentSeasonId();
        } else {
            seasonID = objeto.getSeasonID();
        }
        int year = objeto.getYear();
        int intValue = seasonID;
        String path = new StringBuilder()
                .append(proposal ? "RankingWaifus/Temporada/Propuestas/" : "RankingWaifus/Temporada/Aprobadas/").append(year)
                .append('/').append(intValue).toString();
        // Proposal keys include the user and the date, so two proposals with the same name stay
        // separate. Approved keys give one node per name and anime.
        String key = proposal ? proposalKey(objeto) : approvedKey(objeto);
        Task<Void> task = Database.getInstance().getReference().child(path).child(key).setValue(objeto);
        WaifuSaveSuccessListener successListener = new WaifuSaveSuccessListener(imageResRequest, objeto, result, proposal);
        task.addOnSuccessListener(MainExecutors.MAIN, successListener);
        task.addOnFailureListener(new WaifuSaveFailureListener(result));
    }

    /**
     * Sube la imagen de la Waifu al storage
     */
    public static void uploadWaifuImage(int imageResRequest, WaifuRanking objeto, UploadResultCallback callback, boolean proposal) {
        StorageReference reference = StorageProvider.getInstance().getReference();
        Integer seasonID;
        if (objeto.getSeasonID() == null) {
            seasonID = AppUtils.getCurrentSeasonId();
        } else {
            seasonID = objeto.getSeasonID();
        }
        int year = objeto.getYear();
        // Always uses the proposal key, whatever the value of proposal, matching
        // deleteProposalImage.
        StorageReference imageReference = reference.child("WaifusTemporada/" + year + "/" + seasonID.intValue()).child(proposalKey(objeto));
        Uri uri = Uri.parse(objeto.getUriImagen());
        UploadTask uploadTask = imageReference.putFile(uri);
        ImageUploadSuccessListener successListener = new ImageUploadSuccessListener(imageReference, objeto, proposal, imageResRequest, callback);
        uploadTask.successListeners.addListener(null, successListener);
        ErrorToastResultListener2 failureListener = new ErrorToastResultListener2(1, callback);
        uploadTask.failureListeners.addListener(null, failureListener);
    }

    /**
     * Changing the name, uid or added date after saving leaves the stored node and image under the
     * old key.
     */
    public static String proposalKey(WaifuRanking objeto) {
        return objeto.getName() + "|" + objeto.getUidPostulationUser() + "|" + objeto.getAddedDate();
    }

    /**
     * Must match the key built in readApprovedWaifu.
     */
    public static String approvedKey(WaifuRanking objeto) {
        return objeto.getName() + "|" + objeto.getAnime();
    }
}

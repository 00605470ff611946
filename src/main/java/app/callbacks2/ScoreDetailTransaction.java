/*
 * Records one user's detailed rating of an anime, manga, film or short in the Realtime Database,
 * then fans the new average out to ranking nodes. doTransaction adds the rating's parts to running
 * totals on the element node, increments the vote count and recomputes each average. It leaves the
 * updated object in objectRef and the overall average in floatRef. onComplete reads those two refs
 * to start further transactions on the release-year node, on one node per genre and on one node
 * per content entry, all under the parent reference sender.
 */
package app.callbacks2;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import app.util.AppUtils;
import java.util.Calendar;
import java.util.Date;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class ScoreDetailTransaction implements Transaction.Handler {
    public final MemoryItem element;
    /**
     * Shared holder that doTransaction fills with the object last read from the node; onComplete
     * casts it according to the element type.
     */
    public final ObjectRef<Object> objectRef;
    /**
     * Shared holder for the recomputed overall average, which is handed to the year, genre and
     * content transactions.
     */
    public final ObjectRef<Float> floatRef;
    /**
     * Parent reference under which every year, genre and content path is resolved.
     */
    public final DatabaseReference sender;
    public final OpinionSaver stats;

    public ScoreDetailTransaction(MemoryItem element, ObjectRef<Object> objectRef,
                                  ObjectRef<Float> floatRef, OpinionSaver stats,
                                  DatabaseReference sender) {
        this.element = element;
        this.objectRef = objectRef;
        this.floatRef = floatRef;
        this.stats = stats;
        this.sender = sender;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {

        // The element type string picks the model class. Película and Corto both map to
        // ShortMovie. Any other value changes nothing and leaves both refs as the caller set them.
        switch (element.getTipoElemento()) {
            case "Anime": {
                // Firebase may run doTransaction more than once, possibly first with no cached
                // value. The refs are overwritten on each run that finds data, so onComplete sees
                // the values from the last such run.
                AnimeFb tempFbObject = mutableData.getValue(AnimeFb.class);

                if (tempFbObject != null) {
                    objectRef.element = tempFbObject;
                    // Each part of the rating is added to its running total before the vote count
                    // grows, so the averages computed below include this vote.
                    tempFbObject.setCalifHistoriaAcumulativa(tempFbObject.getCalifHistoriaAcumulativa() + element.getCalifHistoria());
                    tempFbObject.setCalifAnimacionAcumulativa(tempFbObject.getCalifAnimacionAcumulativa() + element.getCalifAnimacion());
                    tempFbObject.setCalifDibujoAcumulativa(tempFbObject.getCalifDibujoAcumulativa() + element.getCalifDibujo());
                    tempFbObject.setCalifPersonajesAcumulativa(tempFbObject.getCalifPersonajesAcumulativa() + element.getCalifPersonajes());
                    tempFbObject.setCalifBandaSonoraAcumulativa(tempFbObject.getCalifBandaSonoraAcumulativa() + element.getCalifBandaSonora());
                    tempFbObject.setCalifPromedioAcumulativa(tempFbObject.getCalifPromedioAcumulativa() + element.getCalificacionPromedio());
                    tempFbObject.setContadorVotos(tempFbObject.getContadorVotos() + 1);
                    // Worked example: a story total of 16 over 2 votes plus a new 8 gives 24 over
                    // 3 votes, so the new story average is 8.
                    float newHistoria = tempFbObject.getCalifHistoriaAcumulativa() / tempFbObject.getContadorVotos();
                    float newAnimacion = tempFbObject.getCalifAnimacionAcumulativa() / tempFbObject.getContadorVotos();
                    float newDibujo = tempFbObject.getCalifDibujoAcumulativa() / tempFbObject.getContadorVotos();
                    float newPersonajes = tempFbObject.getCalifPersonajesAcumulativa() / tempFbObject.getContadorVotos();
                    float newSonora = tempFbObject.getCalifBandaSonoraAcumulativa() / tempFbObject.getContadorVotos();
                    // The overall average comes from the running total of overall scores, not from
                    // averaging the part averages.
                    float promedio = tempFbObject.getCalifPromedioAcumulativa() / tempFbObject.getContadorVotos();
                    tempFbObject.setCalifHistoria(newHistoria);
                    tempFbObject.setCalifAnimacion(newAnimacion);
                    tempFbObject.setCalifDibujo(newDibujo);
                    tempFbObject.setCalifPersonajes(newPersonajes);
                    tempFbObject.setCalifBandaSonora(newSonora);
                    tempFbObject.setCalificacionPromedio(promedio);
                    // A negated copy is stored next to the average; for example, 8 is stored as
                    // -8.
                    tempFbObject.setCalificacionPromedioNegativo(promedio * -1);
                    // Only the overall average is passed on; the per-part averages stay on this
                    // node.
                    floatRef.element = promedio;
                    mutableData.setValue(tempFbObject);

                }
            }
            break;

            case "Manga": {
                // Manga has no animation or soundtrack parts, so only story, drawing, characters
                // and the overall score are accumulated here.
                MangaFb tempFbObject = mutableData.getValue(MangaFb.class);

                if (tempFbObject != null) {
                    objectRef.element = tempFbObject;
                    tempFbObject.setCalifHistoriaAcumulativa(tempFbObject.getCalifHistoriaAcumulativa() + element.getCalifHistoria());
                    tempFbObject.setCalifDibujoAcumulativa(tempFbObject.getCalifDibujoAcumulativa() + element.getCalifDibujo());
                    tempFbObject.setCalifPersonajesAcumulativa(tempFbObject.getCalifPersonajesAcumulativa() + element.getCalifPersonajes());
                    tempFbObject.setCalifPromedioAcumulativa(tempFbObject.getCalifPromedioAcumulativa() + element.getCalificacionPromedio());
                    tempFbObject.setContadorVotos(tempFbObject.getContadorVotos() + 1);
                    float newHistoria = tempFbObject.getCalifHistoriaAcumulativa() / tempFbObject.getContadorVotos();
                    float newDibujo = tempFbObject.getCalifDibujoAcumulativa() / tempFbObject.getContadorVotos();
                    float newPersonajes = tempFbObject.getCalifPersonajesAcumulativa() / tempFbObject.getContadorVotos();
                    float promedio = tempFbObject.getCalifPromedioAcumulativa() / tempFbObject.getContadorVotos();
                    tempFbObject.setCalifHistoria(newHistoria);
                    tempFbObject.setCalifDibujo(newDibujo);
                    tempFbObject.setCalifPersonajes(newPersonajes);
                    tempFbObject.setCalificacionPromedio(promedio);
                    tempFbObject.setCalificacionPromedioNegativo(promedio * -1);
                    floatRef.element = promedio;
                    mutableData.setValue(tempFbObject);

                }
            }
            break;
            // Film and short nodes share the ShortMovie model and the same five-part update as
            // anime.
            case "Película":
            case "Corto": {
                ShortMovie tempFbObject = mutableData.getValue(ShortMovie.class);

                if (tempFbObject != null) {
                    objectRef.element = tempFbObject;
                    tempFbObject.setCalifHistoriaAcumulativa(tempFbObject.getCalifHistoriaAcumulativa() + element.getCalifHistoria());
                    tempFbObject.setCalifAnimacionAcumulativa(tempFbObject.getCalifAnimacionAcumulativa() + element.getCalifAnimacion());
                    tempFbObject.setCalifDibujoAcumulativa(tempFbObject.getCalifDibujoAcumulativa() + element.getCalifDibujo());
                    tempFbObject.setCalifPersonajesAcumulativa(tempFbObject.getCalifPersonajesAcumulativa() + element.getCalifPersonajes());
                    tempFbObject.setCalifBandaSonoraAcumulativa(tempFbObject.getCalifBandaSonoraAcumulativa() + element.getCalifBandaSonora());
                    tempFbObject.setCalifPromedioAcumulativa(tempFbObject.getCalifPromedioAcumulativa() + element.getCalificacionPromedio());
                    tempFbObject.setContadorVotos(tempFbObject.getContadorVotos() + 1);
                    float newHistoria = tempFbObject.getCalifHistoriaAcumulativa() / tempFbObject.getContadorVotos();
                    float newAnimacion = tempFbObject.getCalifAnimacionAcumulativa() / tempFbObject.getContadorVotos();
                    float newDibujo = tempFbObject.getCalifDibujoAcumulativa() / tempFbObject.getContadorVotos();
                    float newPersonajes = tempFbObject.getCalifPersonajesAcumulativa() / tempFbObject.getContadorVotos();
                    float newSonora = tempFbObject.getCalifBandaSonoraAcumulativa() / tempFbObject.getContadorVotos();
                    float promedio = tempFbObject.getCalifPromedioAcumulativa() / tempFbObject.getContadorVotos();
                    tempFbObject.setCalifHistoria(newHistoria);
                    tempFbObject.setCalifAnimacion(newAnimacion);
                    tempFbObject.setCalifDibujo(newDibujo);
                    tempFbObject.setCalifPersonajes(newPersonajes);
                    tempFbObject.setCalifBandaSonora(newSonora);
                    tempFbObject.setCalificacionPromedio(promedio);
                    tempFbObject.setCalificacionPromedioNegativo(promedio * -1);
                    floatRef.element = promedio;
                    mutableData.setValue(tempFbObject);

                }
            }
            break;
            default:
        }

        // Success is returned in every case, including when nothing was read, so this handler
        // never aborts the transaction.
        return Transaction.success(mutableData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transacción de puntuación detalle completada");
        //Se agrega el elemento al ramo del año de estreno
        Float promedioAnio = floatRef.element;
        Calendar calendar = Calendar.getInstance();
        // The release date becomes a Date, and its year is read in the default time zone; for
        // example, a date in 2019 yields year 2019 for the path.
        calendar.setTime(new Date(element.getFechaEstreno()));
        int anioEstreno = calendar.get(Calendar.YEAR);
        // buildElementPath receives the type and the year, with genre and content null. The
        // element's name is the child key under the resulting path.
        sender.child(AppUtils.buildElementPath(element.getTipoElemento(), String.valueOf(anioEstreno), null, null))
                .child(element.getNombreElemento()).runTransaction(new YearScoreTransaction(promedioAnio));
        //Se agrega el elemento a cada género
        Object fbObjectGenero = objectRef.element;
        Float promedioGenero = floatRef.element;
        // The genre and content fan-out runs only when doTransaction stored an object, while the
        // year update above runs either way.
        if (fbObjectGenero != null) {
            String tipoElemento = element.getTipoElemento();
            // Genres are split on the middle dot, case-sensitively and with no limit. For example,
            // Drama · Comedy yields the entries Drama and Comedy once trimmed.
            Iterable generos = "Anime".equals(tipoElemento)
                    ? StringsKt.split(((AnimeFb) fbObjectGenero).getGenero(), new char[]{'·'}, false, 0)
                    : "Manga".equals(tipoElemento)
                    ? StringsKt.split(((MangaFb) fbObjectGenero).getGenero(), new char[]{'·'}, false, 0)
                    : StringsKt.split(((ShortMovie) fbObjectGenero).getGenero(), new char[]{'·'}, false, 0);
            for (Object genero : generos) {
                // Trimming removes the spaces left around each separator, so the node names carry
                // no padding.
                String nombreGenero = StringsKt.trim((String) genero).toString();
                // Each genre gets its own independent transaction carrying the same average; none
                // waits for another.
                sender.child(AppUtils.buildElementPath(element.getTipoElemento(), null, nombreGenero, null))
                        .child(element.getNombreElemento()).runTransaction(new GenreScoreTransaction(promedioGenero));
            }
        }
        //Se agrega el elemento a cada contenido
        Object fbObjectContenido = objectRef.element;
        Float promedioContenido = floatRef.element;
        if (fbObjectContenido != null) {
            String tipoElemento = element.getTipoElemento();
            String contenido;
            // The same type test as in doTransaction decides the cast. Anything other than Anime
            // or Manga is treated as ShortMovie.
            if ("Anime".equals(tipoElemento)) {
                contenido = ((AnimeFb) fbObjectContenido).getContenido();
            } else if ("Manga".equals(tipoElemento)) {
                contenido = ((MangaFb) fbObjectContenido).getContenido();
            } else {
                contenido = ((ShortMovie) fbObjectContenido).getContenido();
            }
            // A null content string skips the content transactions entirely.
            Iterable contenidos = contenido != null ? StringsKt.split(contenido, new char[]{'·'}, false, 0) : null;
            if (contenidos != null) {
                for (Object item : contenidos) {
                    String nombreContenido = StringsKt.trim((String) item).toString();
                    // This follows the same pattern as the genres, with only the content argument
                    // of buildElementPath set.
                    sender.child(AppUtils.buildElementPath(element.getTipoElemento(), null, null, nombreContenido))
                            .child(element.getNombreElemento()).runTransaction(new ContentScoreTransaction(promedioContenido));
                }
            }
        }

    }
}

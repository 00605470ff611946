package app.memories;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.model.StudioCount;

/**
 * The user's memories, kept in TblMemorias with one UserProfile per row; MemoryDaoImpl is the
 * implementation. estado is the viewing state (1 watching, 2 finished, 3 queued, 4 dropped) and
 * tipo the element type ("Anime", "Manga", "Película", "Corto"). Text filters taking a LIKE pattern
 * get it with its '%' already around it. The year ranges compare fechaInicio (started),
 * fechaFinalizacion (finished) or fechaEstreno (aired) with two dates, both included.
 */
public interface MemoryDao {
    long insertMemory(UserProfile memory);

    int update(UserProfile memory);

    int deleteAll();

    int countAll();

    UserProfile findByTypeAndName(String tipo, String nombre);

    UserProfile findByElement(String uid, String nombre, String tipo);

    List<UserProfile> findByUser(String uid);

    /**
     * The memories list: the user's rows, narrowed by each filter that is set (tipo other than
     * "Todo", estado other than 0, the genre, content and studio patterns, and the year range of
     * rangoTipo 3, 4 or 5 when both dates are set), grouped by estado and, within it, in the order
     * orden picks (newest first when none).
     */
    List<UserProfile> findFilteredByUser(String uid, String tipo, int estado, String genero, String contenido, String estudio, int rangoTipo, Date desde, Date hasta, Integer orden);

    /** Memories finished between the two dates, by fechaFinalizacion. */
    ArrayList<UserProfile> getMemoriesBetween(Date desde, Date hasta);

    int countByTypeAndStatus(String tipo, int estado);

    /** Average calificacionPromedio of the user's memories of one type; null when there is none. */
    Float averageRating(String uid, String tipo);

    /** Episodes seen: the sum of episodioActual over the user's anime. */
    int countEpisodes(String uid);

    int countGenre(String uid, String genero);

    int countContent(String uid, String contenido);

    int countByUserElementState(String uid, String contenido, String tipo);

    int findLatestByUser(String uid, String genero, String tipo);

    int countByUser(String uid, int estado);

    int countByUserStartedInRange(String uid, int estado, Date desde, Date hasta);

    int countByUserFinishedInRange(String uid, int estado, Date desde, Date hasta);

    int countByUserAiredInRange(String uid, int estado, Date desde, Date hasta);

    int countByGenre(int estado, String uid, String genero);

    int countByGenreStartedInRange(String uid, int estado, String genero, Date desde, Date hasta);

    int countByGenreFinishedInRange(String uid, int estado, String genero, Date desde, Date hasta);

    int countByGenreAiredInRange(String uid, int estado, String genero, Date desde, Date hasta);

    int countByType(int estado, String uid, String tipo);

    int countByTypeStartedInRange(String uid, int estado, String tipo, Date desde, Date hasta);

    int countByTypeFinishedInRange(String uid, int estado, String tipo, Date desde, Date hasta);

    int countByTypeAiredInRange(String uid, int estado, String tipo, Date desde, Date hasta);

    int countByStudio(int estado, String uid, String estudio);

    int countByTypeAndGenre(int estado, String uid, String tipo, String genero);

    int countByTypeAndGenreStartedInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta);

    int countByTypeAndGenreFinishedInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta);

    int countByTypeAndGenreAiredInRange(String uid, int estado, String tipo, String genero, Date desde, Date hasta);

    /** Names of the memories of one type. */
    List<String> getNamesByType(String tipo);

    /** Names of the memories of one type that aired between the two dates. */
    List<String> getNamesByTypeBetween(String tipo, Date desde, Date hasta);

    /** Memories finished on the day that starts at fecha. */
    ArrayList<UserProfile> findByDate(Date fecha);

    // The statistics of the Registro tab. Text filters take a LIKE pattern.

    /** The user's memories whose demografia matches the pattern. */
    int countByDemographic(String uid, String demografia);

    /** The user's memories per first studio (nombreEstudio), most first. */
    ArrayList<StudioCount> getStudioCounts(String uid);

    /** The user's memories per second studio (nombreEstudio2), most first. */
    ArrayList<StudioCount> getOtherStudioCounts(String uid);

    /** The user's memories of one type whose first, second or third studio matches the pattern. */
    int countByStudioAndType(String uid, String estudio, String tipo);

    /** The user's last cantidad memories, the newest first. */
    ArrayList<UserProfile> getRecentMemories(String uid, int cantidad);

    // The same queries under the names other callers give them.

    default long insert(UserProfile memory) {
        return insertMemory(memory);
    }

    default int save(UserProfile memory) {
        return update(memory);
    }

    default UserProfile findByNameAndType(String nombre, String tipo) {
        return findByTypeAndName(tipo, nombre);
    }

    default UserProfile buscarMemoria(String tipo, String nombre) {
        return findByTypeAndName(tipo, nombre);
    }

    default UserProfile buscarPorTipoYNombre(String tipo, String nombre) {
        return findByTypeAndName(tipo, nombre);
    }

    default UserProfile findByTypeNameAndUser(String tipo, String nombre, String uid) {
        return findByElement(uid, nombre, tipo);
    }

    default List<String> obtenerNombresPorTipo(String tipo) {
        return getNamesByType(tipo);
    }

    default int countByGenre(String uid, String genero) {
        return countGenre(uid, genero);
    }

    default int deleteByUserAndElement(String uid, String contenido) {
        return countContent(uid, contenido);
    }
}

/*
 * Builds slash-separated database paths for library elements, review queues, personal rankings and
 * ranking comments, and maps type and demography names to folder names and integer codes. Every
 * method is static and keeps no state, so calls can come in any order. splitPath and joinPath
 * convert between a path string and its list of segments. splitPath drops empty segments, so
 * leading, trailing and doubled slashes do not survive a round trip.
 */
package app.util;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.zalnoren.diarioanime.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's path helpers: library, element, comment and ranking paths in the database, folder
 * names and demography codes. The SDK members R8 merged in with them are in AppUtilsSdk.
 */
public final class AppUtils {

    /**
     * The review flag takes priority over year and genre, and year takes priority over genre;
     * tipoElemento is used as the folder name as given. Example: ("Animes", "2020", null, false)
     * gives "Biblioteca/Elementos/Animes/Anyos/2020".
     */
    public static String buildLibraryPath(String tipoElemento, String year, String genre, boolean inReview) {
        String path;
        if (inReview) {
            return "Biblioteca/Revision/Elementos/".concat(tipoElemento);
        }
        if (year != null) {
            path = "Biblioteca/Elementos/" + tipoElemento + "/Anyos/" + year;
        } else {
            StringBuilder builder;
            if (genre != null) {
                builder = new StringBuilder();
                builder.append("Biblioteca/Elementos/");
                builder.append(tipoElemento);
                builder.append("/Generos/");
                builder.append(genre);
            } else if (tipoElemento.equals("Autores") || tipoElemento.equals("Estudios") || tipoElemento.equals("Directores")) {
                builder = new StringBuilder("Biblioteca/Elementos/");
                builder.append(tipoElemento);
            } else {
                builder = new StringBuilder("Biblioteca/Elementos/").append(tipoElemento);
                builder.append("/Detalle");
            }
            path = builder.toString();
        }
        return path;
    }

    /**
     * Takes a singular type name and maps it to its plural folder, then adds at most one
     * subfolder, chosen in the order year, genre, content, else Detalle. Example: ("Película",
     * null, "Drama", null) gives "Biblioteca/Elementos/Peliculas/Generos/Drama".
     */
    public static String buildElementPath(String difTipoElemento, String year, String genre, String content) {
        String folder;
        // Fails fast with the parameter name, before the string switch would fail on null.
        Intrinsics.checkNotNullParameter(difTipoElemento, "difTipoElemento");
        switch (difTipoElemento) {
            case "Anime":
                folder = "Animes";
                break;
            case "Corto":
                folder = "Cortos";
                break;
            case "Director":
                folder = "Directores";
                break;
            case "Estudio":
                folder = "Estudios";
                break;
            case "Manga":
                folder = "Mangas";
                break;
            case "Película":
                folder = "Peliculas";
                break;
            // Any name not listed, including "Autor", maps to Autores; a name other than "Autor"
            // is not excluded below, so it still gets a subfolder, e.g. "Otro" gives
            // "Biblioteca/Elementos/Autores/Detalle".
            default:
                folder = "Autores";
                break;
        }
        StringBuilder builder;
        // People and studios have no year, genre or content subfolders
        if (!difTipoElemento.equals("Director") && !difTipoElemento.equals("Estudio") && !difTipoElemento.equals("Autor")) {
            builder = new StringBuilder();
            builder.append("Biblioteca/Elementos/");
            builder.append(folder);
            if (year != null) {
                builder.append("/Anyos/");
                builder.append(year);
            } else if (genre != null) {
                builder.append("/Generos/");
                builder.append(genre);
            } else if (content != null) {
                builder.append("/Contenido/");
                builder.append(content);
            } else {
                builder.append("/Detalle");
            }
        } else {
            builder = new StringBuilder("Biblioteca/Elementos/").append(folder);
        }
        return builder.toString();
    }

    /**
     * Matching is exact and case-sensitive: Josei 0, Kodomo 1, Shonen 2, Seinen 3, Shojo 4, and
     * any other name 5. A null name throws NullPointerException from the string switch.
     */
    public static int getDemographicCode(String name) {
        switch (name) {
            case "Kodomo":
                return 1;
            case "Seinen":
                return 3;
            case "Shonen":
                return 2;
            case "Josei":
                return 0;
            case "Shojo":
                return 4;
            default:
                break;
        }
        return 5;
    }

    /**
     * A null year or postId is appended as the text "null". Example: ("u1", "2021", "p9") gives
     * "RanquinesPersonales/Ranquines/u1/Comentarios/Anyo/2021/p9".
     */
    public static String buildCommentsByYearPath(String uid, String year, String postId) {
        // The failure message names the parameter "UIDUsuario".
        Intrinsics.checkNotNullParameter(uid, "UIDUsuario");
        StringBuilder builder = new StringBuilder();
        builder.append("RanquinesPersonales/Ranquines/");
        builder.append(uid);
        builder.append("/Comentarios/Anyo/");
        builder.append(year);
        builder.append('/');
        builder.append(postId);
        return builder.toString();
    }

    /**
     * Same shape as the year variant, with a Genero segment in place of Anyo.
     */
    public static String buildCommentsByGenrePath(String uid, String genre, String postId) {
        Intrinsics.checkNotNullParameter(uid, "UIDUsuario");
        StringBuilder builder = new StringBuilder();
        builder.append("RanquinesPersonales/Ranquines/");
        builder.append(uid);
        builder.append("/Comentarios/Genero/");
        builder.append(genre);
        builder.append('/');
        builder.append(postId);
        return builder.toString();
    }

    /**
     * Unlike the comment paths, these four ranking builders check nothing, so a null argument
     * becomes the text "null" through concatenation. Their first argument fills the segment that
     * holds the user id in the comment paths.
     */
    public static String buildGeneralRankingPath(String genre, String postId) {
        return "RanquinesPersonales/Ranquines/" + genre + "/General/" + postId;
    }

    public static String buildWorstRankingPath(String genre, String postId) {
        return "RanquinesPersonales/Ranquines/" + genre + "/Peores/" + postId;
    }

    public static String buildYearRankingPath(String genre, String year, String postId) {
        // The '/' char is appended as text because the left operand is already a String.
        return "RanquinesPersonales/Ranquines/" + genre + "/Anyo/" + year + '/' + postId;
    }

    /**
     * genre fills the owner segment and genre2 fills the Genero subfolder.
     */
    public static String buildGenreRankingPath(String genre, String genre2, String postId) {
        return "RanquinesPersonales/Ranquines/" + genre + "/Genero/" + genre2 + '/' + postId;
    }

    /**
     * In review, "Autor" and any unknown name both fall to Revision/Autores. Outside review,
     * "Autor" has its own case and an unknown name falls to "Biblioteca/Pedidos". Example: "Serie"
     * gives "Biblioteca/Revision/Autores" in review and "Biblioteca/Pedidos" otherwise.
     */
    public static String getLibraryFolder(String tipoElemento, boolean inReview) {
        Intrinsics.checkNotNullParameter(tipoElemento, "tipoElemento");
        if (inReview) {
            switch (tipoElemento) {
                case "Anime":
                    return "Biblioteca/Revision/Animes";
                case "Corto":
                    return "Biblioteca/Revision/Cortos";
                case "Director":
                    return "Biblioteca/Revision/Directores";
                case "Estudio":
                    return "Biblioteca/Revision/Estudios";
                case "Manga":
                    return "Biblioteca/Revision/Mangas";
                case "Película":
                    return "Biblioteca/Revision/Peliculas";
                default:
                    return "Biblioteca/Revision/Autores";
            }
        }
        switch (tipoElemento) {
            case "Anime":
                return "Biblioteca/Animes";
            case "Autor":
                return "Biblioteca/Autores";
            case "Corto":
                return "Biblioteca/Cortos";
            case "Director":
                return "Biblioteca/Directores";
            case "Estudio":
                return "Biblioteca/Estudios";
            case "Manga":
                return "Biblioteca/Mangas";
            case "Película":
                return "Biblioteca/Peliculas";
            default:
                return "Biblioteca/Pedidos";
        }
    }

    public static String typeNameFromCode(int uType) {
        // 1 gives Anime, 2 Manga and 3 Película; every other value, including 0 and negatives,
        // gives Corto.
        return uType != 1 ? uType != 2 ? uType != 3 ? "Corto" : "Película" : "Manga" : "Anime";
    }

    /**
     * Each element is cast to String, so a non-String element throws ClassCastException.
     */
    public static String joinPath(List list) {
        if (list.isEmpty()) {
            // An empty list stands for the root. A non-empty list gets no leading slash, so ["a",
            // "b"] gives "a/b".
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        Iterator it = list.iterator();
        boolean first = true;
        while (it.hasNext()) {
            String part = (String) it.next();
            // The separator goes before every element but the first, so there is no trailing
            // slash.
            if (!first) {
                builder.append("/");
            }
            first = false;
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * "/a//b/" gives [a, b], and "" gives an empty list, which joinPath turns into "/".
     */
    public static ArrayList splitPath(String path) {
        ArrayList parts = new ArrayList();
        // The -1 limit keeps trailing empty strings, which the filter below then drops along with
        // the others.
        for (String part : path.split("/", -1)) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts;
    }

}

/*
 * Opens the community memory detail screen for a UserProfile picked in the calendar event list.
 * invoke copies the profile's fields into a new MemoryItem and publishes it, together with two
 * button flags, through static fields of DetalleMemoriasComunidadActivity. It then starts that
 * activity with an Intent that names only the target class. All the static fields are written
 * before startActivity is called.
 */
package app.registro.charts;

import android.content.Context;
import android.content.Intent;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.registro.ListadoEventosCalendarioActivity;

import java.util.Date;

import app.memories.UserProfile;

import app.model2.MemoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventoDetailOpener extends Lambda implements Function1 {
    /**
     * This activity serves both as the Context and as the source of the Intent.
     */
    public final ListadoEventosCalendarioActivity activity;

    @Override
    public final Object invoke(Object value) {
        // A null argument makes checkNotNullParameter throw before any static field changes.
        UserProfile profile = (UserProfile) value;
        Intrinsics.checkNotNullParameter(profile, "it");
        // Each open clears the favorite button flag and sets the like button flag.
        DetalleMemoriasComunidadActivity.hideFavoriteButton = false;
        DetalleMemoriasComunidadActivity.hideLikeButton = true;
        ListadoEventosCalendarioActivity activity = this.activity;
        Date date = ListadoEventosCalendarioActivity.fechaEventos;
        activity.getClass();
        String name = profile.name;
        String title = profile.title;
        String category = profile.category;
        String genre = profile.genre;
        String tags = profile.tags;
        String language = profile.language;
        int priority = profile.priority;
        long timestamp = profile.timestamp;
        String nickname = profile.nickname;
        String avatar = profile.avatar;
        String status = profile.status;
        String bio = profile.bio;
        float score = profile.score;
        String url = profile.url;
        String imageUrl = profile.imageUrl;
        float popularity = profile.popularity;
        String type = profile.type;
        float progress = profile.progress;
        String slug = profile.slug;
        Float averageScore = profile.averageScore;
        String source = profile.source;
        float weight = profile.weight;
        String platform = profile.platform;
        Float maxScore = profile.maxScore;
        String region = profile.region;
        Long createdAt = profile.createdAt;
        Long updatedAt = profile.updatedAt;
        String header = profile.header;
        String footer = profile.footer;
        String label = profile.label;
        String hint = profile.hint;
        int episodes = profile.episodes;
        long watchedSeconds;
        // The item takes both the watched seconds and their negation, so 90 gives 90 and -90,
        // followed by a Long zero.
        long negativeWatchedSeconds = -(watchedSeconds = profile.watchedSeconds);
        Long zero = 0L;
        int season = profile.season;
        int releaseYear = profile.releaseYear;
        int rating = profile.rating;
        String privacy = profile.privacy;
        Integer rank = profile.rank;
        Integer level = profile.level;
        // MemoryItem arguments are positional, so any change to its constructor order must be
        // mirrored here. The trailing nulls and false are fixed and are not read from the profile.
        DetalleMemoriasComunidadActivity.elemento = new MemoryItem(name, title, category, genre, tags, language, priority, timestamp, nickname, avatar, status, bio, score, url, imageUrl, popularity, type, progress, slug, averageScore, source, weight,
                platform, maxScore, region, createdAt, updatedAt, header, footer, label, hint, episodes, watchedSeconds, negativeWatchedSeconds, zero, season, releaseYear, rating, privacy, rank, level, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, null, null);
        // Both locals are the same activity, and the Intent carries no extras, so the detail
        // screen gets the item only through the static field.
        Context context = this.activity;
        ListadoEventosCalendarioActivity listado = this.activity;
        context.startActivity(new Intent(listado, DetalleMemoriasComunidadActivity.class));
        return Unit.INSTANCE;
    }

    public EventoDetailOpener(ListadoEventosCalendarioActivity activity) {
        // Arity 1 matches invoke, which takes a single profile.
        super(1);
        this.activity = activity;
    }
}

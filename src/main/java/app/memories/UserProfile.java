/*
 * Mutable profile record with 55 public fields, each with a setter that assigns it. Because every
 * field is public, code can also write fields directly and skip the setters. String, Long, Integer
 * and Float fields may hold null; the primitive int, long and float fields can't. No method here
 * reads or validates the fields, so ranges and formats are whatever callers store.
 */
package app.memories;

/**
 * Only fields with initializers start non-null. Text defaults are empty strings, except privacy,
 * which starts as "Privado". priority starts at 5 and level at 0. averageScore and maxScore start at
 * 0.0F. The boxed createdAt, updatedAt and rank start null.
 */
public final class UserProfile {
    /**
     * createdAt and updatedAt are boxed Long values that can be null, unlike the primitive
     * timestamp, and unboxing a null one into a long throws NullPointerException.
     */
    public Long createdAt;
    public Long updatedAt;
    public int episodes;
    /**
     * As a primitive long, this field can't be null, and int arguments widen to it without loss.
     */
    public long watchedSeconds;
    public int season;
    public int releaseYear;
    public int rating;
    /**
     * rank is a boxed Integer that may be null, while rating above is a primitive int that always
     * holds a number.
     */
    public Integer rank;
    public String type;
    public String status;
    public String source;
    public String notes;
    public String url;
    public String genre;
    public String platform;
    public String tags;
    public String origin;
    public String imageUrl;
    public String banner;
    public String category;
    public int kind;
    public String website;
    public String language;
    public String region;
    public String coDirector;
    public String cover;
    public String trailer;
    public String slug;
    public String twitter;
    public long timestamp;
    public String director;
    /**
     * A float keeps about seven significant digits, so 16777217 stored here, or in popularity,
     * score or progress, becomes 16777216.
     */
    public float weight;
    public String title;
    public String description;
    public float popularity;
    public String composer;
    public float score;
    public String discord;
    public String alias;
    public float progress;
    public String studio;
    public String producer;
    public String nickname = "";
    public int priority = 5;
    public String hint = "";
    public String label = "";
    public String header = "";
    /**
     * As boxed Floats, these accept null through setAverageScore and setMaxScore, and comparing
     * two of them with == tests identity rather than value.
     */
    public Float averageScore = 0.0F;
    public Float maxScore = 0.0F;
    public String avatar = "";
    public String name = "";
    public String footer = "";
    public String bio = "";
    public String privacy = "Privado";
    /**
     * level can be set to null through setLevel, and reading it into an int then throws
     * NullPointerException.
     */
    public Integer level = 0;

    /**
     * The setters store the value without checks.
     */
    public final void setNickname(String nickname) {
        // Passing null here, or to the setter of any other initialized field, replaces its
        // non-null starting value.
        this.nickname = nickname;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setHeader(String header) {
        this.header = header;
    }

    public final void setFooter(String footer) {
        this.footer = footer;
    }

    public final void setBio(String bio) {
        this.bio = bio;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

    public final void setPrivacy(String privacy) {
        // Any string is accepted, so nothing limits privacy to its starting "Privado".
        this.privacy = privacy;
    }

    public final void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public final void setWatchedSeconds(long watchedSeconds) {
        this.watchedSeconds = watchedSeconds;
    }

    public final void setSeason(int season) {
        this.season = season;
    }

    public final void setReleaseYear(int releaseYear) {
        this.releaseYear = releaseYear;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setRank(Integer rank) {
        this.rank = rank;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final void setTags(String tags) {
        this.tags = tags;
    }

    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setCoDirector(String coDirector) {
        this.coDirector = coDirector;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public final void setTimestamp(long timestamp) {
        // Takes a primitive long, unlike setCreatedAt and setUpdatedAt, so null can't be passed.
        this.timestamp = timestamp;
    }

    public final void setDirector(String director) {
        this.director = director;
    }

    public final void setWeight(float weight) {
        this.weight = weight;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setPopularity(float popularity) {
        this.popularity = popularity;
    }

    public final void setComposer(String composer) {
        this.composer = composer;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    public final void setDiscord(String discord) {
        this.discord = discord;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final void setStudio(String studio) {
        this.studio = studio;
    }

    public final void setProducer(String producer) {
        this.producer = producer;
    }

    public final void setPriority(int priority) {
        // Any int replaces the starting 5, including 0 and negative values.
        this.priority = priority;
    }

    public final void setAverageScore(Float averageScore) {
        this.averageScore = averageScore;
    }

    public final void setMaxScore(Float maxScore) {
        this.maxScore = maxScore;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }
}

package app.memories;

/**
 * Only fields with initializers start non-null. Text defaults are empty strings, except privacy,
 * which starts as "Privado". size starts at 5 and points at 0. averageScore and maxScore start at
 * 0.0F. The boxed createdAt, duration and rank start null.
 */
public final class UserProfile {
    public Long createdAt;
    public Long duration;
    public int parentsAllowed;
    public long watchedSeconds;
    public int blockedUsersNotifCount;
    public int count;
    public int level;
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
    public String notificationToken;
    public String banner;
    public String category;
    public int Id;
    public String website;
    public String language;
    public String code;
    public String dateOfBirth;
    public String parentId;
    public String trailer;
    public String slug;
    public String subtitle;
    public long timestamp;
    public String director;
    public float weight;
    public String title;
    public String description;
    public float popularity;
    public String composer;
    public float score;
    public String anilistId;
    public String tmdb;
    public float progress;
    public String relationType;
    public String producer;
    public String nickname = "";
    public int size = 5;
    public String hint = "";
    public String label = "";
    public String header = "";
    public Float averageScore = 0.0F;
    public Float maxScore = 0.0F;
    public String seccionArchivoSeleccionado = "";
    public String name = "";
    public String footer = "";
    public String bio = "";
    public String privacy = "Privado";
    public Integer points = 0;

    /**
     * Setters exist only for the text fields that have defaults, and they store the value without
     * checks.
     */
    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setSeccionArchivoSeleccionado(String seccionArchivoSeleccionado) {
        this.seccionArchivoSeleccionado = seccionArchivoSeleccionado;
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
        this.privacy = privacy;
    }
}

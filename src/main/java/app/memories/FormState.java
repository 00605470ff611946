/*
 * Mutable holder of form input: six text fields that start as empty strings, paging and sort
 * numbers, a selected id and a filter. Setters assign without checks. sortOrder has no setter and
 * is written through its public field.
 */
package app.memories;

public final class FormState {
    public String title = "";

    public String subtitle = "";

    public String genre = "";

    public String studio = "";

    public String year = "";

    public String status = "";

    /**
     * selectedId is boxed, so it starts null, unlike the primitive fields, and unboxing it while
     * null throws NullPointerException.
     */
    public Long selectedId;
    public int position;
    /**
     * sortOrder and pageSize start at 1, while position starts at 0.
     */
    public int sortOrder = 1;
    public int pageSize = 1;

    public String filter;

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setStudio(String studio) {
        this.studio = studio;
    }

    public final void setGenre(String genre) {
        this.genre = genre;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setFilter(String filter) {
        this.filter = filter;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
    }
}

package app.memories;

/**
 * sortKey and parentId are boxed and may be null; the int fields default to 0.
 */
public final class EntryRecord {

    public String category;

    public String image;

    public String description;

    public Integer sortKey;

    public int count;
    public int id;
    public int order;
    public String name;
    public String slug;

    public Integer parentId;

}

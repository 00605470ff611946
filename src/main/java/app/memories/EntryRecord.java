package app.memories;

/**
 * A row of TblMiRanking: id is idMiRanking, count posicion, parentId anyoRanking, slug genero,
 * order peores, image and description the vertical and horizontal image URIs, sortKey tipoElemento
 * and code uidUsuario. sortKey and parentId are boxed and may be null; the int fields default to 0.
 */
public final class EntryRecord {

    public String code;

    public String image;

    public String description;

    public Integer sortKey;

    public int count;
    public int id;
    public int order;
    public String nombreElemento;
    public String slug;

    public Integer parentId;

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setName(String name) {
        this.nombreElemento = name;
    }

    public final void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}

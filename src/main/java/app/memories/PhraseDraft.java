/*
 * Holds one phrase as mutable fields with plain getters and setters, and has no database code of
 * its own. The strings start empty, status starts at 1 and the other ints start at 0; the later
 * accessor pairs share fields with the earlier ones.
 */
package app.memories;

public final class PhraseDraft {
    public int elementType;
    public int favorite;
    public int id;
    public int priority;
    /**
     * The strings start as empty strings, but the setters accept null, so a getter can still
     * return null after a set.
     */
    public String personaje = "";
    public String phrase = "";
    public String notaContexto = "";
    public int status = 1;

    public final void setPersonaje(String str) {
        this.personaje = str;
    }

    public final void setPhrase(String str) {
        this.phrase = str;
    }

    public final void setNotaContexto(String str) {
        this.notaContexto = str;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final int getId() {
        return this.id;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final int getElementType() {
        return this.elementType;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    public final String getPersonaje() {
        return this.personaje;
    }

    public final String getNotaContexto() {
        return this.notaContexto;
    }

    // The names the waifu vote gives the character and its image.

    public final String getCharacterName() {
        // Reads the same field as getPersonaje, so a value set through either setter shows up in
        // both getters.
        return personaje;
    }

    public final void setCharacterName(String characterName) {
        this.personaje = characterName;
    }

    /**
     * Works as an alias of getNotaContexto over the same field, so setting the value through
     * either name changes what both return.
     */
    public final String getContextDescription() {
        return notaContexto;
    }

    public final void setContextDescription(String contextDescription) {
        this.notaContexto = contextDescription;
    }
}

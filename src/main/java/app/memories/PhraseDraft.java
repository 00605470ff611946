package app.memories;

/**
 * Strings start empty and status starts at 1. The setters accept null and overwrite those
 * defaults.
 */
public final class PhraseDraft {
    public int elementType;
    public int favorite;
    public int id;
    public int priority;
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
}

package app.ui;

/**
 * Owner of the credits-purchase suggestion dialog of the Memorias tab: e is the preference key
 * that remembers the user asked not to see it again.
 */
public final class ni {
    public final Object e = "prefNoMostrarDeNuevoSugerenciaCompra";
}

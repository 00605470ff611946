package app.ui;

/**
 * Owner of the credits-purchase suggestion dialog of the Memorias tab: prefKey is the preference key
 * that remembers the user asked not to see it again.
 */
public final class PurchaseSuggestion {
    public final Object prefKey = "prefNoMostrarDeNuevoSugerenciaCompra";
}

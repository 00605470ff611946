package paths;

/**
 * The element path helper under the name the memory menu imports: buildElementPath is
 * app.util.AppUtils.buildElementPath.
 */
public final class ElementPaths {
    private ElementPaths() {
    }

    public static String buildElementPath(String difTipoElemento, String year, String genre, String content) {
        return app.util.AppUtils.buildElementPath(difTipoElemento, year, genre, content);
    }
}

/*
 * Typed settings lookups with defaults; getDouble takes the default before the key.
 */
package app.ads;

public interface SettingsAccessor {
    String getString(String key, String def);

    Double getDouble(double def, String key);

    Boolean getBoolean(String key, boolean def);

    Long getLong(String key, long def);

}

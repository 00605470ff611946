// Stand-in for an R8 outline class under the invented name hashing.HashUtil: one step of a Kotlin
// data class hashCode over a text field, as the app's models use it.
package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    /** (result + value.hashCode()) * multiplier */
    public static int mixHash(String value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}

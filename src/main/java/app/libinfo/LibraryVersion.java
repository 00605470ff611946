/*
 * Immutable name/version pair used as a LibraryInfo. It rejects null for either field at
 * construction, so the getters never return null.
 */
package app.libinfo;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // libraryName is checked first, so when both are null the message names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    @Nonnull
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    @Nonnull
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equals = true;
        if (o == this) {
            return true;
        } else if (o instanceof LibraryInfo) {
            final LibraryInfo that = (LibraryInfo) o;
            equals = libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn; int overflow simply wraps.
        // Another LibraryInfo class that equals this one matches in hash-based sets only if it
        // hashes the same way.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}

// Stand-in for com.google.firebase.platforminfo.LibraryVersion (package-private in firebase-common) under the
// name app.libinfo.LibraryInfo, the base of the app's decompiled copy app.libinfo.LibraryVersion: a library's
// name and version.
package app.libinfo;

public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}

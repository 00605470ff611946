// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar under the name
// app.libinfo.HeartBeatStore, as app.libinfo.HeartBeatRegistrar and CombinedHeartBeatInfo use it: the one
// shared instance (made by its first user) and the set of libraries registered at run time.
package app.libinfo;

import java.util.HashSet;
import java.util.Set;

public class HeartBeatStore {
    public static volatile HeartBeatStore instance;

    public final Set<LibraryInfo> libraries = new HashSet<>();
}

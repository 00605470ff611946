/*
 * Builds a user-agent string from library name/version pairs. The set given at construction is
 * formatted once into a fixed prefix. Each getUserAgent call then appends the libraries currently
 * held in the shared HeartBeatStore's libraries set, reading that set while holding its monitor.
 */
package app.libinfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class CombinedHeartBeatInfo implements HeartBeatInfo {

    public final String userAgent;
    public final HeartBeatStore store;

    public CombinedHeartBeatInfo(Set<LibraryInfo> infoProviders, HeartBeatStore controller) {
        // Fixed prefix for every call; an empty provider set makes it an empty string.
        this.userAgent = formatLibraries(infoProviders);
        store = controller;
    }

    @Override
    public final String getUserAgent() {
        Set<LibraryInfo> info;
        synchronized (store.libraries) {
            info = Collections.unmodifiableSet(store.libraries);
        }
        // With no stored libraries only the prefix is returned, so no trailing space is added.
        if (info.isEmpty()) {
            return userAgent;
        }
        Set<LibraryInfo> current;
        synchronized (store.libraries) {
            current = Collections.unmodifiableSet(store.libraries);
        }
        return userAgent + ' ' + formatLibraries(current);
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order; for
     * example a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String formatLibraries(Set<LibraryInfo> libraries) {
        StringBuilder userAgent = new StringBuilder();
        Iterator<LibraryInfo> iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryInfo info = iterator.next();
            userAgent.append(info.getLibraryName()).append('/').append(info.getVersion());
            if (iterator.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }
}

/*
 * Holds a version code, a file count and a y0_2 value in final fields; the constructor takes
 * versionCode before fileCount.
 */
package app.packs;

import app.packs.y0_2;

public final class PackVersionInfo {
    public final int fileCount;
    public final int versionCode;
    public final y0_2 metadata;

    public PackVersionInfo(int versionCode, int fileCount, y0_2 metadata) {
        this.versionCode = versionCode;
        this.fileCount = fileCount;
        this.metadata = metadata;
    }
}

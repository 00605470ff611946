/*
 * Moves a pack's files from the directory for its source version number to the one for its target
 * version by renaming the directory. Both paths come from packStorage.j with the same pack version
 * and name. Only after a successful rename are the executor task, event store, state store and
 * notifier called, in that order. A missing source directory or a failed rename throws p0_2 with
 * the paths in the message, and none of the follow-up calls run.
 */
package app.packs;

import java.io.File;
import java.util.concurrent.Executor;

import app.ads.yb_2;

import app.packs.c1_2;
import app.packs.o2_2;
import app.packs.p0_2;
import app.packs.t0_2;
import app.packs.v0_2;
import app.packs.w1_2;
import app.packs.x_2;

public final class PackPromoter {
    public final t0_2 packStateStore;
    public final w9.q<Executor> executorProvider;
    public final x_2 packStorage;
    public final w9.q<o2_2> notifier;
    public final c1_2 eventStore;

    public final void promotePack(w1_2 pack) {
        x_2 storage = this.packStorage;
        String packName = pack.b;
        int sourceVersion = pack.c;
        long packVersion = pack.e;
        File sourceDir = storage.j(sourceVersion, packVersion, packName);
        if (!sourceDir.exists()) {
            throw new p0_2(String.format("Cannot find pack files to promote for pack %s at %s", pack.b, sourceDir.getAbsolutePath()), pack.a);
        }
        int targetVersion = pack.d;
        File targetDir = this.packStorage.j(targetVersion, packVersion, pack.b);
        // The target directory and its parents are created before the rename is tried.
        targetDir.mkdirs();
        if (sourceDir.renameTo(targetDir)) {
            this.executorProvider.a().execute(new yb_2(this, pack, 3));
            this.eventStore.c(new v0_2(this.eventStore, pack.b, targetVersion, packVersion));
            this.packStateStore.a(pack.b);
            this.notifier.a().c(pack.b, pack.a);
            return;
        }
        throw new p0_2(String.format("Cannot promote pack %s from %s to %s", pack.b, sourceDir.getAbsolutePath(), targetDir.getAbsolutePath()), pack.a);
    }

    public PackPromoter(x_2 packStorage, w9.q<o2_2> notifier, c1_2 eventStore, w9.q<Executor> executorProvider, t0_2 packStateStore) {
        this.packStorage = packStorage;
        this.notifier = notifier;
        this.eventStore = eventStore;
        this.executorProvider = executorProvider;
        this.packStateStore = packStateStore;
    }
}

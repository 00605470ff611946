/*
 * Fixed version value 1.7.10. Ordering, equality and hash all use one packed int h rather than the
 * three components, while toString prints the components.
 */
package oe;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinVersion implements Comparable {
    public static final KotlinVersion CURRENT = new KotlinVersion();
    public final int major = 1;
    public final int minor = 7;
    public final int patch = 10;
    public final int h;

    public KotlinVersion() {
        // Each component must be at most 255 so it fits in 8 bits. h packs them as (1 << 16) + (7
        // << 8) + 10 = 65536 + 1792 + 10 = 67338, so comparing h orders by major, then minor, then
        // patch.
        if (1 <= new IntRange(0, 255).getLast() && 7 <= new IntRange(0, 255).getLast() && 10 <= new IntRange(0, 255).getLast()) {
            this.h = 67338;
        } else {
            throw new IllegalArgumentException("Version components are out of range: 1.7.10");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        KotlinVersion other = (KotlinVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        return this.h - other.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KotlinVersion kotlinVersion = obj instanceof KotlinVersion ? (KotlinVersion) obj : null;
        return kotlinVersion != null && this.h == kotlinVersion.h;
    }

    @Override
    public final int hashCode() {
        return this.h;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}

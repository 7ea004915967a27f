/*
 * Immutable value pairing a matched string with its IntRange. Two instances are equal exactly when
 * both the value and the range are equal, and the hash and string form are built from the same two
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class MatchGroup {
    private final String value;
    private final IntRange range;

    public MatchGroup(String value, IntRange range) {
        // A null for either argument is rejected by throwing before any field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup group = (MatchGroup) other;
        if (!Intrinsics.areEqual(this.value, group.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, group.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31, consistent with equals, so equal groups hash
        // alike.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}

// Stand-in for kotlin.Unit under the invented name results.UnitValue: INSTANCE is Unit.INSTANCE.
package results;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}

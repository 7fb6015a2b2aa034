/*
 * One-argument callback that writes into a single shared a1_2, chosen by construction id: a fixed
 * true, the Boolean it receives, or an int from JavaLayoutAdapters.size.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s1.a1_2;

public final class StateValueLambda implements Function1 {
    public final int classId;
    public final a1_2 state;

    public StateValueLambda(int i, a1_2 mutableState) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        a1_2 mutableState = this.state;
        switch (i) {
            case 0: {
                // Whatever points value arrives, the state becomes true; the cast throws
                // ClassCastException for a non-null argument of another type.
                UserPointsPerTierUI it = (UserPointsPerTierUI) obj;
                int i2 = CasinoGameActivity.ENTRY_ID;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                // The received Boolean, null included, is stored as is.
                Boolean it2 = (Boolean) obj;
                mutableState.setValue(it2);
                return unit;
            }
            default:
                // Keeps the low 32 bits of the packed value
                mutableState.setValue((int) (d3.JavaLayoutAdapters.size(obj) & 0xffffffffL));
                return unit;
        }
    }
}

/*
 * Function2 that, each time it is invoked with a composer, passes its stored two colors, modifier
 * and click callback to DonationStore.render, then returns Unit.
 */
package app.casino.tournaments;

import app.donation.DonationStore;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import s1.q_2;
import s1.x_2;

public final class TournamentsComposable implements Function2 {
    public final long firstColor;
    public final Modifier modifier;
    public final long secondColor;
    public final kotlin.jvm.functions.Function0 onClick;

    public TournamentsComposable(int variant, long firstColor, long secondColor, Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        this.firstColor = firstColor;
        this.modifier = modifier;
        this.secondColor = secondColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q_2 changed = (q_2) composerObject;
        ((Integer) changedObject).intValue();
        // render always gets x_2.u(49) first, whatever changed value was passed; a changed value
        // that is not an Integer throws ClassCastException at the unboxing, before render runs.
        DonationStore.render(x_2.u(49), this.firstColor, this.secondColor, this.modifier, this.onClick, changed);
        return Unit.INSTANCE;
    }
}

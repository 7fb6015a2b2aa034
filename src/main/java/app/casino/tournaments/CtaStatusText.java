/*
 * Function3 that renders the tournament's CTA status as upper-case button text through h5_2.b, or
 * calls composer.S() when composer.P returns false for the changed flags.
 */
package app.casino.tournaments;

import app.format.TextFormatter;
import app.theme.TextStyles;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import n1.h5_2;

import s1.q_2;

import y0.f1_2;

public final class CtaStatusText implements Function3 {
    public final CasinoTournamentsUI tournament;

    public CtaStatusText(CasinoTournamentsUI casinoTournamentsUI) {
        this.tournament = casinoTournamentsUI;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        f1_2 animatedContent = (f1_2) scopeObject;
        q_2 composer = (q_2) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // The second argument is false only when bits 1 and 16 of changed come out as exactly 16:
        // for 16 it is false, and for 17 or 0 it is true.
        if (composer.P(intValue & 1, (intValue & 17) != 16)) {
            TextFormatter textFormatter = TextFormatter.INSTANCE;
            String ctaStatus = this.tournament.getCTAStatus();
            String ctaText = TextFormatter.format(ctaStatus);
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            String upperCase = ctaText.toUpperCase(Locale.ROOT);
            h5_2.b(upperCase, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.buttonLabel, composer, 0, 0, 65534);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}

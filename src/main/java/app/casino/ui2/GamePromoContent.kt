/*
 * Draws a game's promo image inside a clickable, sized box. When there is a non-empty promo URL,
 * the game has a promo and showPromo is set, it also overlays a 22f promo icon. GameThumbnail
 * creates it with the URL it picked and passes it through a2.h_2.c to d3.k1_2.a. The first b()
 * result positions the image box, and the icon's AnchorConstraints is rebuilt from that same
 * value.
 */
package app.casino.ui2

import app.casino.layout.AnchorConstraints
import app.casino.model.GameItem
import be.evvaria.meridianbet.common.R
import kotlin.jvm.internal.Lambda

class GamePromoContent(
    val scope: s1.a1_2<Unit>,
    val modifier: i4.i,
    val lazyState: Function0<Unit>,
    val promoUrl: String?,
    val onClick: Function1<Any?, Unit>,
    val game: GameItem,
    val height: Int,
    val width: Int,
    val showPromo: Boolean
) : Lambda<Unit>(2), Function2<s1.q_2, Int, Unit> {

    override fun invoke(uiState: s1.q_2, changed: Int) {
        // S() runs only when changed has low bits 2 and B() returns true; any other pass draws.
        if (changed and 3 != 2 || !uiState.B()) {
            val scope = this.scope
            val modifier = this.modifier
            w00.c_2.t(scope, Unit, modifier)
            uiState.Y(1414755911)

            // Two separate b() calls: boxConfig places the image box and feeds the icon's
            // AnchorConstraints, while iconConfig places the icon.
            val columnScope = modifier.c().e as i4.i
            val boxConfig = columnScope.b()
            val iconConfig = columnScope.b()

            // Uses PromoLambdas.Default, where GameCardContent uses Default2.
            var storedContent = uiState.M()
            val empty = s1.l_2.a
            if (storedContent === empty) {
                storedContent = PromoLambdas.Default
                uiState.j0(storedContent)
            }
            val boxContent = storedContent as Function1<Any?, Unit>
            val companion = g2.m_2.d
            val constrained = i4.i.a(companion, boxConfig, boxContent)
            val interactionSource = x0.i()

            val onClick = this.onClick
            val game = this.game
            // Both probes run because or does not short-circuit. GameItemClick is rebuilt when
            // either returns true, so a click always carries the current game.
            val clickChanged = uiState.f(onClick) or uiState.h(game)
            var storedClick = uiState.M()
            if (clickChanged || storedClick === empty) {
                storedClick = GameItemClick(onClick, game, 1)
                uiState.j0(storedClick)
            }

            // Built inside out: constrained, then a_2.e with the interaction source and the stored
            // click, then b_2.k with 10f, then height through c_2.d and width through c_2.j, both
            // converted by nr.t1_2.h. Glide's d_2.n is applied last with f1.e_2.a(4).
            val boxModifier = com.bumptech.glide.d_2.n(
                androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.a_2.e(
                                constrained,
                                interactionSource,
                                null,
                                false,
                                null,
                                storedClick as Function0<Unit>,
                                28
                            ),
                            10f, 0f, 0f, 0f, 14
                        ),
                        nr.t1_2.h(height, uiState)
                    ),
                    nr.t1_2.h(width, uiState)
                ),
                f1.e_2.a(4)
            )

            // promoUrl is passed as is, so a null URL still reaches this call.
            com.bumptech.glide.c_2.a(3456, boxModifier, promoUrl, uiState)

            // The elvis binds before >, so a null promoUrl counts as length 0 and fails the test.
            // Example: hasPromo true and showPromo true but a null URL still takes the else
            // branch.
            if (promoUrl?.length ?: 0 > 0 && game.hasPromo && showPromo) {
                uiState.Y(1415724598)
                val iconPainter = m6.d_2.B(R.drawable.ic_casino_promo_icon, 0, uiState)

                // AnchorConstraints is rebuilt when f(boxConfig) returns true, so the icon follows
                // the image box.
                val boxChanged = uiState.f(boxConfig)
                var storedIcon = uiState.M()
                if (boxChanged || storedIcon === empty) {
                    storedIcon = AnchorConstraints(boxConfig, 4)
                    uiState.j0(storedIcon)
                }

                // The icon is placed through iconConfig with AnchorConstraints, b_2.k gets 5f in
                // its second and third float slots, and both dimensions are then set to 22f.
                val iconPadding = 5f
                val iconModifier = androidx.compose.foundation.layout.b_2.k(
                    i4.i.a(companion, iconConfig, storedIcon as Function1<Any?, Unit>),
                    0f, iconPadding, iconPadding, 0f, 9
                )
                val iconSize = 22f

                com.google.android.gms.internal.measurement.c4_2.d(
                    iconPainter,
                    null,
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.c_2.d(iconModifier, iconSize),
                        iconSize
                    ),
                    null, null, 0f, uiState, 48, 120
                )
            } else {
                // Each branch calls Y once, so the two p(false) below run against the same count
                // whichever branch ran.
                uiState.Y(1411218872)
            }

            uiState.p(false)
            uiState.p(false)
        } else {
            uiState.S()
        }
    }
}

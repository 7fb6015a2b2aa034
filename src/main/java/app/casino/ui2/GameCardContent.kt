/*
 * Content block that GameCard hands to d3.k1_2.a. When the changed test passes, it builds a box
 * modifier from the first b() result of modifier.c().e and PromoLambdas.Default2. It then draws
 * the game through GameThumbnail with the stored size, click handler and promo flag.
 */
package app.casino.ui2

import app.casino.model.GameItem
import kotlin.jvm.internal.Lambda

class GameCardContent(
    val scope: s1.a1_2<Unit>,
    val modifier: i4.i,
    val lazyState: Function0<Unit>,
    val height: Int,
    val width: Int,
    val game: GameItem,
    val onClick: Function1<Any?, Unit>,
    val showPromo: Boolean
) : Lambda<Unit>(2), Function2<s1.q_2, Int, Unit> {

    override fun invoke(uiState: s1.q_2, changed: Int) {
        // S() is reached only when the low two bits of changed equal 2 and B() returns true; for
        // example, changed 0 or 3 always draws.
        if (changed and 3 != 2 || !uiState.B()) {
            w00.c_2.t(scope, Unit, modifier)
            uiState.Y(-2047970306)

            val columnScope = modifier.c().e as i4.i
            val boxConfig = columnScope.b()
            columnScope.b()

            var storedContent = uiState.M()
            if (storedContent === s1.l_2.a) {
                storedContent = PromoLambdas.Default2
                uiState.j0(storedContent)
            }
            val boxModifier = i4.i.a(g2.m_2.d, boxConfig, storedContent as Function1<Any?, Unit>)
            val showPromo = this.showPromo
            GameThumbnail(boxModifier, height, width, game, onClick, showPromo, uiState, 0)
            uiState.p(false)
        } else {
            uiState.S()
        }
    }
}

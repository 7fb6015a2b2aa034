/*
 * Supplies per-item content as a four-argument lambda that holds a game list, a click handler and
 * a highlight flag. The constructor overload chosen sets kind. The (games, highlighted,
 * onGameClick) order gives kind 0, which draws a GameCard, and the (games, onGameClick,
 * highlighted) order gives kind 1, which draws a GameThumbnail. invoke receives an item scope, an
 * index, the composer and a changed mask, and it fetches the game at that index before drawing it.
 */
package app.casino

import app.gamemodel.GameItem
import app.gametiles.GameThumbnail
import be.evvaria.meridianbet.common.R

/**
 * kind selects the branch in invoke, and any value other than 0 takes the thumbnail branch.
 */
class GameListContent private constructor(
    val kind: Int,
    val games: ArrayList<*>,
    val onGameClick: Function1<*, *>,
    val highlighted: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(4), l00.p_2<Any?, Any?, Any?, Any?, Any?> {

    constructor(games: ArrayList<*>, onGameClick: Function1<*, *>, highlighted: Boolean) : this(1, games, onGameClick, highlighted)

    constructor(games: ArrayList<*>, highlighted: Boolean, onGameClick: Function1<*, *>) : this(0, games, onGameClick, highlighted)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as a1.q_2
                val index = (p2 as Number).toInt()
                val composer = p3 as s1.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.f(itemScope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                // 0x93 keeps bits 0x1, 0x2, 0x10 and 0x80, and the body is skipped only when that
                // gives 0x92 and composer.B() returns true. For example, changed 0x80 with both
                // checks false gives 0x80|2|16 = 0x92.
                if ((dirty and 0x93) != 146 || !composer.B()) {
                    // An index outside games makes ArrayList.get throw, and an element that is not
                    // a GameItem makes the cast throw.
                    val gameItem = games[index] as GameItem
                    composer.Y(1641898442)
                    val padding = 5f
                    val modifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.c(g2.m_2.d, 1f),
                        padding,
                        padding,
                        0f,
                        0f,
                        12,
                    )
                    // Passing 64 sets bit 0x40, so GameCard uses composer.h(game) for the game
                    // check and still checks highlighted, because bits 0x180 stay clear.
                    GameCard(
                        modifier,
                        gameItem,
                        highlighted,
                        onGameClick,
                        composer,
                        64,
                    )
                    composer.p(false)
                } else {
                    composer.S()
                }
                return Unit
            }

            else -> {
                val itemScope = p1 as z0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as s1.q_2
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.f(itemScope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.d(index)) 32 else 16
                }
                if ((dirty and 0x93) != 146 || !composer.B()) {
                    val gameItem = games[index] as GameItem
                    composer.Y(1440618289)
                    // Thumbnails are sized by the small_game_height and small_game_width
                    // dimensions and receive 0 as their changed value.
                    GameThumbnail(
                        R.dimen.small_game_height,
                        R.dimen.small_game_width,
                        gameItem,
                        onGameClick,
                        highlighted,
                        composer,
                        0,
                    )
                    composer.p(false)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}

/*
 * Renders a single game card and a grid of game cards as composable functions that take a composer
 * and a changed bitmask. GameCard picks a thumbnail URL from the game's images. It then either
 * hands placeholder games to a separate helper or builds a constraint-based layout from values
 * read back from composer slots. GameGrid sizes its container from the number of games and passes
 * a cached content lambda to a.a_2.b. Both functions end by storing a restart object that holds
 * their original arguments on the scope returned by composer.s().
 */
package app.casino

import app.gamemodel.GameItem
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.casino.Image
import d3.k1_2
import d3.q0_2
import g3.m1_2
import s1.a1_2
import s1.c1_2
import s1.t1_2
import y0.z0_2

fun GameCard(modifier: g2.p_2, game: GameItem, highlighted: Boolean, onGameClick: Function1<*, *>, composer: s1.q_2, changed: Int) {
    val images = game.images
    composer.a0(-1259486713)
    // Bit 0x40 of changed selects which composer check is used for game. GameListContent passes
    // 64, so there composer.h(game) is used, and the result adds 32 or 16 to dirty.
    val gameChanged = if ((changed and 0x40) == 0) composer.f(game) else composer.h(game)
    // Each parameter contributes two bits to dirty: 4 or 2 for modifier, 32 or 16 for game, 256 or
    // 128 for highlighted and 2048 or 1024 for onGameClick, taking the higher value when the
    // composer check returns true.
    var dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (gameChanged) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.g(highlighted)) 256 else 128
    }
    dirty = dirty or if (composer.h(onGameClick)) 2048 else 1024
    // 0x493 keeps bits 0x1, 0x2, 0x10, 0x80 and 0x400, so the second argument is false only for
    // 0x492 under that mask. For example, 2|16|128|1024 = 0x492 gives false, while swapping the 2
    // for 4 gives 0x494 and true.
    if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
        // Falls back to an empty URL when there is no default thumbnail
        var thumbnailUrl = ""
        if (!images.isEmpty()) {
            // Only the first image whose type equals DEFAULT_THUMBNAIL counts, so if that image
            // has a null url the URL stays empty and no later match is tried.
            val image = images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }
            val url = image?.url
            if (url != null) {
                thumbnailUrl = url
            }
        }
        // Placeholder games skip the URL and layout work and pass only the favourite_game_height
        // dimension, the modifier's dirty bits (dirty and 0xe) and the modifier itself.
        if (game.isPlaceholder()) {
            composer.Y(-534045144)
            com.bumptech.glide.e_2.e(R.dimen.favourite_game_height, dirty and 0xe, modifier, composer)
            composer.p(false)
        } else {
            composer.Y(-533886579)
            composer.Y(-1003410150)
            composer.Y(212064437)
            composer.p(false)
            val density = composer.j(m1_2.h) as c4.c_2
            // Each cached value below is read with composer.M() and compared by identity with the
            // sentinel s1.l_2.a, and a new value is built only while the read returns that
            // sentinel.
            val cachedMeasurer = composer.M()
            val empty: c1_2 = s1.l_2.a
            val measurer = (if (cachedMeasurer === empty) w00.c_2.e(density, composer) else cachedMeasurer) as i4.m_2
            val cachedScope = composer.M()
            val layoutScope = (if (cachedScope === empty) w00.c_2.c(composer) else cachedScope) as i4.i
            var cachedInvalidated = composer.M()
            if (cachedInvalidated === empty) {
                // The flag starts as s1.x_2.l(false) and is shared by the measure policy and the
                // ConstraintsInvalidation callback built below.
                cachedInvalidated = s1.x_2.l(false)
                composer.j0(cachedInvalidated)
            }
            val constraintsInvalidated = cachedInvalidated as a1_2
            val cachedConstraintSet = composer.M()
            val constraintSet = (if (cachedConstraintSet === empty) w00.c_2.d(layoutScope, composer) else cachedConstraintSet) as i4.k_2
            val cachedRemeasure = composer.M()
            val remeasureState = (if (cachedRemeasure === empty) w00.c_2.n(Unit, c1_2.b, composer) else cachedRemeasure) as a1_2
            // The policy is rebuilt when the measurer reports a change, when composer.d(257)
            // returns true, or when the slot still holds the sentinel; otherwise the stored policy
            // is reused.
            val measurerChanged = composer.h(measurer) or composer.d(257)
            var cachedPolicy = composer.M()
            if (measurerChanged || cachedPolicy === empty) {
                val policy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, constraintsInvalidated, 0)
                composer.j0(policy)
                cachedPolicy = policy
            }
            val measurePolicy = cachedPolicy as q0_2
            var cachedInvalidation = composer.M()
            if (cachedInvalidation === empty) {
                // Created only while the slot holds the sentinel, so later passes keep the first
                // ConstraintsInvalidation with the constraintSet it captured.
                cachedInvalidation = ConstraintsInvalidation(constraintsInvalidated, constraintSet, 0)
                composer.j0(cachedInvalidation)
            }
            val onConstraintsChanged = cachedInvalidation as kotlin.jvm.functions.Function0
            val semanticsChanged = composer.h(measurer)
            var cachedSemantics = composer.M()
            // A new MeasurerSemantics is stored only when composer.h(measurer) reports a change or
            // the slot is empty.
            if (semanticsChanged || cachedSemantics === empty) {
                cachedSemantics = MeasurerSemantics(measurer, 0)
                composer.j0(cachedSemantics)
            }
            // The layout call gets the modifier extended with the semantics lambda, a content
            // lambda keyed 1200550679 that captures the URL, game, highlight flag and click
            // handler, the measure policy, and 48.
            k1_2.a(
                n3.l_2.a(modifier, false, cachedSemantics as Function1<*, *>),
                a2.h_2.c(1200550679, GameCardContent(remeasureState, layoutScope, onConstraintsChanged, thumbnailUrl, game, highlighted, onGameClick), composer),
                measurePolicy,
                composer,
                48,
            )
            composer.p(false)
            composer.p(false)
        }
    } else {
        composer.S()
    }
    // The restart object keeps the caller's original changed value, not dirty, together with every
    // argument.
    val restartScope: t1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = GameCardRestart(modifier, game, highlighted, onGameClick, changed)
    }
}

fun GameGrid(games: ArrayList<*>, onGameClick: Function1<*, *>, highlighted: Boolean, composer: s1.q_2, changed: Int) {
    composer.a0(-511653020)
    val modifier = g2.m_2.d
    var dirty = changed
    // Each check runs only when the caller left that parameter's bits in changed clear: 0x6 for
    // modifier, 0x30 for games, 0x180 for onGameClick and 0xc00 for highlighted.
    if ((changed and 6) == 0) {
        dirty = dirty or if (composer.f(modifier)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.h(games)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(onGameClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.g(highlighted)) 2048 else 1024
    }
    // This uses the same 0x493 versus 1170 test as GameCard, applied to the four parameters' bits.
    if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
        val columns = a1.b_2()
        // The height rounds up to whole rows: 5 games gives (5 + 1) / 2 = 3 rows and 3 * 139 =
        // 417, while an empty list gives height 0.
        val verticalPadding = 5f
        // Two games per row, 139 per row
        val gridModifier = androidx.compose.foundation.layout.b_2.k(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                ((games.size + 1) / 2 * 139).toFloat(),
            ),
            0f,
            0f,
            verticalPadding,
            verticalPadding,
            3,
        )
        val spacing = 0f
        val contentPadding = z0_2(spacing, spacing, spacing, spacing)
        val verticalArrangement = y0.e_2(spacing, true, y0.g_2.f)
        // Content is rebuilt when the modifier bits equal 4, when games reports a change, when the
        // highlighted bits equal 2048 or when the onGameClick bits equal 256.
        val contentChanged = ((dirty and 0xe) == 4) or composer.h(games) or ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256)
        var content = composer.M()
        if (contentChanged || content === s1.l_2.a) {
            content = GameGridContent(games, highlighted, onGameClick)
            composer.j0(content)
        }
        a.a_2.b(columns, gridModifier, null, contentPadding, null, verticalArrangement, null, false, content as Function1<*, *>, composer, 1575936)
    } else {
        composer.S()
    }
    val restartScope: t1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = GameGridRestart(games, onGameClick, highlighted, changed)
    }
}

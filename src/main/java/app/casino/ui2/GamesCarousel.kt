/*
 * Three game renderers. GamesRow shows a list through g3.n0_2.d whose content is a stored
 * GameListLambda, and reports the first game to onGameSelected while a stored scroll-derived value
 * is true. GameThumbnail and GameCard build the same eight stored objects and hand them to
 * d3.k1_2.a with a content lambda; GameCard's GameCardContent calls GameThumbnail in turn. Each
 * function merges changed with per-argument probes into dirty, draws or calls S(), then stores a
 * lambda holding its own arguments through uiState.s()?.d.
 */
package app.casino.ui2

import app.casino.ui.DrawAction
import app.casino.GameListLambda
import app.casino.LoadingStateCallback
import app.casino.ThumbnailDisposable
import app.casino.lists.GamesRowLambda
import app.casino.model.GameItem
import app.casino.model.GameSelected
import app.viewmodel2.CasinoViewModel2

/**
 * modifier is not a parameter; g2.m_2.d is used instead. vm is only forwarded to GamesRowLambda.
 */
fun GamesRow(
    games: ArrayList<GameItem>,
    onClick: (Any?) -> Unit,
    onGameSelected: Function1<Any?, Unit>,
    vm: CasinoViewModel2,
    showPromo: Boolean,
    uiState: s1.q_2,
    changed: Int
) {
    uiState.a0(1627489705)
    val modifier = g2.m_2.d
    var dirty = changed
    // Each probe is skipped when the caller already set that argument's bits in changed.
    if ((changed and 6) == 0) {
        dirty = dirty or if (uiState.f(modifier)) 4 else 2
    }
    if ((changed and 48) == 0) {
        dirty = dirty or if (uiState.h(games)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty = dirty or if (uiState.h(onClick)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        dirty = dirty or if (uiState.h(onGameSelected)) 2048 else 1024
    }
    if ((changed and 196608) == 0) {
        dirty = dirty or if (uiState.g(showPromo)) 131072 else 65536
    }
    // Worked example: changed 0 with every probe false gives 2+16+128+1024+65536 = 66706. Masked
    // with 0x10493 (66707) that stays 66706, so needsEffect is false. Any probe returning true
    // sets 4, 32, 256, 2048 or 131072 instead, the masked value drops below 66706, and needsEffect
    // becomes true.
    val needsEffect = (dirty and 0x10493) != 66706

    if (uiState.P(dirty and 1, needsEffect)) {
        val listState = z0.q_2.a(uiState)

        var storedScroll = uiState.M()
        val empty = s1.l_2.a
        if (storedScroll === empty) {
            // Built once from ScrollCallback over listState through s1.x_2.g, and then reused on
            // later passes.
            storedScroll = s1.x_2.g(ScrollCallback(listState, 1))
            uiState.j0(storedScroll)
        }
        val isScrolledToStart = storedScroll as s1.p2_2<*>

        // Runs on every pass through here while the value is true. An empty games list sends
        // nothing, so games[0] is never read on an empty list.
        if (isScrolledToStart.value as Boolean && games.isNotEmpty()) {
            onGameSelected(GameSelected(games[0].gameId))
        }

        val gamesChanged = uiState.h(games)
        val modifierBits = dirty and 14
        // A result of 4 means the modifier probe returned true, 256 means onClick's, and 131072
        // means showPromo's. onGameSelected and vm are left out because GameListLambda receives
        // only games, onClick and showPromo.
        val contentChanged = (modifierBits == 4) or gamesChanged or
            ((dirty and 896) == 256) or ((dirty and 458752) == 131072)
        var listContent = uiState.M()
        if (contentChanged || listContent === empty) {
            listContent = GameListLambda(games, onClick, showPromo)
            uiState.j0(listContent)
        }

        g3.n0_2.d(
            modifierBits,
            252,
            null,
            modifier,
            listContent as Function1<Any?, Unit>,
            uiState,
            null, null, null, listState, false
        )
    } else {
        uiState.S()
    }

    // Runs after either branch and receives the original changed, not dirty. When s() returns
    // null, the safe call stores nothing.
    uiState.s()?.d = GamesRowLambda(games, onClick, onGameSelected, vm, showPromo, changed)
}

fun GameThumbnail(
    modifier: g2.p_2,
    height: Int,
    width: Int,
    game: GameItem,
    onClick: (Any?) -> Unit,
    showPromo: Boolean,
    uiState: s1.q_2,
    changed: Int
) {
    val imagesList = game.images

    uiState.a0(274886351)
    var dirty = changed
    // Unlike GamesRow, all six probes run unconditionally and are OR'ed on top of changed.
    dirty = dirty or (if (uiState.f(modifier)) 4 else 2)
    dirty = dirty or (if (uiState.d(height)) 32 else 16)
    dirty = dirty or (if (uiState.d(width)) 256 else 128)
    dirty = dirty or (if (uiState.h(game)) 2048 else 1024)
    dirty = dirty or (if (uiState.h(onClick)) 16384 else 8192)
    dirty = dirty or (if (uiState.g(showPromo)) 131072 else 65536)
    // With every probe false: 2+16+128+1024+8192+65536 = 74898, which equals the masked value
    // under 0x12493 (74899), so needsEffect is false. Any probe returning true makes it true.
    val needsEffect = (dirty and 0x12493) != 74898

    if (uiState.P(dirty and 1, needsEffect)) {
        // Takes the first image's url whatever its type. It falls back to the first
        // DEFAULT_THUMBNAIL only when that url is null, and an empty list gives an empty string.
        val imageUrl = when {
            imagesList.isNotEmpty() -> {
                imagesList[0].url
                    ?: imagesList.find { it.type == "DEFAULT_THUMBNAIL" }?.url
            }
            else -> ""
        }

        // On the fixed-size path only height and width are used; imageUrl, onClick and showPromo
        // do not reach this call.
        if (game.hasFixedSize()) {
            uiState.Y(-1362919836)
            // Shifting dirty right by 3 moves height's bits 16/32 to 2/4 and width's 128/256 to
            // 16/32. Example: height probe true and width probe false gives 32 or 128, which
            // becomes 4 or 16 = 20 after the shift and mask.
            com.bumptech.glide.e_2.f(
                height,
                width,
                uiState,
                dirty shr 3 and 0x7e
            )
            uiState.p(false)
        } else {
            uiState.Y(-1362816048)
            // Height is applied here; width is applied inside GamePromoContent, together with a
            // second height.
            val containerWithSize = androidx.compose.foundation.layout.c_2.d(
                modifier,
                nr.t1_2.h(height, uiState)
            )
            uiState.Y(-1003410150)
            uiState.Y(212064437)
            uiState.p(false)

            val density = uiState.j(g3.m1_2.h) as c4.c_2
            val storedMeasurer = uiState.M()
            val empty = s1.l_2.a
            val lazyScrollContainer =
                (if (storedMeasurer === empty) w00.c_2.e(density, uiState) else storedMeasurer) as i4.m_2

            val storedScope = uiState.M()
            val columnScope = (if (storedScope === empty) w00.c_2.c(uiState) else storedScope) as i4.i

            var storedVisible = uiState.M()
            if (storedVisible === empty) {
                storedVisible = s1.x_2.l(false)
                uiState.j0(storedVisible)
            }
            val isVisible = storedVisible as s1.a1_2<Boolean>

            val storedOffset = uiState.M()
            val offsetContainer =
                (if (storedOffset === empty) w00.c_2.d(columnScope, uiState) else storedOffset) as i4.k_2

            val storedState = uiState.M()
            val lambdaState =
                (if (storedState === empty) w00.c_2.n(Unit, s1.c1_2.b, uiState) else storedState) as s1.a1_2<Unit>

            // Both calls run since or does not short-circuit; DrawAction is rebuilt when either
            // returns true or nothing is stored yet.
            val measurerChanged = uiState.h(lazyScrollContainer) or uiState.d(257)
            var storedBounds = uiState.M()
            if (measurerChanged || storedBounds === empty) {
                storedBounds = DrawAction(lambdaState, lazyScrollContainer, offsetContainer, isVisible, 15)
                uiState.j0(storedBounds)
            }
            val containerBounds = storedBounds as d3.q0_2

            var storedPress = uiState.M()
            if (storedPress === empty) {
                storedPress = ThumbnailDisposable(isVisible, offsetContainer, 15)
                uiState.j0(storedPress)
            }
            val pressLambda = storedPress as Function0<Unit>

            val containerChanged = uiState.h(lazyScrollContainer)
            var storedLoading = uiState.M()
            if (containerChanged || storedLoading === empty) {
                storedLoading = LoadingStateCallback(lazyScrollContainer, 15)
                uiState.j0(storedLoading)
            }
            val loadingLambda = storedLoading as Function1<Any?, Unit>

            // The container gets containerWithSize with the stored LoadingStateCallback,
            // GamePromoContent as content, and the stored DrawAction.
            d3.k1_2.a(
                n3.l_2.a(containerWithSize, false, loadingLambda),
                a2.h_2.c(
                    1200550679,
                    GamePromoContent(
                        lambdaState,
                        columnScope,
                        pressLambda,
                        imageUrl,
                        onClick,
                        game,
                        height,
                        width,
                        showPromo
                    ),
                    uiState
                ),
                containerBounds,
                uiState,
                48
            )

            uiState.p(false)
            uiState.p(false)
        }
    } else {
        uiState.S()
    }

    // Stores this call's arguments and the original changed; nothing is stored when s() returns
    // null.
    uiState.s()?.d =
        GameThumbnailLambda(modifier, height, width, game, onClick, showPromo, changed)
}

fun GameCard(
    height: Int,
    width: Int,
    game: GameItem,
    onClick: (Any?) -> Unit,
    showPromo: Boolean,
    uiState: s1.q_2,
    changed: Int
) {
    // Same probes and masks as GameThumbnail, so the 74898 example applies unchanged; modifier is
    // always g2.m_2.d.
    uiState.a0(-684566867)
    val modifier = g2.m_2.d
    var dirty = changed
    dirty = dirty or (if (uiState.f(modifier)) 4 else 2)
    dirty = dirty or (if (uiState.d(height)) 32 else 16)
    dirty = dirty or (if (uiState.d(width)) 256 else 128)
    dirty = dirty or (if (uiState.h(game)) 2048 else 1024)
    dirty = dirty or (if (uiState.h(onClick)) 16384 else 8192)
    dirty = dirty or (if (uiState.g(showPromo)) 131072 else 65536)
    val needsEffect = (dirty and 0x12493) != 74898

    if (uiState.P(dirty and 1, needsEffect)) {
        // Repeats GameThumbnail's stored objects with 16 where GameThumbnail passes 15, but
        // without a fixed-size branch or a height on the modifier.
        uiState.Y(-1003410150)
        uiState.Y(212064437)
        uiState.p(false)

        val density = uiState.j(g3.m1_2.h) as c4.c_2
        val storedMeasurer = uiState.M()
        val empty = s1.l_2.a
        val lazyScrollContainer =
            (if (storedMeasurer === empty) w00.c_2.e(density, uiState) else storedMeasurer) as i4.m_2

        val storedScope = uiState.M()
        val columnScope = (if (storedScope === empty) w00.c_2.c(uiState) else storedScope) as i4.i

        var storedVisible = uiState.M()
        if (storedVisible === empty) {
            storedVisible = s1.x_2.l(false)
            uiState.j0(storedVisible)
        }
        val isVisible = storedVisible as s1.a1_2<Boolean>

        val storedOffset = uiState.M()
        val offsetContainer =
            (if (storedOffset === empty) w00.c_2.d(columnScope, uiState) else storedOffset) as i4.k_2

        val storedState = uiState.M()
        val lambdaState =
            (if (storedState === empty) w00.c_2.n(Unit, s1.c1_2.b, uiState) else storedState) as s1.a1_2<Unit>

        val measurerChanged = uiState.h(lazyScrollContainer) or uiState.d(257)
        var storedBounds = uiState.M()
        if (measurerChanged || storedBounds === empty) {
            storedBounds = DrawAction(lambdaState, lazyScrollContainer, offsetContainer, isVisible, 16)
            uiState.j0(storedBounds)
        }
        val containerBounds = storedBounds as d3.q0_2

        var storedPress = uiState.M()
        if (storedPress === empty) {
            storedPress = ThumbnailDisposable(isVisible, offsetContainer, 16)
            uiState.j0(storedPress)
        }
        val pressLambda = storedPress as Function0<Unit>

        val containerChanged = uiState.h(lazyScrollContainer)
        var storedLoading = uiState.M()
        if (containerChanged || storedLoading === empty) {
            storedLoading = LoadingStateCallback(lazyScrollContainer, 16)
            uiState.j0(storedLoading)
        }
        val loadingLambda = storedLoading as Function1<Any?, Unit>

        // GameCardContent receives the stored state, scope and disposable and, from those, draws a
        // GameThumbnail inside this container.
        d3.k1_2.a(
            n3.l_2.a(modifier, false, loadingLambda),
            a2.h_2.c(
                1200550679,
                GameCardContent(
                    lambdaState,
                    columnScope,
                    pressLambda,
                    height,
                    width,
                    game,
                    onClick,
                    showPromo
                ),
                uiState
            ),
            containerBounds,
            uiState,
            48
        )

        uiState.p(false)
    } else {
        uiState.S()
    }

    // Unlike GameThumbnailLambda, no modifier is kept, since GameCard always uses g2.m_2.d.
    uiState.s()?.d =
        GameCardLambda(height, width, game, onClick, showPromo, changed)
}

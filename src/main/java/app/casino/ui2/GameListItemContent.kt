/*
 * Draws the list entry at index. The branch picked by variant reads games[index], casts it and
 * renders it: GameItemImage at default dimensions, a portrait-first image in a d3.k1_2.a container
 * with GameListItemPromo as content, GameTile, or a small GameItemImage for a CasinoGameUI mapped
 * to GameItem. Each branch first merges changed with probes on itemScope and index into dirty,
 * then either draws or calls S(). Wherever M() returns something other than s1.l_2.a, that result
 * is used instead of building a new object.
 */
package app.casino.ui2

import app.casino.ui.DrawAction
import app.casino.LoadingStateCallback
import app.casino.ThumbnailDisposable
import app.casino.handlers.GameClickHandler
import app.casino.mappers.toGameItem
import app.casino.model.GameItem
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import kotlin.jvm.internal.Lambda

// Lazy list item content; variant selects the item layout.
class GameListItemContent : Lambda<Unit>, Function4<z0.b_2, Int, s1.q_2, Int, Unit> {

    /**
     * Values 0, 1 and 2 pick their own branches; every other value, not only 3, takes the
     * CasinoGameUI branch.
     */
    val variant: Int
    /**
     * Read by index in each branch. An index outside the list throws IndexOutOfBoundsException,
     * and an element not of the branch's cast type throws ClassCastException. So branches 0 to 2
     * need GameItem elements and the last branch needs CasinoGameUI.
     */
    val games: List<*>
    val onClick: Function1<Any?, Unit>

    /**
     * Takes an ArrayList but keeps it as a List; the caller picks the layout through variant.
     */
    constructor(
        variant: Int,
        games: ArrayList<*>,
        onClick: Function1<Any?, Unit>
    ) : super(4) {
        this.variant = variant
        this.games = games
        this.onClick = onClick
    }

    /**
     * Fixes variant at 3, so lists given to this form must hold CasinoGameUI entries.
     */
    constructor(
        games: List<*>,
        onClick: Function1<Any?, Unit>
    ) : super(4) {
        this.variant = 3
        this.games = games
        this.onClick = onClick
    }

    override fun invoke(
        itemScope: z0.b_2,
        index: Int,
        uiState: s1.q_2,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                var dirty = changed
                // Worked example: changed 0 with both probes false gives 2 or 16 = 18. Then 18 and
                // 147 is 18, not 146, so the item draws.
                if (changed and 6 == 0) dirty = (if (uiState.f(itemScope)) 4 else 2) or dirty
                if (changed and 48 == 0) dirty = (if (uiState.d(index)) 32 else 16) or dirty
                // Reaching 146 needs bits 2, 16 and 128 with bit 1 clear. Bit 128 is never added
                // here, so S() can only run when the caller passes that bit in changed.
                if (dirty and 147 != 146 || !uiState.B()) {
                    val gameItem = games[index] as GameItem
                    uiState.Y(1195747997)
                    GameItemImage(R.dimen.default_height, R.dimen.default_width, gameItem, onClick, uiState, 0)
                    uiState.p(false)
                } else {
                    uiState.S()
                }
            }

            1 -> {
                var dirty = changed
                if (changed and 6 == 0) dirty = (if (uiState.f(itemScope)) 4 else 2) or dirty
                if (changed and 48 == 0) dirty = (if (uiState.d(index)) 32 else 16) or dirty
                if (dirty and 147 != 146 || !uiState.B()) {
                    val gameItem = games[index] as GameItem
                    uiState.Y(-1204421711)

                    // Prefers the first PORTRAIT image, then the first DEFAULT_THUMBNAIL. With
                    // neither the URL is null, and an empty image list gives an empty string.
                    val images = gameItem.images
                    val imageUrl = when {
                        images.isNotEmpty() -> {
                            images.firstOrNull { it.type == "PORTRAIT" }?.url
                                ?: images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url
                        }
                        else -> ""
                    }

                    // The fixed-size path passes only the two dimension resources to glide's
                    // e_2.f; imageUrl and onClick are not used there.
                    if (gameItem.hasFixedSize()) {
                        uiState.Y(-1204139612)
                        com.bumptech.glide.e_2.f(
                            R.dimen.new_games_height,
                            R.dimen.portrait_width,
                            uiState, 0
                        )
                        uiState.p(false)
                    } else {
                        // The four Y(...) calls on this path are matched by four p(false) calls:
                        // one right after them and three at the end of the branch.
                        uiState.Y(-1203960432)
                        uiState.Y(-1003410150)
                        uiState.Y(212064437)
                        uiState.p(false)

                        // density is used only when M() returns s1.l_2.a, to build
                        // lazyScrollContainer through w00.c_2.e; otherwise the returned object is
                        // cast and used.
                        val density = uiState.j(g3.m1_2.h) as c4.c_2
                        val storedMeasurer = uiState.M()
                        val empty = s1.l_2.a
                        val lazyScrollContainer =
                            (if (storedMeasurer === empty) w00.c_2.e(density, uiState) else storedMeasurer) as i4.m_2

                        val storedScope = uiState.M()
                        val columnScope = (if (storedScope === empty) w00.c_2.c(uiState) else storedScope) as i4.i

                        // Built once from s1.x_2.l(false) and handed to j0; DrawAction and
                        // ThumbnailDisposable both capture this same object.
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

                        // Kotlin's Boolean or evaluates both sides, so h and d(257) both run on
                        // every pass. DrawAction is rebuilt when either returns true or nothing is
                        // stored yet.
                        val measurerChanged = uiState.h(lazyScrollContainer) or uiState.d(257)
                        var storedBounds = uiState.M()
                        if (measurerChanged || storedBounds === empty) {
                            storedBounds = DrawAction(
                                lambdaState,
                                lazyScrollContainer,
                                offsetContainer,
                                isVisible,
                                19
                            )
                            uiState.j0(storedBounds)
                        }
                        val containerBounds = storedBounds as d3.q0_2

                        // Unlike its two neighbours, ThumbnailDisposable depends on no probe and
                        // is built only on the s1.l_2.a result.
                        var storedPress = uiState.M()
                        if (storedPress === empty) {
                            storedPress = ThumbnailDisposable(isVisible, offsetContainer, 19)
                            uiState.j0(storedPress)
                        }
                        val pressLambda = storedPress as Function0<Unit>

                        // LoadingStateCallback is rebuilt whenever h(lazyScrollContainer) returns
                        // true, so it follows the current container.
                        val containerChanged = uiState.h(lazyScrollContainer)
                        var storedLoading = uiState.M()
                        if (containerChanged || storedLoading === empty) {
                            storedLoading = LoadingStateCallback(lazyScrollContainer, 19)
                            uiState.j0(storedLoading)
                        }
                        val loadingLambda = storedLoading as Function1<Any?, Unit>

                        // Same layout as in GameThumbnail, except that the modifier is the bare
                        // g2.m_2.d with no height applied and the content is GameListItemPromo
                        // with the chosen imageUrl.
                        d3.k1_2.a(
                            n3.l_2.a(g2.m_2.d, false, loadingLambda),
                            a2.h_2.c(
                                1200550679,
                                GameListItemPromo(lambdaState, columnScope, pressLambda, imageUrl, onClick, gameItem, 1),
                                uiState
                            ),
                            containerBounds,
                            uiState,
                            48
                        )

                        uiState.p(false)
                        uiState.p(false)
                    }

                    uiState.p(false)
                } else {
                    uiState.S()
                }
            }

            2 -> {
                var dirty = changed
                if (changed and 6 == 0) dirty = (if (uiState.f(itemScope)) 4 else 2) or dirty
                if (changed and 48 == 0) dirty = (if (uiState.d(index)) 32 else 16) or dirty
                if (dirty and 147 != 146 || !uiState.B()) {
                    val gameItem = games[index] as GameItem
                    uiState.Y(-1107073494)
                    GameTile(gameItem, onClick, uiState, 0)
                    uiState.p(false)
                } else {
                    uiState.S()
                }
            }

            else -> { // 3
                var dirty = changed
                if (changed and 6 == 0) dirty = (if (uiState.f(itemScope)) 4 else 2) or dirty
                if (changed and 48 == 0) dirty = (if (uiState.d(index)) 32 else 16) or dirty
                if (dirty and 147 != 146 || !uiState.B()) {
                    val gameEntity = games[index] as CasinoGameUI
                    uiState.Y(466674316)
                    // The mapping runs on every pass; only the click handler is stored.
                    val gameItem = gameEntity.toGameItem()
                    val onClick = this.onClick
                    // Both probes run because or does not short-circuit. The handler is rebuilt
                    // when either returns true, so clicks carry the original CasinoGameUI while
                    // the image is drawn from the mapped GameItem.
                    val handlerChanged = uiState.h(gameEntity) or uiState.f(onClick)
                    var handler = uiState.M()
                    if (handlerChanged || handler === s1.l_2.a) {
                        handler = GameClickHandler(gameEntity, onClick)
                        uiState.j0(handler)
                    }
                    // Unlike branch 0, which passes onClick and 0, this passes the stored handler
                    // and 4102.
                    GameItemImage(
                        R.dimen.small_game_height,
                        R.dimen.small_game_width,
                        gameItem,
                        handler as Function1<Any?, Unit>,
                        uiState,
                        4102
                    )
                    uiState.p(false)
                } else {
                    uiState.S()
                }
            }
        }
    }
}

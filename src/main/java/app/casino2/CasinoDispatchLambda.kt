/*
 * Packs three composable bodies into one Function2: id picks the body, and the first and second
 * fields carry that body's inputs. invoke takes the composer as p1 and a change bitmask as p2. It
 * casts the fields to the types the chosen branch expects, then draws CasinoRoot.Content or
 * CasinoNavigation.Content. A mismatched id and field pair fails at the cast inside invoke, not at
 * construction.
 */
package app.casino2

import be.evvaria.meridianbet.casino.CasinoActivity
import app.casino.callbacks.ActivityActionLambda
import app.casino.callbacks.CasinoRoot
import s1.a1_2
import s1.p2_2
import s1.*
import app.viewmodel2.CasinoViewModel as CasinoViewModel2
import casino.ui.header.CasinoNavigation

// Shared two-argument lambda; id selects which body runs with the two captured values.
class CasinoDispatchLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val id: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(id: Int, first: Any?, second: Any?) {
        this.id = id
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambdaId = id
        val empty = s1.l_2.a
        val unit = Unit
        val second = this.second
        val first = first
        when (lambdaId) {
            7 -> {
                val activity = first as CasinoActivity
                val paddings = second as p2_2<*>
                val composer = p1 as q_2
                val changed = p2 as Int
                // P gets false as its second argument only when the two low bits of changed equal
                // 2: changed = 2 or 6 gives false, while 0, 1 or 3 gives true. When P returns
                // false, the branch calls S and draws nothing.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val activityChanged = composer.h(activity)
                    var onAction = composer.M()
                    // A new ActivityActionLambda is built and stored with j0 only when h(activity)
                    // returns true or M yields the s1.l_2.a object; otherwise the object M
                    // returned is passed on as onAction.
                    if (activityChanged || onAction === empty) {
                        onAction = ActivityActionLambda(activity, 8)
                        composer.j0(onAction)
                    }
                    CasinoRoot.Content(
                        activity, paddings, onAction as Function1<*, *>, activity.casinoViewModel(), null, composer, 0
                    )
                } else {
                    composer.S()
                }
                return unit
            }
            8 -> {
                val onAction = first as Function1<*, *>
                val activity = second as CasinoActivity
                val composer = p1 as q_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    CasinoNavigation.Content(onAction, activity.casinoViewModel(), composer, 48)
                } else {
                    composer.S()
                }
                return unit
            }
            else -> {
                val onAction = first as Function1<*, *>
                val viewModel = second as CasinoViewModel2
                val composer = p1 as q_2
                // This branch casts p2 without reading it, so it draws on every call with no P
                // check.
                p2 as Int
                CasinoNavigation.Content(onAction, viewModel, composer, s1.x_2.u(49))
                return unit
            }
        }
    }

    /**
     * id is always 3 here, whatever ignoredId holds.
     */
    constructor(ignoredId: Int, first: String, second: Function1<*, *>) {
        id = 3
        this.second = second
        this.first = first
    }

    /**
     * ignoredIndex is never read, and id comes from the last parameter.
     */
    constructor(first: Any?, second: Any?, ignoredIndex: Int, id: Int) {
        this.id = id
        this.first = first
        this.second = second
    }
}

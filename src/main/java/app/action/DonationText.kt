/*
 * Draws a header row in Jetpack Compose: showHeader lays out a padded row that holds the label
 * drawn by showLabel and a divider in the theme's divider color, and showLabel draws the text in
 * the label typography. Each function first folds its changed bits into flags, passes them to
 * state.P, and at the end registers a restart lambda holding its own arguments.
 */
package app.action

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.compose.ComposableRestartLambda
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.ThemeLocals
import f3.i
import f3.j_2
import g2.a_2
import g2.m_2
import g2.p_2
import n1.h5_2
import n1.r0_2
import s1.q_2
import s1.x_2
import unnamed.Outlines
import y0.h_2
import y0.r_2

fun showHeader(text: String, state: q_2, changed: Int) {
    state.a0(-329611922)
    val modifier = m_2.d
    var flags: Int
    // Bits 6 describe the modifier and bits 0x30 the text; when the caller leaves them zero,
    // state.f is asked and 4 or 2 (32 or 16) is stored. For example, changed 0 with both reported
    // unchanged gives 2 or 16 = 18, so (flags and 0x13) != 18 is false.
    if ((changed and 6) == 0) {
        flags = (if (state.f(modifier)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or if (state.f(text)) 32 else 16
    }
    if (state.P(flags and 1, (flags and 0x13) != 18)) {
        val padded = b_2.k(c_2.c(modifier, 1.0f), 0f, 20f, 0f, 10f, 5)
        val arrangement = h_2.c
        val alignment = g2.c_2.m
        val measurePolicy = r_2.a(arrangement, alignment, state, 0)
        val hashCode = java.lang.Long.hashCode(state.T)
        val localMap = state.l()
        val materialized = a_2.c(padded, state)
        val factory: i = j_2.b
        state.c0()
        if (state.S) {
            state.k(factory)
        } else {
            state.m0()
        }
        x_2.q(measurePolicy, j_2.f, state)
        x_2.q(localMap, j_2.e, state)
        val setHash = j_2.g
        if (state.S || state.M() != hashCode) {
            Outlines.applyCompositeKeyHash(hashCode, state, hashCode, setHash)
        }
        x_2.q(materialized, j_2.d, state)
        // Masking with 0x70 passes on only the text bits, which showLabel reads at the same 0x30
        // position; its modifier bits stay zero, so showLabel asks about the modifier itself.
        showLabel(flags and 0x70, HorizontalAlignElement(alignment), text, state)
        r0_2.b(b_2.k(modifier, 0f, 7f, 0f, 0f, 13), (state.j(ThemeLocals.localColors) as AppColors).divider, 1, 0f, state, 384, 8)
        state.p(true)
    } else {
        state.S()
    }
    val scope = state.s()
    if (scope != null) {
        scope.d = HeaderRestartLambda(text, changed, 0)
    }
}

fun showLabel(changed: Int, modifier: p_2, text: String, state: q_2) {
    state.a0(1839854942)
    val flags: Int
    if ((changed and 6) == 0) {
        flags = (if (state.f(modifier)) 4 else 2) or changed
    } else {
        flags = changed
    }
    val textFlags = if ((changed and 0x30) == 0) flags or (if (state.f(text)) 32 else 16) else flags
    if (state.P(textFlags and 1, (textFlags and 0x13) != 18)) {
        // Shifting right by 3 moves the text bits from 0x30 down to 6, so 32 becomes 4.
        h5_2.b(text, b_2.k(modifier, 12f, 0f, 0f, 0f, 14), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.label, state, (textFlags shr 3) and 0xe, 0, 65532)
    } else {
        state.S()
    }
    val scope = state.s()
    if (scope != null) {
        scope.d = ComposableRestartLambda(modifier, text, changed, 8)
    }
}

// Stand-in for two renamed classes R8 merged into this one name: the Oracle ODA chat SDK's stack helper
// (i) and the casino lobby's loading/locked game placeholder (f: one grey box of the given dimens).
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

object e_2 {
    /** The caller's stack, element 0 being the method that called i(). */
    @JvmStatic
    fun i(): Array<StackTraceElement> {
        val stack = Throwable().stackTrace
        return stack.copyOfRange(1, stack.size)
    }

    /** A game's placeholder box, [heightRes] by [widthRes] (dimen resource ids). */
    @JvmStatic
    @Composable
    fun f(heightRes: Int, widthRes: Int) {
        Box(Modifier.height(dimensionResource(heightRes)).width(dimensionResource(widthRes)).background(Color(0xFF3A3A3A)))
    }

    /** A section title's placeholder box: [modifier] sized, at most [heightRes] (a dimen resource id) high. */
    @JvmStatic
    @Composable
    fun e(heightRes: Int, modifier: Modifier) {
        Box(modifier.heightIn(max = dimensionResource(heightRes)).background(Color(0xFF3A3A3A)))
    }
}

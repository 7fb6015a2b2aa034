package s1

import androidx.compose.runtime.MutableState

/** Adapter: stands in for the renamed androidx.compose.runtime.MutableState; hands on to it. */
interface a1_2<T> : MutableState<T>, p2_2<T> {
    companion object {
        /** Wraps a real MutableState so the decompiled casts to a1_2 hold. */
        @JvmStatic
        fun <T> of(state: MutableState<T>): a1_2<T> =
            if (state is a1_2<T>) state else object : a1_2<T>, MutableState<T> by state {}
    }
}

package s1

import androidx.compose.runtime.State

/** Adapter: stands in for the renamed androidx.compose.runtime.State; hands on to it. */
interface p2_2<T> : State<T> {
    companion object {
        /** Wraps a real State so the decompiled casts to p2_2 hold. */
        @JvmStatic
        fun <T> of(state: State<T>): p2_2<T> = if (state is p2_2<T>) state else object : p2_2<T>, State<T> by state {}
    }
}

package s1

import androidx.compose.runtime.Composer

/** Adapter: stands in for the renamed androidx.compose.runtime.Composer.Companion; hands on to it. */
object l_2 {
    /** Composer.Empty */
    @JvmField
    val a: Any = Composer.Empty
}

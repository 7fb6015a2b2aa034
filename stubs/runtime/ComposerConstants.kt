package runtime

import androidx.compose.runtime.Composer

/** Adapter: stands in for the renamed androidx.compose.runtime.Composer.Companion; hands on to it. */
object ComposerConstants {
    /** Composer.Empty */
    @JvmField
    val EMPTY: Any = Composer.Empty
}

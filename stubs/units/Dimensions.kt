// Adapter: Compose's Dp equality under the name app.ui2.PathStyle uses; hands on to compose-ui-unit.
package units

import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmStatic
    fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}

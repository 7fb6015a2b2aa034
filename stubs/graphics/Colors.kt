// Adapter: Compose's Color equality under the name app.ui2.PathStyle uses; hands on to compose-ui-graphics.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}

package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Builds the jackpot tiers' text gradients from their colour stops. */
object GradientFactory {
    fun create(stops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*stops)
}

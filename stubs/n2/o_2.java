package n2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Adapter: stands in for the renamed top-level helpers of androidx.compose.ui.graphics
 * (ColorKt.Color, RectangleShapeKt.RectangleShape); hands on to them. Colours are packed longs.
 */
public final class o_2 {
    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private o_2() {
    }

    /** Color(argb int) */
    public static long c(int color) {
        return ColorKt.Color(color);
    }

    /** Color(argb long) */
    public static long d(long color) {
        return ColorKt.Color(color);
    }
}

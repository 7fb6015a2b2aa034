package n1;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter: stands in for the renamed androidx.compose.material3.ButtonDefaults; hands on to its
 * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
 * (JVM name buttonColors-ro_MJ88, reached through a method handle because the Kotlin name
 * mangling makes it unnamable from Java). R8 had dropped the disabled colours, which the callers
 * always leave at their defaults (default mask bits 4 and 8). Colours are packed longs.
 */
public final class a0_2 {
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a0_2() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor) with the caller's default mask */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                    composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor); the disabled colours take their defaults */
    public static ButtonColors c(long containerColor, long contentColor, Composer composer, int changed) {
        return a(containerColor, contentColor, composer, changed, 12);
    }
}

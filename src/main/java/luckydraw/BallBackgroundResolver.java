/*
 * Maps a lottery ball number to the drawable used as its background, choosing a filled or a blank
 * variant. One shared instance is created when the class loads and is exposed as instance.
 */
package luckydraw;

import android.util.Log;

import be.evvaria.meridianbet.common.R;

public final class BallBackgroundResolver {

    /**
     * Assigned once in the static block below; the class has no fields of its own, so one shared
     * object is enough.
     */
    public static final BallBackgroundResolver instance;

    static {
        BallBackgroundResolver ballBackgroundResolver = new BallBackgroundResolver();
        instance = ballBackgroundResolver;
    }

    // Numbers share a colour by their remainder modulo 8.
    public final int getBallBackground(int numberBall, boolean dynamic) {
        // Example: 17 % 8 is 1, so ball 17 gets ui_lucky_1; 16 % 8 is 0, so ball 16 gets
        // ui_lucky_8, and every multiple of eight uses the eighth colour.
        return switch (numberBall % 8) {
            case 0 -> {
                // A true dynamic picks the filled drawable and false picks the _blank one; every
                // case below follows the same rule.
                if (dynamic) {
                    yield R.drawable.ui_lucky_8;
                } else {
                    yield R.drawable.ui_lucky_8_blank;
                }
            }
            case 1 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_1;
                } else {
                    yield R.drawable.ui_lucky_1_blank;
                }
            }
            case 2 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_2;
                } else {
                    yield R.drawable.ui_lucky_2_blank;
                }
            }
            case 3 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_3;
                } else {
                    yield R.drawable.ui_lucky_3_blank;
                }
            }
            case 4 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_4;
                } else {
                    yield R.drawable.ui_lucky_4_blank;
                }
            }
            case 5 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_5;
                } else {
                    yield R.drawable.ui_lucky_5_blank;
                }
            }
            case 6 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_6;
                } else {
                    yield R.drawable.ui_lucky_6_blank;
                }
            }
            case 7 -> {
                if (dynamic) {
                    yield R.drawable.ui_lucky_7;
                } else {
                    yield R.drawable.ui_lucky_7_blank;
                }
            }
            // Reached only for negative numbers, because Java's % keeps the sign of the dividend
            // (-3 % 8 is -3). The caller then gets 0 instead of a drawable id.
            default -> {
                Log.d("o", "getBallBackground: (numberBall) " + this);
                yield 0;
            }
        };
    }

}

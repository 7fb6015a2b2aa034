/*
 * Measures a list of children and builds a LayoutResult for one of twenty-five variants chosen by
 * index. Each call reads densityState, takes the layout direction from the scope, and has the
 * shared ColumnMeasurer measure the children against the constraints with that direction and
 * measureConfig. It then reads trailingState. The packed size the measurer returns is split into
 * width and height, and HttpRequestSender.layout builds the result from them plus an
 * AvailabilityFragment holding the same measurer, the same measurables list and the variant
 * number. Indices 0 to 23 map to the same number, and any other index maps to 24.
 */
package app.casino;

import app.layout.HttpRequestSender;
import app.layout.LayoutPolicy;
import app.layout.LayoutResult;

import java.util.List;

import app.runtime.MutableState;
import app.constraints.Alignment;
import app.constraints.ColumnMeasurer;
import app.geometry.LayoutDirection;

public final class IndexedMeasurePolicy implements LayoutPolicy {
    /**
     * Set once in the constructor. Values below 0 or above 23 reach the default branch, so 24, 25
     * and -1 all produce variant 24.
     */
    public final int index;
    /**
     * Read at the start of each branch before the measurer is called.
     */
    public final MutableState densityState;
    /**
     * The same instance both measures here and is handed to every AvailabilityFragment this policy
     * creates.
     */
    public final ColumnMeasurer measurer;

    /**
     * Given as the alignment argument to every measure call. It is the same for all indices.
     */
    public final Alignment measureConfig;

    /**
     * Read in each branch after measuring and before the result is built.
     */
    public final MutableState trailingState;

    public IndexedMeasurePolicy(MutableState densityState, ColumnMeasurer measurer, Alignment measureConfig, MutableState trailingState, int index) {
        this.index = index;
        this.densityState = densityState;
        this.measurer = measurer;
        this.measureConfig = measureConfig;
        this.trailingState = trailingState;
    }

    /**
     * The constraints value reaches the measurer unchanged, and the same measurables list
     * reference goes both to measuring and to the fragment.
     */
    @Override
    public final LayoutResult measure(HttpRequestSender scope, List measurables, long constraints) {
        // Every index measures alike; only the placement variant passed on differs.
        // The measured size packs the width in the high 32 bits and the height in the low 32 bits.
        switch (index) {
            // Index 0 keeps the step order every branch uses: read densityState, get the
            // direction, measure, read trailingState, then build the result.
            case 0: {
                densityState.getValue();
                // The direction is taken from the scope on each call, so a scope whose direction
                // changes between passes gets a new measurement.
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                // With size 0x0000019000000064 the shift gives width 400 and the mask gives height
                // 100.
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 0));
            }
            // Index 1 differs from index 0 only in passing variant 1 to the fragment.
            case 1: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                // The mask is a long literal, so the AND keeps exactly the lower 32 bits before
                // the narrowing cast to int.
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 1));
            }
            // Index 2 builds its fragment with variant 2 and shares every other argument with
            // index 0.
            case 2: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                // The right shift brings the upper half down, and the int cast then keeps only
                // those 32 bits as the width.
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 2));
            }
            // Index 3 hands variant 3 to the fragment after the usual measurement.
            case 3: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 3));
            }
            // Index 4 hands variant 4 to the fragment. Width and height come from the same packed
            // size as every other index.
            case 4: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 4));
            }
            // Index 5 hands variant 5 to the fragment together with this policy's measurer.
            case 5: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 5));
            }
            // Index 6 hands variant 6 to the fragment. Its measurement uses the same measureConfig
            // as index 0.
            case 6: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 6));
            }
            // Index 7 hands variant 7 to the fragment.
            case 7: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 7));
            }
            // Index 8 hands variant 8 to the fragment. The measurables list it passes is the one
            // just measured.
            case 8: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 8));
            }
            // Index 9 hands variant 9 to the fragment.
            case 9: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 9));
            }
            // Index 10 hands variant 10 to the fragment, with the width taken from the high half
            // and the height from the low half.
            case 10: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 10));
            }
            // Index 11 hands variant 11 to the fragment.
            case 11: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 11));
            }
            // Index 12 hands variant 12 to the fragment. Its density and trailing reads happen
            // around the measurement as in every other branch.
            case 12: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 12));
            }
            // Index 13 hands variant 13 to the fragment.
            case 13: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 13));
            }
            // Index 14 hands variant 14 to the fragment.
            case 14: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 14));
            }
            // Index 15 hands variant 15 to the fragment. Its constraints go to the measurer
            // unchanged.
            case 15: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 15));
            }
            // Index 16 hands variant 16 to the fragment.
            case 16: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 16));
            }
            // Index 17 hands variant 17 to the fragment.
            case 17: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 17));
            }
            // Index 18 hands variant 18 to the fragment. Its layout direction comes from the scope
            // passed to this call.
            case 18: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 18));
            }
            // Index 19 hands variant 19 to the fragment.
            case 19: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 19));
            }
            // Index 20 hands variant 20 to the fragment.
            case 20: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 20));
            }
            // Index 21 hands variant 21 to the fragment.
            case 21: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 21));
            }
            // Index 22 hands variant 22 to the fragment.
            case 22: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 22));
            }
            // Index 23 is the last explicit case and hands variant 23 to the fragment.
            case 23: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 23));
            }
            // Reached by any index not listed above. Because the variant is fixed at 24 here,
            // index 24 and index 100 build identical results.
            default: {
                densityState.getValue();
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                Alignment alignment = measureConfig;
                long size = measurer.measure(constraints, layoutDirection, alignment, measurables);
                trailingState.getValue();
                return HttpRequestSender.layout(scope, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new AvailabilityFragment(measurer, measurables, 24));
            }
        }
    }
}

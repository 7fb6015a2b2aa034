/*
 * Draws the promotion progress section for one CasinoPromotionProgressItemUI. It builds a modifier
 * chain with a drag handler that calls onDecreaseBoosterIndex for a negative delta and
 * onIncreaseBoosterIndex for a positive one, and lays it out through a constraint measure policy
 * whose content receives the item and the two action callbacks. Helper objects are read back from
 * the composer with M and rebuilt only when M returns the l_2.a value or a key check changes. When
 * the body is skipped, S is called instead, and in both cases a restart lambda holding every
 * argument is registered.
 */
package app.casino3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;

import content.ConstraintContentLambda;

import kotlin.Unit;

import d3.k1_2;
import androidx.compose.ui.layout.MeasurePolicy;

import g2.m_2;
import androidx.compose.ui.Modifier;

import g3.m1_2;

import i4.i;
import i4.k_2;

import kotlin.jvm.functions.Function1;

import lambdas.ConstraintInvalidator;
import lambdas.ConstraintMeasurePolicy;
import lambdas.ConstraintSemantics;

import n2.o_2;

import s1.a1_2;
import s1.c1_2;
import s1.l_2;
import s1.q_2;
import s1.t1_2;
import s1.x_2;

import z2.h_2;
import z2.z_2;

public abstract class PromotionProgressBar {

    public static final void showPromotionProgress(CasinoPromotionProgressItemUI item, kotlin.jvm.functions.Function0 onMainAction, kotlin.jvm.functions.Function0 onPartialAction, kotlin.jvm.functions.Function0 onDecreaseBoosterIndex, kotlin.jvm.functions.Function0 onIncreaseBoosterIndex, q_2 composer, int changed) {
        composer.a0(-1578084925);
        // change flags of the first four parameters
        int dirty = changed | (composer.h(item) ? 4 : 2) | (composer.h(onMainAction) ? 32 : 16)
                | (composer.h(onPartialAction) ? 256 : 128) | (composer.h(onDecreaseBoosterIndex) ? 2048 : 1024);
        // Each of the first four arguments adds one bit of a pair (4 or 2, 32 or 16, 256 or 128,
        // 2048 or 1024), depending on h; onIncreaseBoosterIndex contributes only through changed.
        // The mask 9363 keeps bits 1, 2, 16, 128, 1024 and 8192, so with h false for all four and
        // changed = 8192, dirty & 9363 is 9362 and the second argument is false; with changed = 0
        // it is 1170 and the argument is true.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            int decreaseBits = dirty & 7168;
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(m_2.d, 1.0f), o_2.d(4279244828L), o_2.a);

            // dirty & 7168 keeps bits 1024, 2048 and 4096, and equals 2048 only when h returned
            // true for onDecreaseBoosterIndex and changed set neither 1024 nor 4096.
            boolean handlerKeyChanged = decreaseBits == 2048;
            Object gestureHandler = composer.M();

            Object stateHolder = l_2.a;
            if (handlerKeyChanged || gestureHandler == stateHolder) {
                // The handler's first action is onDecreaseBoosterIndex and its second is
                // onIncreaseBoosterIndex, which CallbackPairLambda kind 0 calls for negative and
                // positive deltas respectively.
                gestureHandler = new TapGestureHandler(onDecreaseBoosterIndex, onIncreaseBoosterIndex);
                composer.j0(gestureHandler);
            }

            h_2 pointerDefaults = z_2.a;
            Unit unit = Unit.INSTANCE;
            // The pointer-input element, keyed on Unit and carrying the handler, is appended after
            // the existing modifiers.
            Modifier gestureModifier = background.then(new SuspendPointerInputElement(unit, null, (PointerInputEventHandler) gestureHandler, 6));
            composer.Y(-1003410150);
            composer.Y(212064437);
            composer.p(false);
            c4.c_2 density = (c4.c_2) composer.j(m1_2.h);
            Object cachedMeasurer = composer.M();
            i4.m_2 measurer = (i4.m_2) (cachedMeasurer == stateHolder ? w00.c_2.e(density, composer) : cachedMeasurer);
            Object cachedScope = composer.M();
            i layoutScope = (i) (cachedScope == stateHolder ? w00.c_2.c(composer) : cachedScope);
            Object cachedRemeasure = composer.M();
            if (cachedRemeasure == stateHolder) {
                // The remeasure flag starts as Boolean.FALSE and is shared by the measure policy
                // and the invalidator built below.
                cachedRemeasure = x_2.l(Boolean.FALSE);
                composer.j0(cachedRemeasure);
            }
            a1_2 remeasureRequested = (a1_2) cachedRemeasure;
            Object cachedConstraintSet = composer.M();
            k_2 constraintSet = (k_2) (cachedConstraintSet == stateHolder ? w00.c_2.d(layoutScope, composer) : cachedConstraintSet);
            Object cachedTracker = composer.M();
            a1_2 contentTracker = (a1_2) (cachedTracker == stateHolder ? w00.c_2.n(unit, c1_2.b, composer) : cachedTracker);
            // The single | rather than || makes both h and d run on every call, even when h has
            // already returned true.
            boolean policyKeyChanged = composer.h(measurer) | composer.d(257);
            Object measurePolicy = composer.M();
            if (policyKeyChanged || measurePolicy == stateHolder) {
                measurePolicy = new ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 11);
                composer.j0(measurePolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) measurePolicy;

            Object invalidator = composer.M();
            if (invalidator == stateHolder) {
                // Built only once, from the remeasure flag and the constraint set; no key check
                // ever rebuilds it.
                invalidator = new ConstraintInvalidator(remeasureRequested, constraintSet, 11);
                composer.j0(invalidator);
            }
            kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) invalidator;

            boolean measurerChanged = composer.h(measurer);
            Object semantics = composer.M();
            if (measurerChanged || semantics == stateHolder) {
                semantics = new ConstraintSemantics(measurer, 11);
                composer.j0(semantics);
            }
            // The content lambda receives the tracker, scope, invalidator, item and both action
            // callbacks, and k1_2.a gets the gesture modifier with the semantics function applied,
            // that content and the measure policy.
            k1_2.a(n3.l_2.a(gestureModifier, false, (Function1) semantics),
                    a2.h_2.c(1200550679, new ConstraintContentLambda(contentTracker, layoutScope, onHelpersChanged, item, onMainAction, onPartialAction, 2), composer),
                    policy, composer, 48);
            composer.p(false);
        } else {
            composer.S();
        }
        t1_2 next = composer.s();
        if (next != null) {
            // The restart lambda is given the caller's original changed value rather than dirty,
            // together with all five arguments.
            next.setD(new PromotionProgressRestartLambda(item, onMainAction, onPartialAction, onDecreaseBoosterIndex, onIncreaseBoosterIndex, changed, 0));
        }
    }
}

/*
 * Wraps two no-argument actions as a two-argument function whose behaviour is chosen by kind. Kind
 * 0 reads the second argument as a float delta and runs one action depending on its sign. Kind 1
 * and every other value read the arguments as a composer and an Integer and hand both actions on
 * to f_2.a. Kinds other than 0 and 1 first wrap each action in an ActionLambda that is rebuilt
 * only when needed.
 */
package app.casino3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.ActionLambda;

import s1.c1_2;
import s1.l_2;
import s1.x_2;

import z2.q_2;

public final class CallbackPairLambda implements Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;

    /**
     * Always selects kind 1 and does not store the int argument, so callers that need kind 0 or
     * the default branch use the four-argument constructor.
     */
    public CallbackPairLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public CallbackPairLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int i, byte b) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q_2 scope = (q_2) obj;
                float delta = ((Float) obj2).floatValue();
                // negative drag calls the first action, positive drag the second
                if (delta < 0.0f) {
                    this.first.invoke();
                } else if (delta > 0.0f) {
                    this.second.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The Integer argument is checked only by the getClass call below, which throws
                // NullPointerException when it is null; its value is not otherwise read.
                s1.q_2 restartComposer = (s1.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = x_2.u(7);
                com.bumptech.glide.f_2.a(this.first, this.second, restartComposer, flags);
                return Unit.INSTANCE;
            default:
                s1.q_2 composer = (s1.q_2) obj;
                int changed = (Integer) obj2;
                // (changed & 3) != 2 is false only when the low two bits are exactly 2: changed =
                // 2 gives false, while changed = 3 gives true.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    kotlin.jvm.functions.Function0 action = this.first;
                    boolean firstChanged = composer.f(action);
                    Object action2 = composer.M();
                    Object stateHolder = l_2.a;
                    // The wrapper is rebuilt when f reports that the first action changed or when
                    // M returns the l_2.a value; otherwise the object M returned is reused as the
                    // decrease callback.
                    if (firstChanged || action2 == stateHolder) {
                        action2 = new ActionLambda(action, 19);
                        composer.j0(action2);
                    }
                    kotlin.jvm.functions.Function0 onDecrease = (kotlin.jvm.functions.Function0) action2;
                    kotlin.jvm.functions.Function0 action3 = this.second;
                    boolean secondChanged = composer.f(action3);
                    Object action4 = composer.M();
                    if (secondChanged || action4 == stateHolder) {
                        action4 = new ActionLambda(action3, 20);
                        composer.j0(action4);
                    }
                    // Both wrappers are handed on, not the raw actions, together with the fixed
                    // value 6.
                    com.bumptech.glide.f_2.a(onDecrease, (kotlin.jvm.functions.Function0) action4, composer, 6);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
        }
    }
}

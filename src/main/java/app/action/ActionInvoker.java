/*
 * Implements Function2 by handing a stored string and int, plus the first argument cast to q_2, to
 * one of two rendering calls chosen by $r8$classId: 0 goes to HeaderContent.showHeader, and any
 * other id goes to FeatureRouter.route.
 */
package app.action;

import casino.ui.header.FeatureRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import s1.q_2;
import s1.x_2;

public final class ActionInvoker implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final int f$1;

    public ActionInvoker(String str, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 uiState = (q_2) obj;
        int i = this.$r8$classId;
        int i2 = this.f$1;
        String str = this.f$0;
        switch (i) {
            case 0:
                // The stored int has its lowest bit forced on before it goes to x_2.u, so an f$1
                // of 4 is passed as 5, while 5 stays 5.
                HeaderContent.showHeader(str, uiState, x_2.u(i2 | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                FeatureRouter.route(str, uiState, x_2.u(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}

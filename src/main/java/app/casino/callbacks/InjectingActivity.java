/*
 * Base activity that registers a context-available listener at construction and runs a one-time
 * injection step. The classId picks the casino or stream variant, and both the constructor and
 * inject cast this to that type.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity;
import stream.StreamActivity_GeneratedInjector;

/**
 * Shared injection base: classId 0 serves CasinoActivity, 1 serves StreamActivity.
 */
public abstract class InjectingActivity extends HomeActivity {
    public final int classId;
    /**
     * Set true on the first inject call, so later calls return at once and the injection step runs
     * at most once per instance.
     */
    public boolean injected;

    public InjectingActivity(int i) {
        super();
        classId = i;
        // Only 1 takes the stream branch here; any other value, not just 0, takes the casino
        // branch and its cast.
        switch (i) {
            case 1:
                injected = false;
                addOnContextAvailableListener(new androidx.appcompat.app.r_2((StreamActivity) this, 4));
                return;
            default:
                injected = false;
                addOnContextAvailableListener(new androidx.appcompat.app.r_2((CasinoActivity) this, 2));
                return;
        }
    }

    @Override
    public final void inject() {
        switch (classId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The generated component is cast to this branch's injector type; a mismatched
                    // component throws ClassCastException.
                    CasinoActivity_GeneratedInjector injector = (CasinoActivity_GeneratedInjector) generatedComponent();
                    CasinoActivity activity = (CasinoActivity) this;
                    injector.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    StreamActivity_GeneratedInjector injector = (StreamActivity_GeneratedInjector) generatedComponent();
                    StreamActivity activity = (StreamActivity) this;
                    injector.getClass();
                }
                return;
        }
    }
}

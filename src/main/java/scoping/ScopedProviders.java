package scoping;

import app.di.AppComponent;
import app.di.SwitchingProvider;

/** The component's scoped providers: one instance per binding id (DoubleCheck over a SwitchingProvider). */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static ox.c_2 create(AppComponent component, int id) {
        return ox.a_2.a(new SwitchingProvider(component, id));
    }
}

package upgrade;

import manager.AppStateManager;

/** Update check of the game use case, built by app.di.ServiceProvidersFactory over the app state manager. */
public class UpdateUseCase {
    public final AppStateManager appStateManager;

    public UpdateUseCase(AppStateManager appStateManager) {
        this.appStateManager = appStateManager;
    }
}

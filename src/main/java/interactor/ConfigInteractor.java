package interactor;

/** Interactor over the configuration and the initial-configuration repository. */
public class ConfigInteractor {
    public final int kind;
    public final app.data.flows.ConfigHolder configHolder;
    public final app.data.flows.InitialConfigRepository virtualEventRepository;

    public ConfigInteractor(int kind, app.data.flows.ConfigHolder configHolder, app.data.flows.InitialConfigRepository virtualEventRepository) {
        this.kind = kind;
        this.configHolder = configHolder;
        this.virtualEventRepository = virtualEventRepository;
    }
}

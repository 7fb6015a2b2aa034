package selection;

import app.data.flows.AccountSyncManager;
import flags.FlagHolder;

/** Local source of the bet slip, built by app.di.ServiceProvidersFactory from the feature flags and the account sync manager. */
public class BetSlipLocalSource {
    public final FlagHolder flags;
    public final AccountSyncManager accountSyncManager;

    public BetSlipLocalSource(FlagHolder flags, AccountSyncManager accountSyncManager) {
        this.flags = flags;
        this.accountSyncManager = accountSyncManager;
    }
}

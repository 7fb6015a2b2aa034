package creation;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Adapter: stands in for the renamed androidx.lifecycle.viewmodel.CreationExtras.Empty; its field
 * hands on to CreationExtras.Empty.INSTANCE.
 */
public final class EmptyExtras {
    public static final CreationExtras.Empty instance = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}

/*
 * Holds three AuthDialog constants created once when the class loads; each wraps a provider or
 * reset component with a fixed integer and a false flag.
 */
package app.ui.shared;

import app.auth.AuthDialog;
import app.casino.CasinoKeyProvider;
import app.reset.ResetDialogComponent;

public abstract class SharedKeyHolder {

    public static final AuthDialog firstKey = new AuthDialog(new CasinoKeyProvider(12), -471766171, false);
    public static final AuthDialog secondKey = new AuthDialog(new ResetDialogComponent(15), 726866922, false);
    public static final AuthDialog thirdKey = new AuthDialog(new ResetDialogComponent(16), -2015013013, false);

}

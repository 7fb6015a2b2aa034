// Stand-in for the Oracle ODA chat SDK's footer input controller (renamed into this package): the text field
// and the input source (e) currently running.
package androidx.appcompat.view.menu;

import android.widget.EditText;

import footer.DataSource;

public final class e_2 {
    public final EditText input;
    public DataSource e;

    public e_2(EditText input) {
        this.input = input;
    }

    /** Stops the running input source, if any. */
    public void stop() {
        if (e != null) {
            e.close();
            e = null;
        }
    }
}

package g2;

import androidx.compose.ui.Modifier;

/** Adapter: stands in for the renamed androidx.compose.ui.Modifier.Companion; hands on to it. */
public final class m_2 {
    /** Modifier (the empty modifier, Modifier.Companion) */
    public static final Modifier d = Modifier.Companion;

    private m_2() {
    }
}

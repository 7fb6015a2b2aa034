package ix;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Adapter: stands in for the renamed FragmentGetContextFix.FragmentGetContextFixEntryPoint. The app
 * binds nothing into the flag set, so it is Hilt's default, empty (the fix stays on).
 */
public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}

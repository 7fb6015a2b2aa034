package lx;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Adapter: Hilt's ViewComponentManager.FragmentContextWrapper under its own name, for a file that
 * builds it directly (its constructors are package-private); see {@link HiltContextWrapper}.
 */
public class FragmentContextWrapper extends HiltContextWrapper {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}

package kx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adapter: stands in for the renamed
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories; hands on to it. The decompiled
 * fragments call its getFragmentFactory under several invented names, all kept here.
 */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    /** The fragment's default factory, with Hilt's view-model factory in front of it. */
    public static ViewModelProvider.Factory getFragmentFactory(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory}. */
    public static ViewModelProvider.Factory create(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory}. */
    public static ViewModelProvider.Factory attach(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory}. */
    public static ViewModelProvider.Factory createFactory(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory}. */
    public static ViewModelProvider.Factory createInternal(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory}. */
    public static ViewModelProvider.Factory wrapFactory(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** Same as {@link #getFragmentFactory} (minified name). */
    public static ViewModelProvider.Factory a(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}

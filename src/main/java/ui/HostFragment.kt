package ui

/** The fragment a `by viewModels()` delegate's lambdas (OwnerGetter, ViewModelFactoryProvider...) belong to. */
typealias HostFragment = androidx.fragment.app.Fragment

package app.viewmodel

/** The fragment a `by viewModels()` delegate's lambdas (the *FactoryProvider classes, CapturedValueProvider) belong to. */
typealias HostFragment = androidx.fragment.app.Fragment

package app.ui

/** The fragment a `by viewModels()` delegate's lambdas (ProviderFactoryProducer) belong to. */
typealias HostFragment = androidx.fragment.app.Fragment

/** The fragment's default view-model factory under its Java getter's name, as the delegate lambdas (ProviderFactoryProducer, ChildFactoryProducer...) call it; Kotlin hides that getter behind the property. */
fun androidx.fragment.app.Fragment.getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory =
    defaultViewModelProviderFactory

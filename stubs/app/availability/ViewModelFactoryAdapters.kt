// Adapter: lifecycle 2.10 offers the default view-model factory as a Kotlin property; the first
// commit's ViewModelFactoryLookup calls it by its Java getter name.
package app.availability

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

fun HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory

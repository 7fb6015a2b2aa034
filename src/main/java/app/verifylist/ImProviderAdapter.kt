package app.verifylist

import androidx.fragment.app.Fragment
import app.verifymodel.ImProvider

/** The instant-message providers list of [fragment]; a tap verifies through the provider (DispatchingClickListener 13). */
class ImProviderAdapter(@JvmField val fragment: ProviderScreen) {
    /** The screen that verifies the phone number through a provider. */
    abstract class ProviderScreen : Fragment() {
        abstract fun verify(provider: ImProvider)
    }
}

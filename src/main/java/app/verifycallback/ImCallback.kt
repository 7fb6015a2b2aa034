package app.verifycallback

import app.verifylist.ImProviderAdapter
import app.verifymodel.ImProvider

/** What follows a retried session's completion ([kind] 29): the screen verifies through [provider] again unless [done]. */
class ImCallback(
    @JvmField val kind: Int,
    @JvmField val fragment: ImProviderAdapter.ProviderScreen,
    @JvmField val done: Boolean,
    @JvmField val provider: ImProvider
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (!done) fragment.verify(provider)
    }
}

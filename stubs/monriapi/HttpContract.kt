// Stand-in for the Monri payments SDK's HTTP helper contract and its list of meta option keys
// under their renamed names.
package monriapi

interface HttpContract

object MetaKeys {
    @JvmField val names: List<String> = listOf("integration_type", "library", "library_version")
}

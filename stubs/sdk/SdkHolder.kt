// Stand-in for the verification SDK's configuration holder (no registry here serves the SDK): the
// app's cookie store only asks for its instance.
package sdk

object SdkHolder {
    @JvmField
    val configCompanion: Config = Config

    object Config {
        fun getInstance(): Config = this
    }
}

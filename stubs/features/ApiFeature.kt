// Stand-in for play-services-basement's Feature (a named API feature and its version) under its renamed name.
package features

class ApiFeature(@JvmField val name: String, private val featureVersion: Long) {
    fun version(): Long = featureVersion

    fun getVersion(): Long = featureVersion
}

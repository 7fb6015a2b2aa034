// Stand-in for kotlin-reflect's DeserializedPackageFragment (renamed).
package deserialized

import descriptors.PackageFragment
import lookup.ClassDataFinder

abstract class DeserializedPackageFragment : PackageFragment {
    abstract val classDataFinder: ClassDataFinder
}

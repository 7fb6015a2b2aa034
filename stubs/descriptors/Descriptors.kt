// Stand-ins for kotlin-reflect's descriptor types (renamed): function copy builder and package fragments.
package descriptors

import annotating.AnnotationSet
import naming.Identifier
import receivers.ReceiverParameter
import substitution.TypeSubstitution
import types.KotlinTypeRef

interface Visibility

interface DeclarationOwner

interface FunctionDescriptor

interface PackageFragment

interface PackageFragmentProvider {
    fun collectPackageFragments(packageName: String, packageFragments: MutableCollection<PackageFragment>)
}

interface CopyBuilder {
    fun keepSourceElement(): CopyBuilder

    fun setValueParameters(parameters: List<*>): CopyBuilder

    fun setKind(kind: Int): CopyBuilder

    fun dropOriginal(): CopyBuilder

    fun hideForSignatureClash(): CopyBuilder

    fun setVisibility(visibility: Visibility): CopyBuilder

    fun hideForResolution(): CopyBuilder

    fun setOwner(owner: DeclarationOwner): CopyBuilder

    fun setDispatchReceiver(receiver: ReceiverParameter): CopyBuilder

    fun setAdditionalAnnotations(annotations: AnnotationSet): CopyBuilder

    fun setSignatureChange(): CopyBuilder

    fun markSynthesized(): CopyBuilder

    fun setSubstitution(substitution: TypeSubstitution): CopyBuilder

    fun setTypeParameters(parameters: List<*>): CopyBuilder

    fun setName(name: Identifier): CopyBuilder

    fun setReturnType(type: KotlinTypeRef): CopyBuilder

    fun build(): FunctionDescriptor
}

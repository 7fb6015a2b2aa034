/*
 * Bundles many zero-argument producers into one class, with selector choosing what invoke does
 * with source. Most selectors turn an owner getter, another SwitchLambda or a fragment into a
 * ViewModelStoreOwner, so sheet, page and detail owners can be chained. Two reset a text node's
 * substitution and invalidate the node. The rest build name sets or annotation lists from
 * deserialized Kotlin class metadata. The class keeps no state of its own, so each invoke
 * recomputes its result, and a source of the wrong type for the selector throws
 * ClassCastException.
 */
package ui.obrevo

import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.internal.measurement.c4_2
import contexts.Components
import deserialization.DeserializedClass
import deserialization.DeserializedDeclaration
import deserialization.MemberScope
import descriptors.DeclarationDescriptor
import descriptors.PropertyMember
import functions.FunctionMember
import kotlin.jvm.functions.Function0
import lists.ListOwnerLambda
import names.NameResolver
import nodes.NodeInvalidation
import pages.DetailFragment
import pages.DetailOwnerLambda
import pages.PageFragment
import pages.PageOwnerLambda
import panels.PanelFragment
import protos.FunctionProto
import protos.PropertyProto
import reflectcache.EnumEntryNames
import sheets.SheetFragment
import sheets.SheetOwnerLambda
import textnode.SimpleTextNode
import textnode.StyledTextNode
import types.KotlinType
import util.Descriptors

class SwitchLambda(private val source: Any?, private val selector: Int): Function0<Any?> {
    /**
     * Shorthand for selector 11: the given producer's iterable is turned into a set.
     */
    constructor(producer: Function0<*>) : this(producer, 11)

    override fun invoke(): Any? {
        // Any selector not listed, such as 29, treats source as a ListOwnerLambda.
        return when (selector) {
            // Selectors 0 to 5 all ask the owner getter for its value and require it to be a
            // ViewModelStoreOwner.
            0 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            1 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            2 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            3 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            4 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            5 -> (source as OwnerGetterLambda).invoke() as ViewModelStoreOwner
            6 -> source as PanelFragment
            // Delegates to another SwitchLambda, so owner producers can be nested; the inner
            // result must also be a store owner.
            7 -> (source as SwitchLambda).invoke() as ViewModelStoreOwner
            8 -> {
                val node = source as SimpleTextNode
                // Clearing the substitution is followed by invalidating semantics, measurement and
                // draw, in that order; the branch returns true.
                node.substitution = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            9 -> {
                val node = source as StyledTextNode
                node.substitution = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            10 -> {
                val entries = source as EnumEntryNames

                // Collects names from the function and property members of every supertype's
                // member scope, then from the class proto's own function and property entries.
                val set = HashSet<Any?>()

                val descriptor = entries.classDescriptor as DeserializedClass
                val typeConstructor = descriptor.typeConstructor
                val context = descriptor.context
                val classProto = descriptor.classProto

                for (supertype in typeConstructor.getSupertypes() as Collection<*>) {
                    for (member in Descriptors.getContributed((supertype as KotlinType).getMemberScope(), null, 3) as Collection<DeclarationDescriptor>) {
                        // Only function and property members contribute names.
                        if (member !is FunctionMember && member !is PropertyMember)
                            continue
                        set.add(member.getName())
                    }
                }

                for (it in classProto.functionList as List<FunctionProto>) {
                    // Each proto name entry goes through c4_2.v with the class context's
                    // NameResolver before it is added.
                    set.add(c4_2.v(context.nameResolver as NameResolver, it.name))
                }

                for (it2 in classProto.propertyList as List<PropertyProto>) {
                    set.add(c4_2.v(context.nameResolver as NameResolver, it2.name))
                }

                val result = set.plus(set)
                result
            }
            11 -> {
                ((source as Function0<*>).invoke() as Iterable<*>).toSet()
            }
            12 -> {
                val scope = source as MemberScope
                val nonDeclaredNames = scope.getNonDeclaredNames()
                // If the scope reports no non-declared names, the whole result is null. Otherwise
                // it is the union of class names, names with stored protos and the non-declared
                // names.
                val result2 = if (nonDeclaredNames == null) null
                    else (scope.getClassNames() as Set<Any?>).plus(scope.store.protosByName.keys as Iterable<Any?>).plus(nonDeclaredNames as Iterable<Any?>)
                result2
            }
            13 -> {
                val declaration = source as DeserializedDeclaration
                val context = declaration.context
                (context.components as Components).annotationLoader.loadAnnotations(declaration.proto, context.nameResolver as NameResolver).toList()
            }
            14 -> (source as SheetOwnerLambda).invoke() as ViewModelStoreOwner
            15 -> (source as SheetOwnerLambda).invoke() as ViewModelStoreOwner
            // Selectors 16, 20 and 27 return the fragment itself as the owner.
            16 -> source as SheetFragment
            17 -> (source as SwitchLambda).invoke() as ViewModelStoreOwner
            18 -> (source as PageOwnerLambda).invoke() as ViewModelStoreOwner
            19 -> (source as PageOwnerLambda).invoke() as ViewModelStoreOwner
            20 -> source as PageFragment
            21 -> (source as SwitchLambda).invoke() as ViewModelStoreOwner
            22 -> (source as DetailOwnerLambda).invoke() as ViewModelStoreOwner
            23 -> (source as DetailOwnerLambda).invoke() as ViewModelStoreOwner
            24 -> (source as DetailOwnerLambda).invoke() as ViewModelStoreOwner
            25 -> (source as DetailOwnerLambda).invoke() as ViewModelStoreOwner
            26 -> (source as DetailOwnerLambda).invoke() as ViewModelStoreOwner
            27 -> source as DetailFragment
            28 -> (source as SwitchLambda).invoke() as ViewModelStoreOwner
            else -> (source as ListOwnerLambda).invoke() as ViewModelStoreOwner
        }
    }
}

/*
 * A function reference for ClassId.getOuterClassId: invoke delegates to it, and name, owner and
 * signature describe that method to Kotlin reflection.
 */
package metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import names.ClassId

class OuterClassIdGetter(arity: Int) : FunctionReference(arity), (ClassId) -> Any? {
    override fun invoke(classId: ClassId): Any? =
        classId.getOuterClassId()

    override val name: String
        get() = "getOuterClassId"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ClassId::class.java)

    override fun getSignature(): String =
        "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"

    /**
     * Shared instance with arity 1, the single ClassId argument.
     */
    companion object {
        @JvmField
        val INSTANCE = OuterClassIdGetter(1)
    }
}

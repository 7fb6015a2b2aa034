// Stand-ins for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor / AnnotationArrayArgumentVisitor (renamed).
package annotations

import literals.ClassLiteral
import naming.ClassIdentifier
import naming.Identifier

interface ArgumentVisitor {
    fun visit(name: Identifier, value: Any?)

    fun visitClassLiteral(name: Identifier, value: ClassLiteral)

    fun visitEnum(name: Identifier, enumClassId: ClassIdentifier, entryName: Identifier)

    fun visitArray(name: Identifier): ArrayVisitor?

    fun visitAnnotation(classId: ClassIdentifier, name: Identifier): ArgumentVisitor?

    fun finish()
}

interface ArrayVisitor

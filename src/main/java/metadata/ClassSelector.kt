/*
 * A one-argument function object whose mode field, set by the chosen constructor, picks the body
 * of invoke; the Int constructor passes its value to Lambda as arity, and the context constructor
 * fixes arity 1.
 */
package metadata

import context.ResolutionContext
import kotlin.jvm.internal.Lambda
import model.Group
import names.ClassId
import types.TypeConstants

    class ClassSelector : Lambda<Any>, (Any) -> Any {
        val mode: Int

        constructor(arity: Int) : super(arity) {
            mode = 0
        }

        constructor(context: ResolutionContext) : super(1) {
            mode = 1
        }

        // mode 0 counts a group's members, mode 1 maps any class id to the fallback constant
        override fun invoke(value: Any): Any =
            when (mode) {
                0 -> (value as Group).members.size
                else -> {
                    value as ClassId
                    TypeConstants.FALLBACK
                }
            }

        companion object {
            /**
             * ClassSelector(1) resolves to the Int constructor, so this shared instance runs mode
             * 0.
             */
            @JvmField
            val INSTANCE = ClassSelector(1)
        }
    }

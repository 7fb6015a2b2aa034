/*
 * Runs one of two callbacks over a CodeDialog, chosen by kind. Kind 0 takes no real argument: it
 * marks the dialog dirty and then calls its invalidate callback. Any other kind expects a
 * DrawContext and draws the dialog's root scaled by its scaleX and scaleY.
 */
package app.ui2

import app.callbacks2.DrawContext
import app.callbacks2.Transform
import chat.bots.ViewUtils
import kotlin.jvm.internal.Lambda

class ActionLambda(
    val component: CodeDialog,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    // kind selects which of the merged bodies runs
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val component = this.component
                component.isDirty = true
                (component.invalidateCallback as () -> Any?).invoke()
                Unit
            }
            else -> {
                val drawScope = p0 as DrawContext
                val component = this.component
                val root = component.root
                val scaleX = component.scaleX
                val scaleY = component.scaleY
                val renderScope = drawScope.renderScope()
                val size = renderScope.currentSize()
                renderScope.canvas().save()
                // The canvas is saved before the scale is applied, and restoreState sits in
                // finally, so it also runs when root.draw throws.
                try {
                    (renderScope.transform as Transform).scale(scaleX, scaleY, 0L)
                    root.draw(drawScope)
                } finally {
                    ViewUtils.restoreState(renderScope, size)
                }
                Unit
            }
        }
    }
}

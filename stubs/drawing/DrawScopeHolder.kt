// Stand-in for Compose ui's draw-context holder (its size as packed float bits and its transform).
package drawing

import androidx.compose.ui.graphics.drawscope.DrawTransform

interface DrawScopeHolder {
    fun getTransform(): DrawTransform
    fun getSize(): Long
    fun setSize(size: Long)
}

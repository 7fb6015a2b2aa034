/*
 * Checks whether the holder's text equals the text of the input in its current layout result.
 * Kinds 0 and 1 delegate to kind 2 and return false when holder is null.
 */
package app.coroutine

import app.codec.LayoutResult

class StateMatchLambda(val holder: LayoutResultHolder?, val kind: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> {
                holder?.let { StateMatchLambda(it, 2).invoke() } ?: false
            }
            1 -> {
                holder?.let { StateMatchLambda(it, 2).invoke() } ?: false
            }
            else -> {
                // Kind 2 throws on a null holder; a null layout result makes input null, so text
                // is compared with null.
                val text = holder!!.text
                val input = (holder.layoutResult.value as LayoutResult?)?.input
                text == input?.text
            }
        }
    }
}

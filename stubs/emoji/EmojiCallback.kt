// Stand-in for androidx.emoji2.text internals (EmojiProcessor's callback, TypefaceEmojiRasterizer,
// EmojiSpan, DefaultSpanFactory, UnprecomputeTextOnModificationSpannable) under their renamed names;
// those are not public in emoji2. Called members only.
package emoji

import android.text.Spannable
import android.text.SpannableStringBuilder

interface EmojiCallback {
    fun handleEmoji(c: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean
    fun getResult(): Any?
}

class EmojiMetadata(@JvmField val flags: Int)

class EmojiSpan(@JvmField val metadata: EmojiMetadata)

class DefaultSpanFactory

class SpannableWrapper(text: Spannable) : SpannableStringBuilder(text)

// Adapter (issue 23): EmojiCompat under the name app.store.DeferredRunner uses; hands on to emoji2.
package emoji

import androidx.emoji2.text.EmojiCompat

object EmojiLoader {
    @JvmStatic fun isConfigured(): Boolean = EmojiCompat.isConfigured()
    @JvmStatic fun get(): EmojiCompat = EmojiCompat.get()
}

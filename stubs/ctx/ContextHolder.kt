// Stand-in for media3's audio-capabilities context holder under its renamed name.
package ctx

import android.content.Context

class ContextHolder(@JvmField val context: Context)

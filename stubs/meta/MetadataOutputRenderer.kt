// Stand-in for androidx.media3.exoplayer.metadata.MetadataRenderer under its renamed name.
package meta

import android.os.Looper
import renderer.MediaRenderer
import renderer.RenderListener

class MetadataOutputRenderer(@JvmField val listener: RenderListener, @JvmField val looper: Looper?) : MediaRenderer

// Stand-in for a media library's renamed player binding (a capture/playback callback attached to a
// looper), as OracleChatLauncher's stream branch calls it.
package media

import android.os.Looper

open class PlayerBinding {
    @JvmField var looper: Looper? = null

    open fun attach(looper: Looper, handler: Any?) {
        this.looper = looper
    }
}

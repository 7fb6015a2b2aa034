package app.media

import android.net.Uri

/** Holds the recorder that records audio into a file given by its Uri. */
class AudioRecorderHolder(@JvmField val recorder: Recorder) {
    /** Records audio into the file at [uri]. */
    fun interface Recorder {
        fun x(uri: Uri)
    }
}

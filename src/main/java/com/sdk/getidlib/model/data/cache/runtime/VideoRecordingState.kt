/*
 * Holds mutable state for a recorded video: its length, file, id, readable text and phrases. clean
 * returns every field to the same value it starts with.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.empty
import java.io.File

class VideoRecordingState {
    var videoSecondsDuration: Int = defaultSelfieVideoSecondsDuration()
    var video: File? = defaultMedia()
    var videoId: String? = defaultMedia()
    var readableText: String? = String.empty
    var phrases: List<String>? = emptyList()

    private fun defaultMedia(): Nothing? = null

    private fun defaultSelfieVideoSecondsDuration(): Int = 10

    fun clean() {
        videoSecondsDuration = defaultSelfieVideoSecondsDuration()
        video = defaultMedia()
        videoId = defaultMedia()
        readableText = String.empty
        phrases = emptyList()
    }

    fun setVideoSecondsDuration(maxVideoDuration: Int?) {
        // Null leaves the duration unchanged; otherwise both values are multiplied by 1000 before
        // taking the minimum, so a maximum of 5 with the default 10 stores 5000.
        maxVideoDuration?.let { maxSecondsDuration ->
            videoSecondsDuration = Math.min(maxSecondsDuration * 1000, videoSecondsDuration * 1000)
        }
    }
}

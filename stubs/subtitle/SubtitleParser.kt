// Stand-in for androidx.media3.extractor.text.SubtitleParser (+OutputOptions) under its renamed names.
package subtitle

import media.MediaConsumer

interface SubtitleParser {
    fun parse(bytes: ByteArray, offset: Int, length: Int, options: OutputOptions?, consumer: MediaConsumer)
}

class OutputOptions

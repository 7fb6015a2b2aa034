// Stand-in for androidx.media3.extractor.ts (TsExtractor, SectionReader, SectionPayloadReader,
// TrackIdGenerator) under their renamed names; media3 is not on the class path. Called members only.
package transport

import android.util.SparseArray
import extractor.TrackSink
import media.ParsableBytes
import media.TimeAdjuster

class TsDemuxer(@JvmField var mode: Int) {
    @JvmField val readers: SparseArray<Any?> = SparseArray()
    @JvmField var remainingPmts: Int = 0
}

interface SectionCallback {
    fun setup(adjuster: TimeAdjuster, output: TrackSink, idGenerator: TrackIds)
    fun consume(data: ParsableBytes)
}

class SectionReader(@JvmField val callback: SectionCallback)

class TrackIds

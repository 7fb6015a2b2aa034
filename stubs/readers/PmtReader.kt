// Stand-in for androidx.media3.extractor.ts.TsExtractor.PmtReader under its renamed name.
package readers

import extractor.TrackSink
import media.ParsableBytes
import media.TimeAdjuster
import transport.SectionCallback
import transport.TrackIds
import transport.TsDemuxer

class PmtReader(@JvmField val demuxer: TsDemuxer, @JvmField val pid: Int) : SectionCallback {
    override fun setup(adjuster: TimeAdjuster, output: TrackSink, idGenerator: TrackIds) {
    }

    override fun consume(data: ParsableBytes) {
    }
}

// Stand-in for androidx.media3.extractor.ExtractorOutput under its renamed name.
package extractor

interface TrackSink

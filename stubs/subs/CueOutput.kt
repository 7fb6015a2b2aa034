// Stand-in for media3's CuesWithTiming output helper and zxing-android-embedded's BarcodeCallback,
// under their renamed names. Called members only.
package subs

import holders.ValueHolder
import media.MediaConsumer
import subtitle.OutputOptions

object CueOutput {
    @JvmStatic
    fun emit(cues: ValueHolder, options: OutputOptions?, consumer: MediaConsumer) {
        consumer.accept(cues.value)
    }
}

/** Told about scan results of a barcode view. */
interface ScanListener

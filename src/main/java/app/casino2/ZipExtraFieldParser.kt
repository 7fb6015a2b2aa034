/*
 * Serves as one two-argument function object for four unrelated jobs, chosen by variant. Variant 0
 * restarts RoundedButton, 1 restarts JackpotViews.JackpotItem, 2 reads an extended timestamp zip
 * extra field, and any other value reads an NTFS extra field. The four generic fields change
 * meaning with the variant, and each constructor stores its arguments so that invoke can cast them
 * back in the right order. For the zip variants, invoke receives the header id and data size,
 * reads from a byte source held in a field, and writes times into Ref.ObjectRef holders.
 */
package app.casino2

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import jackpot.JackpotViews
import java.io.IOException
import kotlin.jvm.internal.Ref
import runtime.ComposeHelpers
import runtime.UiState
import streams.ByteSource
import streams.RealByteSource
import ui.SourceConfig

class ZipExtraFieldParser : Function2<Any?, Any?, Any?> {
    /**
     * Variants 0 and 1 are fixed by the typed constructors; any other value comes from the
     * Ref-based constructor.
     */
    val variant: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(firstArg: AmusnetJackpotUI, secondArg: androidx.room.c_2, thirdArg: String, fourthArg: Function1<*, *>, flags: Int) {
        variant = 1
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Passing 2 selects the extended timestamp reader, and any value other than 0, 1 or 2 selects
     * the NTFS reader, where the fields are read back in a different arrangement.
     */
    constructor(thirdArg: Any?, firstArg: Any?, secondArg: Ref.ObjectRef<*>, fourthArg: Ref.ObjectRef<*>, variant: Int) {
        this.variant = variant
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    /**
     * Parameter names are shuffled against the fields: text goes to thirdArg and secondaryText to
     * firstArg, which is the order invoke reads back for RoundedButton.
     */
    constructor(thirdArg: String, secondArg: SourceConfig, firstArg: String, fourthArg: Function1<*, *>, flags: Int) {
        variant = 0
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.fourthArg = fourthArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> RoundedButton(
                thirdArg as String,
                secondArg as SourceConfig,
                firstArg as String,
                fourthArg as Function1<*, *>,
                first as UiState,
                ComposeHelpers.updateFlags(1),
            )
            // The jackpot restart passes its four fields in declaration order with a change mask
            // from updateFlags(1).
            1 -> JackpotViews.JackpotItem(
                firstArg as AmusnetJackpotUI,
                secondArg as androidx.room.c_2,
                thirdArg as String,
                fourthArg as Function1<*, *>,
                first as UiState,
                ComposeHelpers.updateFlags(1),
            )
            // first is taken as the extra field header id and second as its data size.
            2 -> invoke(
                thirdArg as ByteSource,
                firstArg as Ref.ObjectRef<Any?>,
                secondArg as Ref.ObjectRef<Any?>,
                fourthArg as Ref.ObjectRef<Any?>,
                first as Int,
                second as Long,
            )
            else -> invoke(first as Int, second as Long)
        }
        return Unit
    }

    // Extended timestamp extra field (0x5455): a flags byte followed by the flagged 4-byte times
    private operator fun invoke(
        source: ByteSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createdTime: Ref.ObjectRef<Any?>,
        headerId: Int,
        dataSize: Long,
    ) {
        // Any other header id is ignored, and no bytes are read.
        if (headerId == 21589) {
            var requiredSize = 1L
            // This check runs before any read, so an empty field fails without consuming input.
            if (dataSize < 1L) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            val value = source.readByte()
            val hasModified = (value.toInt() and 1) == 1
            val hasAccessed = (value.toInt() and 2) == 2
            val hasCreated = (value.toInt() and 4) == 4
            if (hasModified) {
                requiredSize = 5L
            }
            if (hasAccessed) {
                requiredSize += 4L
            }
            // Example: flags byte 5 sets modified and created, so 1 + 4 + 4 = 9 bytes are needed;
            // a dataSize of 8 throws and 9 or more passes. Every size is checked before any time
            // is read.
            if (dataSize < if (hasCreated) requiredSize + 4L else requiredSize) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // Times are read in modified, accessed, created order, each as a little-endian int,
            // and any bytes beyond the flagged times are not consumed here.
            if (hasModified) {
                modifiedTime.element = source.readIntLe()
            }
            if (hasAccessed) {
                accessTime.element = source.readIntLe()
            }
            if (hasCreated) {
                createdTime.element = source.readIntLe()
            }
        }
    }

    // NTFS extra field: attribute tag 0x0001 holds three 8-byte times
    @Suppress("UNCHECKED_CAST")
    private operator fun invoke(headerId: Int, dataSize: Long) {
        // In this variant the fields hold the three time refs and the source, arranged differently
        // than in variant 2.
        val zipEntry = thirdArg as Ref.ObjectRef<Any?>
        val source = firstArg as RealByteSource
        val accessTime = secondArg as Ref.ObjectRef<Any?>
        val createdTime = fourthArg as Ref.ObjectRef<Any?>
        // Tags other than 1 are skipped without reading.
        if (headerId == 1) {
            // The first ref must still be null, so a second tag 1 seen through the same refs
            // fails.
            if (zipEntry.element != null) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            }
            if (dataSize != 24L) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            }
            // The reads fill the zipEntry, accessTime and createdTime refs in that order, each
            // with one little-endian long.
            zipEntry.element = source.readLongLe()
            accessTime.element = source.readLongLe()
            createdTime.element = source.readLongLe()
        }
    }
}

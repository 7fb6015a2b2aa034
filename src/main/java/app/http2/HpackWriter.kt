package app.http2

import java.util.Arrays
import okio.Buffer
import okio.ByteString

@Suppress("JoinDeclarationAndAssignment")
class HpackWriter(val out: Buffer) {

    var headerTableSizeSetting = 4096

    /**
     * In the scenario where the dynamic table size changes multiple times between transmission of
     * header blocks, we need to keep track of the smallest value in that interval to avoid
     * completely clearing the table in the case where the minimum size has changed multiple times,
     * and then finally a larger (but still smaller than the original value) size is set.
     *
     * Note that this should represent the minimum by __size__, NOT by number. That is, if the table
     * size is originally changed to 200, then changed to 20, then changed to 100, the next header
     * block must contain dynamic table size update instructions for the values 20 and 100 (given
     * appropriate header table changes).
     *
     * In practice, the minimum value will almost always have the greatest effect on table
     * evictions, but setting a lower value may result in eviction of MORE ITEMS than if only the
     * final table size value was set.
     */
    var smallestHeaderTableSizeSetting = Int.MAX_VALUE

    var emitDynamicTableSizeUpdate = false
    var dynamicTable = arrayOfNulls<Header>(8)
    var nextDynamicTableIndex = dynamicTable.size - 1
    var dynamicTableCount = 0
    var dynamicTableByteCount = 0

    /**
     * Evicts the oldest entries, those at the highest indices, until at least bytesToRecover bytes
     * are freed. It can free more than asked because whole entries are removed. A zero or negative
     * request does nothing.
     */
    fun evictToRecoverBytes(bytesToRecover: Int) {
        var bytesToRecover = bytesToRecover
        if (bytesToRecover <= 0) return
        var entriesToEvict = 0
        var i = dynamicTable.size - 1
        while (i >= nextDynamicTableIndex && bytesToRecover > 0) {
            val entrySize = dynamicTable[i]!!.size
            bytesToRecover -= entrySize
            dynamicTableByteCount -= entrySize
            dynamicTableCount--
            entriesToEvict++
            i--
        }
        // Shifts the surviving entries toward the end of the array so they stay contiguous.
        // Example: size 8, next 4, entries in 5..7; evicting index 7 moves 5..6 to 6..7, clears 5
        // and sets next to 5.
        System.arraycopy(dynamicTable, nextDynamicTableIndex + 1, dynamicTable,
            nextDynamicTableIndex + 1 + entriesToEvict, dynamicTableCount)
        Arrays.fill(dynamicTable, nextDynamicTableIndex + 1, nextDynamicTableIndex + 1 + entriesToEvict, null)
        nextDynamicTableIndex += entriesToEvict
    }

    /**
     * An entry larger than the whole table empties the table and is not added.
     */
    fun insertIntoDynamicTable(entry: Header) {
        val delta = entry.size

        // Clamp the maximum size of the table to the bytes we're allowed to use.
        if (delta > headerTableSizeSetting) {
            Arrays.fill(dynamicTable, null)
            nextDynamicTableIndex = dynamicTable.size - 1
            dynamicTableCount = 0
            dynamicTableByteCount = 0
            return  // Not an error. Empty the table without adding the entry.
        }

        // Evict headers to the required length.
        val bytesToEvict = dynamicTableByteCount + delta - headerTableSizeSetting
        evictToRecoverBytes(bytesToEvict)

        if (dynamicTableCount + 1 > dynamicTable.size) { // Need to grow?
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2) // Double the capacity.
            // The old contents go into the upper half so that newest-first order is kept. Growth
            // only happens when the table is full, which means next has reached -1.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextDynamicTableIndex = dynamicTable.size - 1 // Don't overwrite the elements we just copied!
            dynamicTable = doubled
        }
        // Stores at the current free slot, then moves the free slot one index lower.
        val index = nextDynamicTableIndex--
        dynamicTable[index] = entry
        dynamicTableCount++
        dynamicTableByteCount += delta
    }

    fun writeByteString(data: ByteString) {
        var result = 0L
        for (i in 0 until data.size) {
            val b = data[i].toInt() and 0xff
            result += HuffmanTable.CODE_LENGTHS[b]
        }

        // Huffman is used only when it is strictly shorter. result counts bits, so (result + 7)
        // shr 3 rounds up to bytes: 13 bits gives 2 bytes.
        if ((result + 7) shr 3 < data.size) { // Compute length in bytes.
            val huffmanBuffer = Buffer()
            var bits = 0L
            var bitCount = 0
            for (i in 0 until data.size) {
                val b = data[i].toInt() and 0xff
                val code = HuffmanTable.CODES[b]
                val codeBitCount = HuffmanTable.CODE_LENGTHS[b].toInt()

                // Only the low bitCount bits of bits are still pending. writeByte keeps the low 8
                // bits of b0, so bits that were already written are dropped.
                bits = bits shl codeBitCount
                bits = bits or code.toLong()
                bitCount += codeBitCount

                while (bitCount >= 8) {
                    bitCount -= 8
                    val b0 = bits shr bitCount
                    huffmanBuffer.writeByte(b0.toInt())
                }
            }

            // Pads the last byte with 1 bits, as HPACK requires. Example: 3 pending bits are
            // shifted left by 5, then OR 0x1f sets the five low bits.
            if (bitCount > 0) {
                bits = bits shl 8 - bitCount
                bits = bits or (0xffL ushr bitCount)
                huffmanBuffer.writeByte(bits.toInt())
            }

            val encoded = huffmanBuffer.readByteString()
            writeInt(encoded.size, 0x7f, 0x80) // Set the huffman flag.
            out.write(encoded)
        } else {
            writeInt(data.size, 0x7f, 0)
            out.write(data)
        }
    }

    fun writeHeaders(headerBlock: ArrayList<Header>) {
        if (emitDynamicTableSizeUpdate) {
            // The smallest size is sent first, then the current one, so the peer evicts down to
            // the minimum. When the minimum is not smaller, the single update is enough.
            if (smallestHeaderTableSizeSetting < headerTableSizeSetting) {
                writeInt(smallestHeaderTableSizeSetting, 0x1f, 0x20)
            }
            emitDynamicTableSizeUpdate = false
            smallestHeaderTableSizeSetting = Int.MAX_VALUE
            writeInt(headerTableSizeSetting, 0x1f, 0x20)
        }

        var i = 0
        val size = headerBlock.size
        while (i < size) {
            val header = headerBlock[i]
            // Only the name is lowercased, for both lookup and emission. The value is used as
            // given.
            val name = header.name.toAsciiLowercase()
            var value = header.value

            // Consult the names index to find the index of the initial name and maybe its value.
            var headerIndex = -1
            var headerNameIndex = -1
            val staticIndex = StaticHeaders.NAME_TO_FIRST_INDEX[name]
            if (staticIndex != null) {
                // Match in the static header table, so we have an index for the field name.
                val staticI = staticIndex!!.toInt()
                // Static table indices are 1-based, so the array position is one less.
                headerNameIndex = staticI + 1

                // Values are compared only when the name's first index is 2 through 7, against
                // that entry and the next. Any other static match reuses the name only.
                if (2 <= headerNameIndex && headerNameIndex < 8) { // Only search a subset of the static header table.
                    if (StaticHeaders.STATIC_HEADER_TABLE[staticI].value == value) { // Header matches the static header table value: don't search for a dynamic header match.
                        headerIndex = headerNameIndex
                    } else if (StaticHeaders.STATIC_HEADER_TABLE[staticI + 1].value == value) { // Match the next static header table value.
                        headerIndex = headerNameIndex + 1
                    }
                }
            }

            // Consult the headers index to find the index after a dynamic lookup.
            if (headerIndex == -1) { // Didn't have a static match. Search for an exact dynamic header match.
                val start = nextDynamicTableIndex + 1
                val length = dynamicTable.size
                // The scan runs from the newest entry, so a remembered name match is the most
                // recent one.
                for (j in start until length) {
                    val dynamicEntry = dynamicTable[j]!!
                    if (dynamicEntry.name == name) {
                        if (dynamicEntry.value == value) {
                            // The newest entry gets static table size + 1, and older entries count
                            // upward from there.
                            headerIndex = j - nextDynamicTableIndex + StaticHeaders.STATIC_HEADER_TABLE.size
                            break
                        }

                        // As we scan, remember the first matching name in case we don't find an exact
                        // header match.
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - nextDynamicTableIndex + StaticHeaders.STATIC_HEADER_TABLE.size
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // Indexed Header Field.
                writeInt(headerIndex, 0x7f, 0x80)
            } else if (headerNameIndex == -1) {
                // Literal Header Field with Incremental Indexing - New Name.
                out.writeByte(0x40)
                writeByteString(name)
                writeByteString(value)
                insertIntoDynamicTable(header)
            } else if (name.startsWith(Header.RESPONSE_STATUS_PREFIX) && name != Header.RESPONSE_STATUS) {
                // Literal Header Field without Indexing - Indexed Name.
                writeInt(headerNameIndex, 0x0f, 0)
                writeByteString(value)
            } else {
                // Literal Header field with Incremental Indexing - Indexed Name.
                writeInt(headerNameIndex, 0x3f, 0x40)
                writeByteString(value)
                insertIntoDynamicTable(header)
            }
            i++
        }
    }

    /**
     * HPACK integer with a prefix of prefixMask bits, OR'd with bits. Example with 0x1f and 1337:
     * 0x1f, then 1306 as 0x9a, 0x0a.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {
        var value = value
        // Write the raw value for a single byte value.
        if (value < prefixMask) {
            out.writeByte(bits or value) // Fits in a single byte.
            return
        }

        // Write the mask to start a multibyte value.
        out.writeByte(bits or prefixMask)
        value -= prefixMask

        // Write 7 bits at a time 'til we're done.
        while (value >= 0x80) {
            val b = value and 0x7f
            out.writeByte(b or 0x80) // Set the high bit.
            value = value ushr 7
        }
        out.writeByte(value)
    }
}

// Adapters: OkHttp's HPACK parts under the names HpackWriter uses: its Header, Hpack's static table
// (StaticHeaders) and the Huffman code table (HuffmanTable), which okhttp 4.12 keeps private in its
// Huffman object and is read from there.
package app.http2

typealias Header = okhttp3.internal.http2.Header

typealias StaticHeaders = okhttp3.internal.http2.Hpack

/** The pseudo-header prefix ":". */
val okhttp3.internal.http2.Header.Companion.RESPONSE_STATUS_PREFIX: okio.ByteString
    get() = okhttp3.internal.http2.Header.PSEUDO_PREFIX

/** The entry's HPACK size (name + value + 32). */
val okhttp3.internal.http2.Header.size: Int
    get() = hpackSize

object HuffmanTable {
    val CODES: IntArray = huffmanField("CODES") as IntArray
    val CODE_LENGTHS: ByteArray = huffmanField("CODE_BIT_COUNTS") as ByteArray

    private fun huffmanField(name: String): Any =
        okhttp3.internal.http2.Huffman::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)!!
}

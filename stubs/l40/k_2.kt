// Adapter: stands in for the renamed okio.ByteString; it is the real class.
package l40

typealias k_2 = okio.ByteString

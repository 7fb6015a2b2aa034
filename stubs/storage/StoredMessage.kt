// Stand-in for the Oracle ODA chat SDK's stored message row.
package storage

class StoredMessage {
    @JvmField var id: Long = 0
    @JvmField var sessionId: String? = null
    @JvmField var source: String? = null
    @JvmField var payload: String? = null
    @JvmField var read: Boolean = false
    @JvmField var timestamp: String? = null
}

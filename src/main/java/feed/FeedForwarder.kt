package feed

/** Hands feed requests on to its client. */
class FeedForwarder(@JvmField val client: FeedClient)

/** The feed client; o() fetches the next feed result. */
interface FeedClient {
    suspend fun o(): Any?
}

// Stand-in for engine.io-client's polling XHR request (its fields are private there): the response
// it holds and its events, emitted through engine.io's Emitter.
package polling

import io.socket.emitter.Emitter
import okhttp3.Response

class PollingRequest : Emitter() {
    lateinit var response: Response

    fun fireEvent(event: String, vararg args: Any?) {
        emit(event, *args)
    }
}

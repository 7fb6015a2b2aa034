// Stand-ins for RxJava's Observable and ObservableSource (renamed).
package streams

import rxfunctions.Transform

interface StreamSource

abstract class Stream : StreamSource {
    abstract fun map(mapper: Transform): Stream
}

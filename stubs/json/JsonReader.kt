// Stand-in for Lottie's JsonReader (renamed); peekToken() returns the token ordinal (1 = array start).
package json

abstract class JsonReader {
    abstract fun peekToken(): Int

    abstract fun beginArray()

    abstract fun endArray()

    abstract fun hasNext(): Boolean

    abstract fun nextDouble(): Double
}

// Stand-in for Lottie's ValueParser (renamed): reads one value from JSON at a scale.
package parsing

import json.JsonReader

interface ValueParser {
    fun parse(reader: JsonReader, scale: Float): Any
}

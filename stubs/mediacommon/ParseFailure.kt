// Stand-in for androidx.media3.common.ParserException under its renamed name; media3 is not on the class path.
package mediacommon

class ParseFailure(message: String?) : Exception(message)

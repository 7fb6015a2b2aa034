// Stand-in for androidx.media3.extractor.text.webvtt (WebvttCssParser, WebvttCssStyle, WebvttCueParser,
// WebvttParserUtil) under its renamed names; media3 is not on the class path. Called members only.
package webvtt

import media.ParsableBytes
import java.util.regex.Matcher
import java.util.regex.Pattern

class CssParser {
    @JvmField val buffer: ParsableBytes = ParsableBytes()
    @JvmField val builder: StringBuilder = StringBuilder()

    companion object {
        @JvmField val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")
        @JvmField val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespace(input: ParsableBytes) {
            while (input.bytesLeft() > 0 && input.data[input.position].toInt().toChar().isWhitespace()) {
                input.setPosition(input.position + 1)
            }
        }

        @JvmStatic
        fun readIdentifier(input: ParsableBytes, builder: StringBuilder): String {
            builder.setLength(0)
            while (input.bytesLeft() > 0) {
                val c = input.data[input.position].toInt().toChar()
                if (!(c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_')) break
                builder.append(c)
                input.setPosition(input.position + 1)
            }
            return builder.toString()
        }

        @JvmStatic
        fun nextToken(input: ParsableBytes, builder: StringBuilder): String? {
            skipWhitespace(input)
            if (input.bytesLeft() == 0) return null
            val identifier = readIdentifier(input, builder)
            if (identifier.isNotEmpty()) return identifier
            val c = input.data[input.position].toInt().toChar()
            input.setPosition(input.position + 1)
            return c.toString()
        }
    }
}

class CssStyle {
    @JvmField var targetId: String = ""
    @JvmField var targetTag: String = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice: String = ""
    @JvmField var fontFamily: String? = null
    @JvmField var hasFontColor: Boolean = false
    @JvmField var hasBackgroundColor: Boolean = false
    @JvmField var fontColor: Int = 0
    @JvmField var backgroundColor: Int = 0
    @JvmField var linethrough: Int = -1
    @JvmField var underline: Int = -1
    @JvmField var bold: Int = -1
    @JvmField var italic: Int = -1
    @JvmField var fontSizeUnit: Int = -1
    @JvmField var fontSize: Float = 0f
    @JvmField var rubyPosition: Int = -1
    @JvmField var combineUpright: Boolean = false
}

/** One parsed cue: its id, timing line and text. */
class CueEntry(@JvmField val id: String?, @JvmField val timing: String, @JvmField val text: String)

object CueParser {
    @JvmField val HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    @JvmStatic
    fun parseCue(id: String?, timing: Matcher, data: ParsableBytes, styles: List<CssStyle>): CueEntry? {
        val text = StringBuilder()
        while (true) {
            val line = data.readLine(Charsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
        }
        return CueEntry(id, timing.group(), text.toString())
    }
}

object HeaderCheck {
    @JvmStatic
    @Throws(mediacommon.ParseFailure::class)
    fun validate(data: ParsableBytes) {
        val line = data.readLine(Charsets.UTF_8)
        if (line == null || !line.startsWith("WEBVTT")) {
            throw mediacommon.ParseFailure("Expected WEBVTT. Got $line")
        }
    }
}

/*
 * Turns a flat list of numbers read from JSON into a GradientColor. Groups of four numbers become
 * color stops, and any trailing pairs become opacity stops. When opacity stops are present, both
 * kinds are merged onto one sorted set of positions, and each merged position gets a color and an
 * opacity. The single Int field colorCount is shared by every role of the class. parse reads it as
 * the expected stop count and may overwrite it. The shader constructor stores a compiled GL shader
 * handle in it. The version, call and delegate methods report it or use it as an index.
 */
package app.bridge

import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import colorutil.ColorMath
import gl.GlUtil
import gradients.GradientColor
import json.JsonReader
import mathutil.MathUtils
import modules.VersionSource
import parsing.ValueParser
import properties.PropertyValues
import text.TextBuilders
import java.util.ArrayList
import java.util.Arrays
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class GradientParser : BonusFlow, VersionSource, ReadOnlyProperty<Any?, Any?>, ValueParser {
    /**
     * Holds the number of color stops that parse expects; -1 tells parse to derive the count from
     * the input. parse rewrites it in the two-stop shorthand case, so a reused instance keeps that
     * value for later calls.
     */
    @JvmField
    var colorCount: Int = 0

    /**
     * With no argument, three color stops are expected.
     */
    constructor() {
        colorCount = 3
    }

    constructor(value: Int) {
        colorCount = value
    }

    // Compiles a GL shader of the given type and keeps its handle.
    constructor(type: Int, source: String) {
        val shader = GLES20.glCreateShader(type)
        GlUtil.checkError(kotlin.jvm.internal.t_2.h(type, "glCreateShader type="))
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, 35713, status, 0)
        // A zero result from the status query is treated as a failed compile. The info log is read
        // before the shader is deleted, so the message still carries the compiler output.
        if (status[0] == 0) {
            val message = TextBuilders.start(type, "Could not compile shader ", ": '")
                .append(GLES20.glGetShaderInfoLog(shader) as Any?).append("' source: ").append(source)
                .toString()
            GLES20.glDeleteShader(shader)
            throw RuntimeException(message)
        }
        // The shader handle goes into the count field, so getLocalVersion, call and getValue on
        // such an instance work with the handle.
        colorCount = shader
    }

    /**
     * The count keeps its initializer value of 0.
     */
    constructor(first: Int, second: Int)

    // Reads color stops (position, r, g, b) followed by optional opacity stops (position, opacity)
    // and merges both into one gradient.
    override fun parse(reader: JsonReader, scale: Float): Any {
        val arrayList = ArrayList<Float>()
        // When the peeked token is 1, the numbers are wrapped in an array that is opened here and
        // closed after reading. Otherwise the numbers are read straight from the current position.
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        while (reader.hasNext()) {
            arrayList.add(reader.nextDouble().toFloat())
        }
        // A single stop starting at 1.0 is expanded into two identical stops at 0 and 1. For
        // example, [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], and the count
        // becomes 2.
        if (arrayList.size == 4 && arrayList[0] == 1.0f) {
            arrayList[0] = 0.0f
            arrayList.add(1.0f)
            arrayList.add(arrayList[1])
            arrayList.add(arrayList[2])
            arrayList.add(arrayList[3])
            colorCount = 2
        }
        if (isArray) {
            reader.endArray()
        }
        if (colorCount == -1) {
            // Each stop takes four numbers, so 12 numbers give 3 stops.
            colorCount = arrayList.size / 4
        }
        val count = colorCount
        val positions = FloatArray(count)
        val colors = IntArray(count)
        var index = 0
        var red = 0
        var green = 0
        var colorEnd: Int
        while (true) {
            // Each value is routed by its offset in its group of four. Offset 0 is the position,
            // and offsets 1 to 3 are red, green and blue, scaled from 0..1 to 0..255 by
            // truncation. The color is stored when blue arrives, always with alpha 255. For
            // example, 0.5 becomes 127.
            colorEnd = colorCount * 4
            if (index >= colorEnd) {
                break
            }
            val stop = index / 4
            val d = arrayList[index].toDouble()
            val component = index % 4
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) {
                            colors[stop] = Color.argb(255, red, green, (d * 255.0).toInt())
                        }
                    } else {
                        green = (d * 255.0).toInt()
                    }
                } else {
                    red = (d * 255.0).toInt()
                }
            } else if (stop > 0) {
                val previous = positions[stop - 1]
                val current = d.toFloat()
                // A position that does not rise above the previous one is nudged. For example,
                // previous 0.5 and current 0.5 give 0.51, which keeps the array usable for the
                // binary searches below.
                if (previous >= current) {
                    positions[stop] = current + 0.01f
                } else {
                    positions[stop] = d.toFloat()
                }
            } else {
                positions[stop] = d.toFloat()
            }
            index++
        }
        val gradient = GradientColor(positions, colors)
        // Any values beyond the color stops are opacity pairs. With none, the color-only gradient
        // is returned.
        if (arrayList.size <= colorEnd) {
            return gradient
        }
        val alphaCount = (arrayList.size - colorEnd) / 2
        val alphaPositions = FloatArray(alphaCount)
        val alphaOpacities = FloatArray(alphaCount)
        var alphaIndex = 0
        while (colorEnd < arrayList.size) {
            // colorEnd starts at a multiple of four, so even indices are positions and odd ones
            // are opacities. alphaIndex advances after each opacity. For example, 8 color values
            // followed by 0, 1, 1, 0 give opacity positions [0, 1] and opacities [1, 0].
            if (colorEnd % 2 == 0) {
                alphaPositions[alphaIndex] = arrayList[colorEnd]
            } else {
                alphaOpacities[alphaIndex] = arrayList[colorEnd]
                alphaIndex++
            }
            colorEnd++
        }
        var merged = gradient.positions
        if (merged.size == 0) {
            merged = alphaPositions
        } else if (alphaCount != 0) {
            // Standard merge of two ascending arrays in which an equal position is written once
            // and counted as a duplicate. For example, color positions [0, 1] and opacity
            // positions [0, 0.5, 1] fill [0, 0.5, 1] with 2 duplicates, and the array is trimmed
            // from 5 to 3.
            val size = merged.size + alphaCount
            val combined = FloatArray(size)
            var duplicates = 0
            var colorCursor = 0
            var alphaCursor = 0
            for (k in 0 until size) {
                val length = merged.size
                var alphaPosition = Float.NaN
                val colorPosition: Float = if (colorCursor < length) {
                    merged[colorCursor]
                } else {
                    Float.NaN
                }
                if (alphaCursor < alphaCount) {
                    alphaPosition = alphaPositions[alphaCursor]
                }
                if (!alphaPosition.isNaN() && !(colorPosition < alphaPosition)) {
                    if (!colorPosition.isNaN() && !(alphaPosition < colorPosition)) {
                        combined[k] = colorPosition
                        colorCursor++
                        alphaCursor++
                        duplicates++
                    } else {
                        combined[k] = alphaPosition
                        alphaCursor++
                    }
                } else {
                    combined[k] = colorPosition
                    colorCursor++
                }
            }
            merged = if (duplicates == 0) {
                combined
            } else {
                Arrays.copyOf(combined, size - duplicates)
            }
        }
        val length = merged.size
        val mergedColors = IntArray(length)
        for (k in 0 until length) {
            val position = merged[k]
            // A non-negative color search means the position is a color stop. That stop keeps its
            // own color, and only its opacity is interpolated.
            val colorSearch = Arrays.binarySearch(positions, position)
            var alphaSearch = Arrays.binarySearch(alphaPositions, position)
            if (colorSearch >= 0 && alphaSearch <= 0) {
                val color = colors[colorSearch]
                val argb = run alpha@{
                    // The first opacity stop at or beyond the position is found, clamped to the
                    // last stop. For opacity stops 0→1.0 and 1→0.0, position 0.25 gives opacity
                    // 0.75 and alpha 191.
                    if (alphaCount >= 2 && !(position <= alphaPositions[0])) {
                        var stop = 1
                        while (stop < alphaCount) {
                            val stopPosition = alphaPositions[stop]
                            if (stopPosition < position && stop != alphaCount - 1) {
                                stop++
                                continue
                            }
                            val opacity: Float = if (stopPosition <= position) {
                                alphaOpacities[stop]
                            } else {
                                val previous = stop - 1
                                val previousPosition = alphaPositions[previous]
                                MathUtils.lerp(
                                    alphaOpacities[previous],
                                    alphaOpacities[stop],
                                    (position - previousPosition) / (stopPosition - previousPosition)
                                )
                            }
                            return@alpha Color.argb(
                                (opacity * 255.0f).toInt(),
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                            )
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    // With fewer than two opacity stops, or a position at or before the first one,
                    // the first opacity applies.
                    Color.argb(
                        (alphaOpacities[0] * 255.0f).toInt(),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color)
                    )
                }
                mergedColors[k] = argb
            } else {
                // binarySearch returns -(insertion point) - 1, and these two steps recover the
                // insertion point. A position between opacity stops therefore takes the opacity of
                // the next stop.
                if (alphaSearch < 0) {
                    alphaSearch++
                    alphaSearch = -alphaSearch
                }
                val opacity = alphaOpacities[alphaSearch]
                val argb = run color@{
                    // The color is interpolated channel by channel between the two color stops
                    // around the position. For example, stops at 0 and 1 with position 0.5 give
                    // fraction 0.5, the midpoint of each channel.
                    if (count >= 2 && position != positions[0]) {
                        var stop = 1
                        while (stop < count) {
                            val stopPosition = positions[stop]
                            if (stopPosition < position && stop != count - 1) {
                                stop++
                                continue
                            }
                            // Positions at or past the last color stop take that stop's color
                            // unchanged.
                            if (stop == count - 1 && position >= stopPosition) {
                                return@color Color.argb(
                                    (opacity * 255.0f).toInt(),
                                    Color.red(colors[stop]),
                                    Color.green(colors[stop]),
                                    Color.blue(colors[stop])
                                )
                            }
                            val previous = stop - 1
                            val previousPosition = positions[previous]
                            val fraction = (position - previousPosition) / (stopPosition - previousPosition)
                            val endColor = colors[stop]
                            val startColor = colors[previous]
                            return@color Color.argb(
                                (opacity * 255.0f).toInt(),
                                ColorMath.lerpChannel(fraction, Color.red(startColor), Color.red(endColor)),
                                ColorMath.lerpChannel(fraction, Color.green(startColor), Color.green(endColor)),
                                ColorMath.lerpChannel(fraction, Color.blue(startColor), Color.blue(endColor))
                            )
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    // With one color stop, or a position equal to the first stop, the first stored
                    // color is returned as it is, keeping alpha 255 instead of the looked-up
                    // opacity.
                    colors[0]
                }
                mergedColors[k] = argb
            }
        }
        return GradientColor(merged, mergedColors)
    }

    override fun getRemoteVersion(context: Context, name: String, flag: Boolean): Int {
        return 0
    }

    /**
     * The count field doubles as the local version, while getRemoteVersion always returns 0.
     */
    override fun getLocalVersion(context: Context, name: String): Int {
        return colorCount
    }

    override fun call(): FlowResult {
        return CountedResult(colorCount)
    }

    /**
     * The count field is used as the index into the owner's values.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as PropertyValues).values.get(colorCount)
    }
}

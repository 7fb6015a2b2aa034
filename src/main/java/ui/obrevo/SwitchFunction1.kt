/*
 * Packs many single-argument conversions into one Function1 chosen by selector. Some rebuild
 * Compose text styling values from saved lists or ints, and two look up kotlinx serializers for a
 * KClass. One reads a casino game's visibleKey, one logs, and several only cast their argument and
 * return Unit. The file-level suppression lets the code reach members outside their normal
 * visibility. A wrong argument type for the chosen selector throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.obrevo

import android.util.Log
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import callbacks.CallbackResult
import dates.DateHelper
import events.ScreenEvent
import androidx.compose.ui.text.font.FontWeight as Weight
import kotlin.reflect.KClass
import androidx.compose.ui.text.TextLinkStyles as LinkStyleSet
import androidx.compose.ui.text.ParagraphStyle as PlainAnnotation
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.AnnotatedString.Annotation as TextAnnotation
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.Saver as textUnitSaver
import androidx.compose.ui.text.SpanStyle as TextSpanStyle
import kotlinx.serialization.PolymorphicSerializer as InterfaceSerializer
import kotlinx.serialization.KSerializer as Serializer
import serializationbuiltins.BuiltinSerializers
import serializationinternal.BuiltinTypes
import serializationinternal.SerializerLookup
import androidx.compose.ui.text.style.TextGeometricTransform as GeometricTransform
import textstyle.Indent
import androidx.compose.ui.text.style.TextDecoration as TextMode
import ticket.TicketShareItem
import androidx.compose.ui.unit.TextUnit as TextSize

class SwitchFunction1(private val selector: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Unlisted selectors, such as 5, fall to the else branch and read p1 as a font weight.
        return when (selector) {
            0 -> {
                // Cast-only branch: it checks the argument's type and returns Unit.
                p1 as ScreenEvent
                Unit
            }
            8 -> {
                val kClass = p1 as KClass<*>
                // Lookup order: the generated serializer for the Java class, then the built-in
                // table, then a polymorphic serializer for interfaces; the branch yields null when
                // all three fail.
                var serializer: Serializer<*>? = SerializerLookup.compiledSerializer(kClass.java, *arrayOf())
                if (serializer == null) {
                    serializer = BuiltinTypes.SERIALIZERS[kClass] as Serializer<*>?
                }
                if (serializer == null) {
                    if (SerializerLookup.isInterface(kClass)) InterfaceSerializer(kClass) else null
                } else {
                    serializer
                }
            }
            9 -> {
                val kClass = p1 as KClass<*>
                var serializer: Serializer<*>? = SerializerLookup.compiledSerializer(kClass.java, *arrayOf())
                if (serializer == null) {
                    serializer = BuiltinTypes.SERIALIZERS[kClass] as Serializer<*>?
                }
                if (serializer == null) {
                    serializer = if (SerializerLookup.isInterface(kClass)) InterfaceSerializer(kClass) else null
                }
                if (serializer != null) {
                    // Same lookup as selector 8, but a serializer that is found gets wrapped with
                    // BuiltinSerializers.nullable.
                    BuiltinSerializers.nullable(serializer)
                } else {
                    null
                }
            }
            10 -> {
                p1 as Unit
                // Logs at error level with the current DateHelper time.
                Log.e("FINIS FETCH", "DATE = " + DateHelper.now())
                Unit
            }
            11 -> {
                (p1 as CasinoGameUI).visibleKey
            }
            14 -> {
                p1 as TicketShareItem
                Unit
            }
            15 -> {
                p1 as Unit
                Unit
            }
            21 -> {
                p1 as CallbackResult
                Unit
            }
            22 -> {
                (p1 as TextAnnotation) !is PlainAnnotation
            }
            23 -> {
                val range = p1 as Range<*>
                "[${range.start}, ${range.end})"
            }
            24 -> {
                val values = p1 as List<*>
                val restore: Function1<Any?, Any?> = { SpanStyleSaver.restore(it!!) }
                val first = values.get(0)
                // Each of the four slots (default, focused, hovered, pressed) is null when saved
                // as false or null and is otherwise restored by SpanStyleSaver. For example, [s,
                // false, null, s] keeps only the default and pressed styles.
                val style = if (first == false || first == null) null else restore.invoke(first) as TextSpanStyle
                val second = values.get(1)
                val focusedStyle = if (second == false || second == null) null else restore.invoke(second) as TextSpanStyle
                val third = values.get(2)
                val hoveredStyle = if (third == false || third == null) null else restore.invoke(third) as TextSpanStyle
                val fourth = values.get(3)
                var pressedStyle: TextSpanStyle? = null
                if (fourth != false && fourth != null) {
                    pressedStyle = restore.invoke(fourth) as TextSpanStyle
                }
                LinkStyleSet(style, focusedStyle, hoveredStyle, pressedStyle)
            }
            26 -> {
                // Builds a decoration straight from its int mask.
                TextMode(p1 as Int)
            }
            27 -> {
                val values = p1 as List<*>
                // Both list entries may be any Number; for example, [1, 0.5] gives scale 1f and
                // skew 0.5f.
                val scale = (values.get(0) as Number).toFloat()
                val skew = (values.get(1) as Number).toFloat()
                GeometricTransform(scale, skew)
            }
            28 -> {
                val values = p1 as List<*>
                val restore: Function1<Any?, Any?> = { TextSize.textUnitSaver.restore(it!!) }
                val first = values.get(0)
                // Both entries are restored with the TextUnit saver and then packed; a null entry
                // reaches !! and throws NullPointerException.
                val firstLine = (if (first != null) restore.invoke(first) as TextSize else null)!!.packedValue
                val second = values.get(1)
                var rest: TextSize? = null
                if (second != null) {
                    rest = restore.invoke(second) as TextSize
                }
                val restLine = rest!!.packedValue
                Indent(firstLine, restLine)
            }
            else -> {
                // Example: 700 gives FontWeight(700).
                Weight(p1 as Int)
            }
        }
    }
}

package ui.obrevo

import android.util.Log
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import callbacks.CallbackResult
import datastore.StoreCorruptionException
import dates.DateHelper
import events.ScreenEvent
import fonts.Weight
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlin.time.InstantKt
import nodes.NodeAction
import options.OptionsBuilder
import options.OptionsScope
import richtext.LinkStyleSet
import richtext.PlainAnnotation
import richtext.Range
import richtext.StyledText
import richtext.TextAnnotation
import richtext.TextSavers
import richtext.TextSpanStyle
import serialization.InterfaceSerializer
import serialization.Serializer
import serializationbuiltins.BuiltinSerializers
import serializationinternal.BuiltinTypes
import serializationinternal.SerializerLookup
import sessions.SessionConfigs
import textstyle.GeometricTransform
import textstyle.Indent
import textstyle.TextMode
import ticket.TicketShareItem
import units.TextSize

/**
 * Dispatches one of several single-argument functions by selector, and every branch casts p1 to
 * the type it expects. A wrong argument type throws ClassCastException.
 */
class SwitchFunction1(private val selector: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                p1 as ScreenEvent
                Unit
            }
            1 -> {
                (p1 as NodeAction).perform()
                Unit
            }
            2 -> InstantKt.b(p1 as Char)
            3 -> InstantKt.e(p1 as Char)
            4 -> InstantKt.c(p1 as Char)
            5 -> InstantKt.a(p1 as Char)
            6 -> InstantKt.f(p1 as Char)
            7 -> InstantKt.d(p1 as Char)
            8 -> {
                val kClass = p1 as KClass<*>
                // Tries three lookups in order: the compiled serializer, then the builtin table,
                // then an interface serializer. Null means no lookup matched.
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
                    // Same three-step lookup as selector 8, but any result found is wrapped so
                    // that it also accepts null.
                    serializer = if (SerializerLookup.isInterface(kClass)) InterfaceSerializer(kClass) else null
                }
                if (serializer != null) {
                    BuiltinSerializers.nullable(serializer)
                } else {
                    null
                }
            }
            10 -> {
                p1 as Unit
                Log.e("FINIS FETCH", "DATE = " + DateHelper.now())
                Unit
            }
            11 -> {
                (p1 as CasinoGameUI).visibleKey
            }
            12 -> {
                p1 as OptionsBuilder
                Unit
            }
            13 -> {
                p1 as OptionsScope
                Unit
            }
            14 -> {
                p1 as TicketShareItem
                Unit
            }
            15 -> {
                p1 as Unit
                Unit
            }
            16 -> {
                // When the store is corrupt, the error is logged and defaults are returned so that
                // reading can continue.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1 as StoreCorruptionException)
                SessionConfigs.DEFAULT
            }
            17 -> {
                (p1 as OptionsBuilder).options
            }
            18 -> {
                (p1 as OptionsBuilder).options
            }
            19 -> {
                (p1 as OptionsBuilder).options
            }
            20 -> {
                (p1 as OptionsBuilder).options
            }
            21 -> {
                p1 as CallbackResult
                Unit
            }
            22 -> {
                (p1 as TextAnnotation) !is PlainAnnotation
            }
            23 -> {
                val range = p1 as Range
                "[${range.start}, ${range.end})"
            }
            24 -> {
                // Expects exactly four saved entries in the order normal, focused, hovered,
                // pressed. A list with fewer entries throws IndexOutOfBoundsException.
                val values = p1 as List<*>
                val restore = TextSavers.spanStyleSaver.restore as Function1<Any?, Any?>
                val first = values.get(0)
                // A saved false or null stands for an absent style, and the result for it is null.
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
            25 -> {
                val values = p1 as List<*>
                // Element 1 holds the saved annotations and element 0 holds the text, and either
                // may be absent.
                val second = values.get(1)
                val annotations = if (second == false || second == null) null
                    else (TextSavers.annotationsSaver.restore as Function1<Any?, Any?>).invoke(second) as List<*>
                val first = values.get(0)
                var text: String? = null
                if (first != null) {
                    text = first as String
                }
                StyledText(annotations, text)
            }
            26 -> {
                TextMode(p1 as Int)
            }
            27 -> {
                val values = p1 as List<*>
                // Stored numbers may come back as any Number type, so each is widened to Float
                // before use.
                val scale = (values.get(0) as Number).toFloat()
                val skew = (values.get(1) as Number).toFloat()
                GeometricTransform(scale, skew)
            }
            28 -> {
                val values = p1 as List<*>
                val restore = TextSavers.textUnitSaver.restoreValue as Function1<Any?, Any?>
                val first = values.get(0)
                // Both indents are required, and a null entry throws NullPointerException because
                // of the !! operator.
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
                Weight(p1 as Int)
            }
        }
    }
}

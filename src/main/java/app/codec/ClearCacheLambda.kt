/*
 * Turns one input value into a result, with the operation picked by the integer kind given at
 * construction: rebuilding saved text-styling values (kinds 0–18), describing or writing JSON
 * (19–20), fixed results (21–23) and SQLite statements on bank-account and casino tables (24
 * onward). The restore helpers rebuild nested values by handing sub-entries to savers in
 * TextSavers and TextSaverExtras through restore, restoreOrNull and restoreValue, so each list
 * layout read here must match what those savers produced. The only state is kind, so calls do not
 * affect one another. A caller must pass the value type its kind expects, because a mismatch fails
 * with ClassCastException.
 */
package app.codec

import android.util.Log
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import com.bumptech.glide.c_2
import kotlin.Unit as UnitResult
import de.zalvenex.mobile.io.ktor.http.e_2
import descriptors.JsonSchemaBuilder
import errors.MissingBranchException
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import geometry.DurationValue
import graphics.ColorPacking
import graphics.LengthValue
import graphics.PackedColor
import intl.LocaleList
import intl.LocaleValue
import json.ElementProvider
import json.JsonElementValue
import jsonio.JsonStringWriter
import material.SheetValue
import roomutil.CursorUtil2
import saver.FunctionHolder
import textstyle.AlignValue
import textstyle.BreakValue
import textstyle.DecorationValue
import textstyle.DirectionValue
import textstyle.HyphenValue
import textstyle.IndentSpec
import textstyle.ModeValue
import textstyle.MotionLinearity
import textstyle.MotionSpec
import textstyle.PaddingSpec
import textstyle.ShiftValue
import textstyle.SpacingValue
import textstyle.TransformSpec
import textstyle.TrimValue
import textunit.DimensionType
import textunit.DimensionValue
import java.util.Locale

/**
 * kind is fixed for the life of the object and is checked on every invoke; any value not matched
 * from 0 to 28, including negatives, runs clearCasinoNavigation.
 */
class ClearCacheLambda(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 21 and 23 ignore value and return Unit. Kind 22 returns true for every value except
     * SheetValue.Hidden, including null. Kinds 0, 11, 12 and 17 wrap value directly after a cast,
     * so null fails for 0 and 17 but is accepted for 11 and 12.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> ShiftValue(value as Float)
            1 -> restoreTextRange(value)
            2 -> restoreLengthValue(value)
            3 -> restoreDimension(value)
            4 -> restoreLinkUrl(value)
            5 -> restoreDuration(value)
            6 -> restoreLocaleList(value)
            7 -> restoreAnnotationRanges(value)
            8 -> buildLocale(value)
            9 -> restorePaddingSpec(value)
            10 -> restoreAnnotationRange(value)
            11 -> VerbatimAnnotation(value as String?)
            12 -> UrlAnnotation(value as String?)
            13 -> restoreLinkClickable(value)
            14 -> restoreParagraphSpec(value)
            15 -> restoreSpanSpec(value)
            16 -> restorePlatformParagraphSpec(value)
            17 -> BreakValue(value as Int)
            18 -> restoreMotionSpec(value)
            19 -> describeJsonElement(value)
            20 -> writeJsonEntry(value)
            21 -> UnitResult
            22 -> value != SheetValue.Hidden
            23 -> UnitResult
            24 -> clearAccountNavigation(value)
            25 -> loadBankAccounts(value)
            26 -> loadBankAccountList(value)
            27 -> clearCasinoGames(value)
            28 -> resetPromotionFlags(value)
            else -> clearCasinoNavigation(value)
        }

    /**
     * Only the cast to Function1 is checked at run time; the type arguments are not, so a raw
     * value of the wrong type fails inside the saver's function rather than at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun restore(holder: FunctionHolder, raw: Any?): Any? =
        (holder.function as Function1<Any?, Any?>).invoke(raw)

    // A stored `false` or null stands for a missing value.
    private fun restoreOrNull(holder: FunctionHolder, raw: Any?): Any? =
        if (raw == false || raw == null) null else restore(holder, raw)

    /**
     * Unlike restoreOrNull, this does not turn false into null, so callers that allow a missing
     * entry check for null themselves before calling it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun restoreValue(saver: ValueSaver, raw: Any?): Any? =
        (saver.restore as Function1<Any?, Any?>).invoke(raw)

    /**
     * Uses a three-way encoding: null gives null, false gives the UNSPECIFIED colour, and anything
     * else must be an ARGB Int. Every caller applies !! to the result, so a saved null colour
     * throws NullPointerException there.
     */
    private fun restoreColor(raw: Any?): PackedColor? =
        if (raw != null) {
            if (raw == false) {
                PackedColor(PackedColor.UNSPECIFIED)
            } else {
                PackedColor(ColorPacking.fromArgb(raw as Int))
            }
        } else {
            null
        }

    /**
     * Expects a list of two Ints, [start, end]; for example [2, 5] is passed as textRange(2, 5)
     * and the packed result is wrapped in a TextRange.
     */
    private fun restoreTextRange(value: Any?): TextRange {
        value as List<*>
        val start = value[0] as Int
        val end = value[1] as Int
        return TextRange(TextSaverExtras.textRange(start, end))
    }

    /**
     * The list layout is [colour, offset, blurRadius], but the constructor takes blurRadius first.
     * The offset is only restored through durationSaver when it is non-null, and the !! then
     * rejects a null offset with NullPointerException.
     */
    private fun restoreLengthValue(value: Any?): LengthValue {
        value as List<*>
        val color = restoreColor(value[0])!!.value
        val offsetRaw = value[1]
        val offset =
            (offsetRaw?.let { restoreValue(TextSavers.durationSaver, it) } as DurationValue?)!!.packed
        val blurRadius = value[2] as Float
        return LengthValue(blurRadius, color, offset)
    }

    /**
     * false stands for an unspecified dimension; otherwise the list is [size, DimensionType], and
     * the type's bits are combined with the size by c_2.H.
     */
    private fun restoreDimension(value: Any?): DimensionValue =
        if (value == false) {
            DimensionValue(DimensionValue.UNSPECIFIED)
        } else {
            value as List<*>
            val size = value[0] as Float
            val type = value[1] as DimensionType
            DimensionValue(c_2.H(size, type.bits))
        }

    /**
     * The list is [url, styles]; a styles entry stored as false or null becomes null, so a link
     * without styles survives the round trip.
     */
    private fun restoreLinkUrl(value: Any?): LinkUrl {
        value as List<*>
        return LinkUrl(
            value[0] as String?,
            restoreOrNull(TextSavers.linkStylesSaver, value[1]) as LinkStyles?,
        )
    }

    /**
     * For [1.0f, 2.0f] the raw bits are 0x3F800000 and 0x40000000, which gives 0x3F80000040000000.
     */
    private fun restoreDuration(value: Any?): DurationValue =
        if (value == false) {
            // Sentinel for an unspecified value.
            DurationValue(9205357640488583168L)
        } else {
            value as List<*>
            val first = value[0] as Float
            val second = value[1] as Float
            // Both floats are packed into the high and low 32 bits.
            val packed =
                (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
            DurationValue(packed)
        }

    /**
     * Keeps one slot per stored entry: false or null entries become null locales instead of being
     * dropped, so positions are preserved, and an empty list gives an empty LocaleList.
     */
    private fun restoreLocaleList(value: Any?): LocaleList {
        value as List<*>
        val locales = ArrayList<LocaleValue?>(value.size)
        for (index in 0 until value.size) {
            locales.add(restoreOrNull(TextSavers.localeSaver, value[index]) as LocaleValue?)
        }
        return LocaleList(locales)
    }

    /**
     * Built the same way as the locale list: each entry goes through rangeSaver, and false or null
     * entries stay as null slots.
     */
    private fun restoreAnnotationRanges(value: Any?): List<AnnotationRange?> {
        value as List<*>
        val ranges = ArrayList<AnnotationRange?>(value.size)
        for (index in 0 until value.size) {
            ranges.add(restoreOrNull(TextSavers.rangeSaver, value[index]) as AnnotationRange?)
        }
        return ranges
    }

    /**
     * Locale.forLanguageTag does not throw on a malformed tag. It drops the first ill-formed
     * subtag and everything after it, so "en_US" or an empty tag resolves to "und" while "en-US"
     * does not.
     */
    private fun buildLocale(value: Any?): LocaleValue {
        val tag = value as String
        val resolved =
            Locale.forLanguageTag(tag)
        // Logging an error is the only effect; the undetermined locale is still returned so
        // restoring does not stop.
        if (resolved.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + tag + " is not well-formed. " +
                    "Locale is resolved to Undetermined. " +
                    "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.",
            )
        }
        return LocaleValue(resolved)
    }

    /**
     * The list is [SpacingValue, TrimValue, ModeValue], and only the wrapped primitive values
     * reach the PaddingSpec constructor.
     */
    private fun restorePaddingSpec(value: Any?): PaddingSpec {
        value as List<*>
        val spacing = (value[0] as SpacingValue).value
        val trim = (value[1] as TrimValue).value
        // The third entry is only checked for its type.
        value[2] as ModeValue
        return PaddingSpec(spacing, trim)
    }

    /**
     * The list layout is [kind, payload, start, end, tag]. The kind's ordinal picks the saver used
     * for the payload at index 1; for example ordinal 4 sends the payload through linkUrlSaver to
     * a LinkUrl. A null kind throws NullPointerException, and an ordinal above 6 throws
     * MissingBranchException.
     */
    private fun restoreAnnotationRange(value: Any?): AnnotationRange {
        value as List<*>
        val kind = value[0] as AnnotationKind?
        val start = value[2] as Int
        val end = value[3] as Int
        val tag = value[4] as String?
        return when (kind!!.ordinal) {
            0 -> AnnotationRange(
                restoreOrNull(TextSavers.paragraphSpecSaver, value[1]) as ParagraphSpec?, tag, start, end,
            )
            1 -> AnnotationRange(
                restoreOrNull(TextSavers.spanSpecSaver, value[1]) as SpanSpec?, tag, start, end,
            )
            2 -> AnnotationRange(
                restoreOrNull(TextSavers.verbatimSaver, value[1]) as VerbatimAnnotation?, tag, start, end,
            )
            3 -> AnnotationRange(
                restoreOrNull(TextSavers.urlAnnotationSaver, value[1]) as UrlAnnotation?, tag, start, end,
            )
            4 -> AnnotationRange(
                restoreOrNull(TextSavers.linkUrlSaver, value[1]) as LinkUrl?, tag, start, end,
            )
            5 -> AnnotationRange(
                restoreOrNull(TextSavers.linkClickableSaver, value[1]) as LinkClickable?, tag, start, end,
            )
            // Ordinal 6 stores its payload as a plain string, so no saver is involved.
            6 -> AnnotationRange(StringAnnotation(value[1] as String?), tag, start, end)
            else -> throw MissingBranchException(0)
        }
    }

    /**
     * Reads the same [url, styles] layout as restoreLinkUrl; only the result type differs.
     */
    private fun restoreLinkClickable(value: Any?): LinkClickable {
        value as List<*>
        return LinkClickable(
            value[0] as String?,
            restoreOrNull(TextSavers.linkStylesSaver, value[1]) as LinkStyles?,
        )
    }

    /**
     * Reads nine entries in constructor order. The line height must be non-null or the !! throws,
     * and a false there is passed to dimensionSaver rather than being turned into null. The line
     * break goes through restoreOrNull, so false or null there also ends in NullPointerException.
     * Indent, platform, padding and motion may be missing and become null.
     */
    private fun restoreParagraphSpec(value: Any?): ParagraphSpec {
        value as List<*>
        val align = (value[0] as AlignValue).value
        val direction = (value[1] as DirectionValue).value
        val lineHeightRaw = value[2]
        val lineHeight =
            (lineHeightRaw?.let { restoreValue(TextSavers.dimensionSaver, it) } as DimensionValue?)!!.packed
        val indent = restoreOrNull(TextSavers.indentSaver, value[3]) as IndentSpec?
        val platform =
            restoreOrNull(TextSaverExtras.platformParagraphSaver, value[4]) as PlatformParagraphSpec?
        val padding = restoreOrNull(TextSavers.paddingSpecSaver, value[5]) as PaddingSpec?
        val lineBreak = (restoreOrNull(TextSaverExtras.breakSaver, value[6]) as BreakValue?)!!.value
        val hyphens = (value[7] as HyphenValue).value
        val motion = restoreOrNull(TextSaverExtras.motionSaver, value[8]) as MotionSpec?
        return ParagraphSpec(align, direction, lineHeight, indent, platform, padding, lineBreak, hyphens, motion)
    }

    /**
     * Reads entries 0–13 but skips index 5; the constructor gets a literal null in that slot and a
     * fixed trailing 49184. Colour and background accept false for unspecified but throw on null.
     * Font size and letter spacing must be non-null.
     */
    private fun restoreSpanSpec(value: Any?): SpanSpec {
        value as List<*>
        val color = restoreColor(value[0])!!.value
        val fontSizeRaw = value[1]
        val fontSize =
            (fontSizeRaw?.let { restoreValue(TextSavers.dimensionSaver, it) } as DimensionValue?)!!.packed
        val weight = restoreOrNull(TextSavers.fontWeightSaver, value[2]) as FontWeightValue?
        val style = value[3] as FontStyleValue?
        val synthesis = value[4] as FontSynthesisValue?
        val featureSettings = value[6] as String?
        val letterSpacingRaw = value[7]
        val letterSpacing =
            (letterSpacingRaw?.let { restoreValue(TextSavers.dimensionSaver, it) } as DimensionValue?)!!.packed
        val shift = restoreOrNull(TextSavers.shiftSaver, value[8]) as ShiftValue?
        val transform = restoreOrNull(TextSavers.transformSaver, value[9]) as TransformSpec?
        val locales = restoreOrNull(TextSavers.localeListSaver, value[10]) as LocaleList?
        val background = restoreColor(value[11])!!.value
        val decoration = restoreOrNull(TextSavers.decorationSaver, value[12]) as DecorationValue?
        val shadow = restoreOrNull(TextSavers.shadowSaver, value[13]) as LengthValue?
        return SpanSpec(
            color,
            fontSize,
            weight,
            style,
            synthesis,
            null,
            featureSettings,
            letterSpacing,
            shift,
            transform,
            locales,
            background,
            decoration,
            shadow,
            49184,
        )
    }

    /**
     * enabled must be a non-null Boolean, or the cast throws.
     */
    private fun restorePlatformParagraphSpec(value: Any?): PlatformParagraphSpec {
        value as List<*>
        val enabled = value[0] as Boolean
        // The second entry is only checked for its type.
        value[1] as PlatformSpanSpec
        return PlatformParagraphSpec(enabled)
    }

    /**
     * The list is [MotionLinearity, Boolean], and the linearity is unwrapped to its value before
     * construction.
     */
    private fun restoreMotionSpec(value: Any?): MotionSpec {
        value as List<*>
        val linearity = (value[0] as MotionLinearity).value
        val subpixel = value[1] as Boolean
        return MotionSpec(linearity, subpixel)
    }

    /**
     * Registers five named element descriptors on the builder, in the order shown, each with its
     * own ElementProvider, and returns Unit so it fits the Function1 result.
     */
    private fun describeJsonElement(value: Any?): UnitResult {
        value as JsonSchemaBuilder
        JsonSchemaBuilder.element(
            value,
            "JsonPrimitive",
            ElementProvider(e_2(25)),
        )
        JsonSchemaBuilder.element(
            value,
            "JsonNull",
            ElementProvider(e_2(26)),
        )
        JsonSchemaBuilder.element(
            value,
            "JsonLiteral",
            ElementProvider(e_2(27)),
        )
        JsonSchemaBuilder.element(
            value,
            "JsonObject",
            ElementProvider(e_2(28)),
        )
        JsonSchemaBuilder.element(
            value,
            "JsonArray",
            ElementProvider(e_2(29)),
        )
        return UnitResult
    }

    /**
     * Renders one map entry as the key written by JsonStringWriter.writeString, then a colon, then
     * element.toString(). The key must be a String and the value a JsonElementValue, or the casts
     * throw.
     */
    private fun writeJsonEntry(value: Any?): String {
        val entry = value as Map.Entry<*, *>
        val key = entry.key as String
        val element = entry.value as JsonElementValue
        val builder = StringBuilder()
        JsonStringWriter.writeString(key, builder)
        return builder.append(':').append(element).toString()
    }

    /**
     * A single step runs the DELETE. use closes the statement even if step throws, and the
     * affected row count is not reported.
     */
    private fun clearAccountNavigation(value: Any?): UnitResult {
        (value as SQLiteConnection)
            .prepare("DELETE FROM account_navigation_item")
            .use { statement -> statement.step() }
        return UnitResult
    }

    /**
     * Column positions are looked up by name once, before the loop, and a missing column throws
     * there, before any row is read. Rows come back in ascending orderIndex.
     */
    private fun loadBankAccounts(value: Any?): List<BankAccountModel> {
        val rows = mutableListOf<BankAccountModel>()
        (value as SQLiteConnection).prepare("SELECT * FROM bank_account ORDER BY orderIndex").use { statement ->
            val numberIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountNumber")
            val accountIdIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountId")
            val bankIdIndex = CursorUtil2.columnIndexOrThrow(statement, "bankId")
            val nameIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountName")
            val ibanIndex = CursorUtil2.columnIndexOrThrow(statement, "iban")
            val primaryIndex = CursorUtil2.columnIndexOrThrow(statement, "primary")
            val verifiedIndex = CursorUtil2.columnIndexOrThrow(statement, "verified")
            val orderIndex = CursorUtil2.columnIndexOrThrow(statement, "orderIndex")
            val statusIndex = CursorUtil2.columnIndexOrThrow(statement, "verificationStatus")
            // step returns false once rows run out, so an empty table gives an empty list. Integer
            // flags count as true when non-zero, for example a stored 2 gives true. orderIndex is
            // narrowed from Long to Int. bankAccountNumber is read without an isNull check, unlike
            // the name, IBAN and status.
            while (statement.step()) {
                rows += BankAccountModel(
                    bankAccountNumber = statement.getText(numberIndex),
                    bankAccountId =
                        statement.getLong(accountIdIndex),
                    bankId =
                        statement.getLong(bankIdIndex),
                    bankAccountName =
                        if (statement.isNull(nameIndex)) {
                            null
                        } else {
                            statement.getText(nameIndex)
                        },
                    iban =
                        if (statement.isNull(ibanIndex)) {
                            null
                        } else {
                            statement.getText(ibanIndex)
                        },
                    primary = statement.getLong(primaryIndex).toInt() != 0,
                    verified = statement.getLong(verifiedIndex).toInt() != 0,
                    orderIndex = statement.getLong(orderIndex).toInt(),
                    verificationStatus =
                        if (statement.isNull(statusIndex)) {
                            null
                        } else {
                            statement.getText(statusIndex)
                        },
                )
            }
        }
        return rows
    }

    /**
     * Runs the same query and the same row mapping as loadBankAccounts; it is reached through kind
     * 26 instead of 25.
     */
    private fun loadBankAccountList(value: Any?): List<BankAccountModel> {
        val rows = mutableListOf<BankAccountModel>()
        (value as SQLiteConnection).prepare("SELECT * FROM bank_account ORDER BY orderIndex").use { statement ->
            val numberIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountNumber")
            val accountIdIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountId")
            val bankIdIndex = CursorUtil2.columnIndexOrThrow(statement, "bankId")
            val nameIndex = CursorUtil2.columnIndexOrThrow(statement, "bankAccountName")
            val ibanIndex = CursorUtil2.columnIndexOrThrow(statement, "iban")
            val primaryIndex = CursorUtil2.columnIndexOrThrow(statement, "primary")
            val verifiedIndex = CursorUtil2.columnIndexOrThrow(statement, "verified")
            val orderIndex = CursorUtil2.columnIndexOrThrow(statement, "orderIndex")
            val statusIndex = CursorUtil2.columnIndexOrThrow(statement, "verificationStatus")
            while (statement.step()) {
                rows += BankAccountModel(
                    bankAccountNumber = statement.getText(numberIndex),
                    bankAccountId =
                        statement.getLong(accountIdIndex),
                    bankId =
                        statement.getLong(bankIdIndex),
                    bankAccountName =
                        if (statement.isNull(nameIndex)) {
                            null
                        } else {
                            statement.getText(nameIndex)
                        },
                    iban =
                        if (statement.isNull(ibanIndex)) {
                            null
                        } else {
                            statement.getText(ibanIndex)
                        },
                    primary = statement.getLong(primaryIndex).toInt() != 0,
                    verified = statement.getLong(verifiedIndex).toInt() != 0,
                    orderIndex = statement.getLong(orderIndex).toInt(),
                    verificationStatus =
                        if (statement.isNull(statusIndex)) {
                            null
                        } else {
                            statement.getText(statusIndex)
                        },
                )
            }
        }
        return rows
    }

    /**
     * Removes every casino_games row; resetPromotionFlags works on the same table but only clears
     * a flag.
     */
    private fun clearCasinoGames(value: Any?): UnitResult {
        (value as SQLiteConnection).prepare("DELETE FROM casino_games").use { statement -> statement.step() }
        return UnitResult
    }

    /**
     * Keeps all rows and sets isIncludedInPromotion to 0 on each one in a single statement.
     */
    private fun resetPromotionFlags(value: Any?): UnitResult {
        (value as SQLiteConnection)
            .prepare("UPDATE casino_games SET isIncludedInPromotion = 0")
            .use { statement -> statement.step() }
        return UnitResult
    }

    /**
     * Reached for kind 29 and for any kind not matched above, so an unexpected kind still runs
     * this DELETE.
     */
    private fun clearCasinoNavigation(value: Any?): UnitResult {
        (value as SQLiteConnection)
            .prepare("DELETE FROM casino_navigation")
            .use { statement -> statement.step() }
        return UnitResult
    }
}

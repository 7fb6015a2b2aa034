/*
 * Groups small stateless helpers. Two tables map numeric codes to type and payload names, and a
 * number of builders join strings, flags, lists and objects in fixed orders. The rest read ASN.1
 * values, fill maps and post to LiveData. Each method works only on its arguments and holds no
 * state of its own.
 */
package app.ui2

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import db.StringUtils
import db.TableInfo
import db.TableInfoColumn
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence
import state.Event2
import resource.Resource
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass

object LiveDataUtils {

    /**
     * Maps codes 1 to 11 to lower-camel element type names. Any other code throws
     * NullPointerException instead of returning a default.
     */
    fun typeName(type : Int) : String = when(type) {
        1 -> "text"
        2 -> "link"
        3 -> "media"
        4 -> "action"
        5 -> "singleSelect"
        6 -> "multiSelect"
        7 -> "datePicker"
        8 -> "timePicker"
        9 -> "toggle"
        10 -> "textInput"
        11 -> "numberInput"
        else -> throw NullPointerException()
    }

    /**
     * Maps codes 1 to 15 to payload kind names, for example 12 gives "closeSession". Codes outside
     * that range throw NullPointerException.
     */
    fun payloadKind(kind: Int) : String = when(kind) {
        1 -> "raw"
        2 -> "attachment"
        3 -> "postback"
        4 -> "text"
        5 -> "table"
        6 -> "card"
        7 -> "form"
        8 -> "editForm"
        9 -> "tableForm"
        10 -> "location"
        11 -> "status"
        12 -> "closeSession"
        13 -> "sessionClosed"
        14 -> "formSubmission"
        15 -> "error"
        else -> throw NullPointerException()
    }

    /**
     * Adds the list's hash to a and then multiplies by b. For example, a=5, b=31 and an empty list
     * (hash 1) give (5+1)*31=186.
     */
    fun combineHash(a: Int, b: Int, c: List<Any?>): Int {
        return (a + c.hashCode()) * b
    }

    /**
     * intValueExact throws if the integer at index b does not fit in an Int.
     */
    fun readIntAt(a: ASN1Sequence, b: Int): Int {
        return ASN1Integer.getInstance(a.getObjectAt(b)).intValueExact()
    }

    fun toObjectIdentifier(a: String): ASN1ObjectIdentifier {
        return ASN1ObjectIdentifier(a).intern()
    }

    /**
     * The output has b first and the Uri's string form after it, the reverse of the parameter
     * order.
     */
    fun appendUri(a: Uri, b: String): String {
        val sb = StringBuilder(b)
        sb.append(a)
        return sb.toString()
    }

    /**
     * A null a prints as "null", so null and "x" give "nullx".
     */
    fun concatLong(a: Long?, b: String): String {
        return "$a$b"
    }

    fun appendClassName(a: Any, b: String): String {
        val sb = b
        return sb + a.javaClass.name
    }

    /**
     * StringBuilder.append(Object) writes a null TableInfo as "null".
     */
    fun concatFour(a: String, b: TableInfo?, c: String, d: TableInfo?): String {
        val sb = StringBuilder().append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        return sb.toString()
    }

    /**
     * The order is a, then the list's toString, then b. For example, "[", "]" and [1] give
     * "[[1]]".
     */
    fun joinWithList(a: String, b: String, c: List<Any?>): String {
        val sb = StringBuilder(a).append(c); sb.append(b); return sb.toString()
    }

    fun joinWithFlag(a: String, b: String, c: Boolean): String {
        val sb = StringBuilder(a).append(c); sb.append(b); return sb.toString()
    }

    /**
     * Passes the list size and c to StringUtils.appendPlaceholders and then appends a. The result
     * includes whatever c held before the call.
     */
    fun appendSizedList(a: String, b: List<Any?>, c: StringBuilder): String {
        StringUtils.appendPlaceholders(b.size, c)
        c.append(a)
        return c.toString()
    }

    /**
     * Changes the caller's builder and returns its full content, not only the three pieces added
     * here.
     */
    fun appendWithFlag(a: StringBuilder, b: String, c: Boolean, d: String): String {
        a.append(b)
        a.append(c)
        a.append(d)
        return a.toString()
    }

    /**
     * Replaces any column already stored under key b. The returned set is new, empty and unrelated
     * to the map.
     */
    fun putAndNewSet(a: LinkedHashMap<String, TableInfoColumn>, b: String, c: TableInfoColumn): MutableSet<Nothing> {
        a.put(b, c)
        return LinkedHashSet<Nothing>()
    }

    fun putEmptyAndGetClass(a: LinkedHashMap<KClass<*>, List<Nothing>>, b: KClass<Nothing>, c: ReflectionFactory, d: Class<*>): KClass<out Any> {
        a.put(b, emptyList<Nothing>())
        return c.getOrCreateKotlinClass(d)
    }

    /**
     * postValue delivers the wrapped resource to observers later on the main thread, not during
     * this call.
     */
    fun postWrapped(a: Resource<*>, b: MutableLiveData<Event2>) {
        b.postValue(Event2(a))
    }

    fun appendAll(a: String, b: String, c: String, sb: StringBuilder, d: Boolean) {
        sb.append(a)
        sb.append(b)
        sb.append(d)
        sb.append(c)
    }

    /**
     * The order is d, a, e, b, so true, "x", false, "y" give "truexfalsey".
     */
    fun appendInterleaved(a: String, b: String, sb: StringBuilder, d: Boolean, e: Boolean) {
        sb.append(d)
        sb.append(a)
        sb.append(e)
        sb.append(b)
    }

    /**
     * Uses the same codes as payloadKind but returns upper-case constant names. An unknown code
     * returns the string "null" instead of throwing.
     */
    fun typeConstant(type : Int) : String = when(type) {
        1 -> "RAW"
        2 -> "ATTACHMENT"
        3 -> "POSTBACK"
        4 -> "TEXT"
        5 -> "TABLE"
        6 -> "CARD"
        7 -> "FORM"
        8 -> "EDITFORM"
        9 -> "TABLEFORM"
        10 -> "LOCATION"
        11 -> "STATUS"
        12 -> "CLOSE_SESSION"
        13 -> "SESSION_CLOSED"
        14 -> "FORM_SUBMISSION"
        15 -> "ERROR"
        else -> "null"
    }
}

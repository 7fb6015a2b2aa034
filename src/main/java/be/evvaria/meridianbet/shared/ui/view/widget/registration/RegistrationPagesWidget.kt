package be.evvaria.meridianbet.shared.ui.view.widget.registration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.diff.OnRegistrationClicked
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * The registration form shown page by page: one [RegistrationWidget] per step of the form
 * configuration, only the current one visible. The lists the form picks from (countries, cities,
 * currencies) are kept here; the form's events (checks, country choice, register) go to [listener].
 */
class RegistrationPagesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var listener: Function1<Any?, Any?>? = null
    var currentPage: Int? = null
    var loading: Boolean = false
        private set

    /** How the account is activated (the configuration's registrationType, e.g. EMAIL). */
    var registrationType: String = "EMAIL"
    /** The youngest age that may register. */
    var minAge: Int = 18
    var countries: List<JsonObject> = emptyList()
    var cities: List<String> = emptyList()
    var currencies: List<String> = emptyList()
    /** The last check's error of each field (null when it passed). */
    val errors = HashMap<String, String?>()

    val pages: List<RegistrationWidget>
        get() = (0 until childCount).map { getChildAt(it) as RegistrationWidget }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        isEnabled = !loading
    }

    fun showCurrentPage() {
        val page = currentPage ?: 0
        for (i in 0 until childCount) {
            getChildAt(i).visibility = if (i == page) View.VISIBLE else View.GONE
        }
    }

    /** Builds the pages of the form [config] ({registrationType, minAge, steps: [...]}) and shows the first. */
    fun setForm(config: JsonObject) {
        removeAllViews()
        registrationType = config.get("registrationType")?.asString ?: registrationType
        minAge = config.get("minAge")?.asInt ?: minAge
        val steps = config.getAsJsonArray("steps")
        steps.forEachIndexed { index, step ->
            val page = RegistrationWidget(context)
            page.setStep(this, step.asJsonObject, index == steps.size() - 1)
            addView(page, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        currentPage = 0
        showCurrentPage()
    }

    fun setCountries(list: JsonArray) {
        countries = list.map { it.asJsonObject }
    }

    fun setCities(list: JsonArray) {
        cities = list.map { it.asJsonObject.get("name").asString }
    }

    fun setCurrencies(list: JsonArray) {
        currencies = list.map { it.asJsonObject.get("code").asString }
    }

    /** The country with [text] as its code or name (case ignored). */
    fun countryOf(text: String?): JsonObject? = countries.firstOrNull {
        it.get("code").asString.equals(text?.trim(), true) || it.get("name").asString.equals(text?.trim(), true)
    }

    /** The page that holds the field [fieldId]. */
    fun pageOf(fieldId: String): RegistrationWidget? = pages.firstOrNull { it.field(fieldId) != null }

    /** The values the server's checks refused (e.g. a taken username), by field: the value and why. */
    val refused = HashMap<String, Pair<String, String>>()

    /** Shows [error] on the field [fieldId] (a refusal of the server's check of its current value). */
    fun setFieldError(fieldId: String, error: String) {
        val page = pageOf(fieldId) ?: return
        refused[fieldId] = Pair(page.field(fieldId)?.value?.value?.toString()?.trim().orEmpty(), error)
        page.validateField(fieldId, null, error)
    }

    /**
     * A step's fields passed their checks: the next step is shown, or, after the last one, the
     * whole form goes to the listener to be registered, unless a field still has an error (e.g. a
     * taken username), whose page is shown again.
     */
    fun onStepDone(page: RegistrationWidget) {
        if (loading) return
        val index = indexOfChild(page)
        if (index < childCount - 1) {
            currentPage = index + 1
            showCurrentPage()
            return
        }
        val failed = errors.entries.firstOrNull { it.value != null && pageOf(it.key) != null }
        if (failed != null) {
            currentPage = indexOfChild(pageOf(failed.key))
            showCurrentPage()
            return
        }
        setLoading(true)
        listener?.invoke(OnRegistrationClicked(pages.flatMap { it.values() }))
    }
}

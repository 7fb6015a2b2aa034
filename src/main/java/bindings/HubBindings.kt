package bindings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Bindings the click hub app.events.ui.ClickDispatcher reads, of screens not in the build (their
// layouts aren't in the tree either): the views it reads, nothing more.

/** The Ipification widgets' bindings, under the package the hub names. */
typealias IpificationMtsBinding = gh.IpificationMtsBinding
typealias IpificationTelecomBinding = gh.IpificationTelecomBinding

/** The personal details screen's binding, under the package the hub names. */
typealias AccountBinding = app.binding.AccountBinding

/** An autocomplete text field (hub kind 12). */
class AutocompleteBinding(@JvmField val root: View)

/** A field with a dropdown list (hub kind 13). */
class ListBinding(@JvmField val input: View, @JvmField val recyclerView: RecyclerView)

/** The universal autocomplete field (hub kind 14). */
class UniversalAutocompleteBinding(@JvmField val input: View, @JvmField val recyclerView: RecyclerView)

/** The casino location picker (hub kind 15): the chosen location's id. */
class LocationBinding(@JvmField val locationView: LocationView) {
    class LocationView(@JvmField var locationId: Int)
}

/** The fast login search field and its account list (hub kinds 19 and 28). */
class FastLoginBinding(
    @JvmField val progressBar: View,
    @JvmField val input: View,
    @JvmField val imageView: View,
    @JvmField val imageFilterView: View,
    @JvmField val recyclerView: View
)

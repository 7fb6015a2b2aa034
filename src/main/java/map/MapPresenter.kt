package map

/** The map screen's presenter: a place chosen from its list goes to [listener] by its coordinates. */
class MapPresenter(@JvmField val listener: Listener) {
    interface Listener {
        fun onLocationSelected(latitude: Double, longitude: Double)
    }
}

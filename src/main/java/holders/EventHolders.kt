package holders

import android.widget.ImageView

// The event list holders whose clicks go through the hub app.events.ui.ClickDispatcher: each hands
// what was tapped to its [listener].

class EventRowClickHandler(@JvmField val listener: (Any) -> Unit)

class EventRowHandler(@JvmField val listener: (Any) -> Unit)

class EventTotalOfferHandler(@JvmField val listener: (Any) -> Unit)

class LeagueEventHandler(@JvmField val listener: (Any) -> Unit)

class OutrightHeaderHandler(@JvmField val listener: (Any) -> Unit)

/** A league header with its favourite star ([binding]'s favoriteIcon). */
class FavoriteLeagueHandler(@JvmField val binding: Binding, @JvmField val listener: (Any) -> Unit) {
    class Binding(@JvmField val favoriteIcon: ImageView)
}

package viewutils

import android.widget.ImageView

/** Shows a card's brand image. */
object CardImageLoader {
    /** The brand image of a card of [cardType] (VISA, MASTERCARD...): this build has no brand images, so the view shows none. */
    @JvmStatic
    fun setCardImage(cardType: String?, view: ImageView) {
        view.setImageDrawable(null)
        view.contentDescription = cardType
    }
}

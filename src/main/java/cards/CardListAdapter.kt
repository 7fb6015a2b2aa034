package cards

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI

/**
 * The saved cards to choose from: a tap on the chosen card goes to [onSelectedTapped], a tap on
 * another card to [onCardTapped], which chooses it. [autoCompleteValue] is the chosen card's
 * reference id.
 */
class CardListAdapter(
    selectedUuid: String,
    private val onSelectedTapped: CardActionHandler,
    private val onCardTapped: CardActionHandler,
) : ListAdapter<AllSecureCardUI, CardListAdapter.Holder>(Diff) {

    var autoCompleteValue: String = selectedUuid
        private set

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TextView(parent.context).apply { setPadding(16, 16, 16, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = getItem(position)
        holder.text.text = card.display()
        holder.text.setOnClickListener {
            val selected = card.referenceUuid == autoCompleteValue
            autoCompleteValue = card.referenceUuid
            (if (selected) onSelectedTapped else onCardTapped).onCard(card.referenceUuid, card.name, card.cardType.orEmpty(), selected)
        }
    }

    private object Diff : DiffUtil.ItemCallback<AllSecureCardUI>() {
        override fun areItemsTheSame(oldItem: AllSecureCardUI, newItem: AllSecureCardUI) = oldItem.referenceUuid == newItem.referenceUuid
        override fun areContentsTheSame(oldItem: AllSecureCardUI, newItem: AllSecureCardUI) = oldItem == newItem
    }
}

/*
 * A card picker that shows either an "add new" row or the chosen saved card, with a collapsible
 * list of cards beneath it. bindCards stores the cards, inflates the layout if needed, wires the
 * click handlers, selects the first card and hands the list to a CardListAdapter that is created
 * only once. Every selection change goes through selectCard, which resets the error and background
 * styling, updates selectedUuid, shows the matching row and notifies one of the two listeners.
 * toggleExpanded flips recyclerVisible, which drives both the list's visibility and the arrow
 * icon. The binding must exist, from onFinishInflate or bindCards, before the other methods run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.allsecure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import cards.CardActionHandler
import cards.CardListAdapter
import cards.CardSelectionListener
import databinding.WidgetAutocompleteChooseCardBinding
import formatting.TextFormatter
import viewutils.CardImageLoader
import views.ViewUtils

class AutocompleteChooseCardWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = TextFormatter.getTranslator(this.context)
    private lateinit var binding: WidgetAutocompleteChooseCardBinding

    /**
     * The non-null cast fails until bindCards has set an adapter, so read this only after binding
     * cards.
     */
    val value: String
        get() {
            val adapter = binding.list.adapter as CardListAdapter
            return adapter.autoCompleteValue
        }

    /**
     * Starts false to match a collapsed list; toggleExpanded is the only method that flips it, and
     * selectCard calls it for picks made from the list.
     */
    var recyclerVisible = false

    var onNewCardSelected: CardSelectionListener? = null

    var onCardSelected: CardSelectionListener? = null

    var selectedUuid: String = ""

    var list: List<AllSecureCardUI> = emptyList()

    fun bindCards(cards: List<AllSecureCardUI>) {
        this.list = cards
        // Inflates the layout into this view only if onFinishInflate or an earlier call has not
        // already done so.
        if (!::binding.isInitialized) {
            binding = WidgetAutocompleteChooseCardBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.textNumber.text = translator.invoke(R.string.all_s_card_number)
        binding.textAddNew.text = translator.invoke(R.string.all_s_add_new)
        // This handler captures the cards passed to this call, while the adapter handlers below
        // read the list field.
        binding.clickableAddNew.setOnClickListener {
            if (cards.find { it.referenceUuid == NEW_CARD_UUID } != null) {
                selectCard(
                    cards.find { it.referenceUuid == NEW_CARD_UUID }!!, false
                )
            }
        }
        binding.clickableExisting.setOnClickListener {
            toggleExpanded()
        }


        // On an empty list nothing is selected, and selectedUuid keeps whatever value it had
        // before.
        if (cards.isNotEmpty()) {
            selectedUuid = cards[INITIAL_POSITION].referenceUuid
            selectCard(cards[INITIAL_POSITION], false)
        }

        // The adapter is built once with the selectedUuid at that moment. Later calls only submit
        // a new list, so its handlers read the list and selectedUuid fields at click time.
        if (binding.list.adapter == null) {
            binding.list.adapter =
                CardListAdapter(selectedUuid, CardActionHandler { _: String, _: String, _: String, _: Boolean ->
                    if (list.find { it.referenceUuid == selectedUuid } != null) {
                        selectCard(
                            list.find { it.referenceUuid == selectedUuid }!!, false
                        )
                    }
                }, CardActionHandler { uuid: String, _: String, _: String, _: Boolean ->
                    selectCard(list.find { it.referenceUuid == uuid }!!, true)
                })
        }
        (binding.list.adapter as CardListAdapter?)?.submitList(this.list)
    }

    fun toggleExpanded() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.list, recyclerVisible)
        binding.imageArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme
            )
        )

        // The keyboard is hidden only when the list opens, not when it closes.
        if (recyclerVisible) {
            ViewUtils.hideKeyboard(
                context,
                binding.list
            )
        }
    }

    fun selectCard(ui: AllSecureCardUI, fromRecycler: Boolean) {
        // Each selection clears any earlier error text and restores the unfocused backgrounds
        // before the new state is drawn.
        binding.errorMessageText.text = ""
        binding.errorMessageText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.clickableAddNew.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        binding.clickableExisting.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        // A pick from the list was made while it was open, so toggling here closes it.
        if (fromRecycler) {
            toggleExpanded()
        }
        selectedUuid = ui.referenceUuid
        if (selectedUuid != NEW_CARD_UUID) {
            val temp: AllSecureCardUI? =
                list.firstOrNull { cardUi -> cardUi.referenceUuid == selectedUuid }

            // The card is looked up again in list, so if ui is not in the current list, the image,
            // text and card click handler keep their previous values.
            temp?.let { card ->
                binding.clickableCard.setOnClickListener {
                    onCardSelected?.invoke(card)
                }
                CardImageLoader.setCardImage(card.cardType, binding.cardImage)
                binding.existingText.text = card.display()
            }
        }

        // Exactly one row is visible. For example, uuid "new" shows the add-new row and hides the
        // existing-card row.
        ViewUtils.setVisible(binding.clickableAddNew, selectedUuid == NEW_CARD_UUID)
        ViewUtils.setVisible(binding.clickableExisting, selectedUuid != NEW_CARD_UUID)

        // Reports every selection to the matching listener, including the initial one made by
        // bindCards, so listeners set before binding see the first card.
        if (selectedUuid == NEW_CARD_UUID) {
            onNewCardSelected?.invoke(ui)
        } else {
            onCardSelected?.invoke(ui)
        }
    }

    override fun onFinishInflate() {
        // Inflates before calling super.
        binding = WidgetAutocompleteChooseCardBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    companion object {
        private const val INITIAL_POSITION = 0

        // Reference id of the "add new card" entry
        private const val NEW_CARD_UUID = "new"
    }
}

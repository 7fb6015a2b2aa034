/*
 * Shows one casino game in a bottom sheet and turns the player's choice into a GameLaunchAction.
 * onCreateView inflates the layout, checks that each required child view exists and builds the
 * binding from them. onViewCreated then wires the clicks and fills the labels from game,
 * CurrencyConfig and translations. The caller must set game, isLoggedIn and onAction before the
 * view is created, because all three are read there. Each play click hands one action to onAction
 * and then dismisses the sheet, while the close area only dismisses it.
 */
package app.pelriza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.config.CurrencyConfig
import app.databinding.WidgetPlayGameDialogBinding
import app.format.TextFormatter
import app.format.formatAmount
import app.extensions.setVisible
import app.viewutil.setTextConcat
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.ui.ViewModelFactory
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import be.evvaria.meridianbet.common.R as CommonR

class CasinoGameBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated; reading it before the view exists throws.
     */
    lateinit var binding: WidgetPlayGameDialogBinding
    var viewModelFactory: ViewModelFactory? = null
    /**
     * Chooses the main button label, and is read once in onViewCreated, so changing it later does
     * not relabel a sheet already shown.
     */
    var isLoggedIn = false
    /**
     * Must be assigned before the view is created, because onViewCreated reads it to fill every
     * field and to build each action.
     */
    lateinit var game: HomeCasinoGameUI

    /** Where the play actions go (PlayGame, PlayGameForBonus, PlayDemoGame): the main activity launches the game. */
    var onAction: (GameLaunchAction) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_play_game_dialog, container, false)

        // Looks up a view the layout must contain; a missing one fails with its resource name.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val buttonPlay = findRequiredView<ConstraintLayout>(R.id.button_play)
        val buttonPlayForBonus = findRequiredView<Button>(R.id.button_play_for_bonus)
        val buttonText = findRequiredView<TextView>(R.id.button_text)
        // These two views are only checked for presence; the binding is built without them.
        findRequiredView<CardView>(R.id.card_view_image)
        findRequiredView<ConstraintLayout>(R.id.card_view_layout)
        val imageViewGameIcon = findRequiredView<ImageView>(R.id.image_view_game_icon)
        val textViewGameName = findRequiredView<TextView>(R.id.text_view_game_name)
        val textViewLines = findRequiredView<TextView>(R.id.text_view_lines)
        val textViewLinesValue = findRequiredView<TextView>(R.id.text_view_lines_value)
        val textViewMax = findRequiredView<TextView>(R.id.text_view_max)
        val textViewMaxValue = findRequiredView<TextView>(R.id.text_view_max_value)
        val textViewMin = findRequiredView<TextView>(R.id.text_view_min)
        val textViewMinValue = findRequiredView<TextView>(R.id.text_view_min_value)
        val textViewStudio = findRequiredView<TextView>(R.id.text_view_studio)
        val textViewStudioValue = findRequiredView<TextView>(R.id.text_view_studio_value)
        val textViewTryForFree = findRequiredView<TextView>(R.id.text_view_try_for_free)
        val viewClose = findRequiredView<View>(R.id.view_close)
        val viewCloseClickable = findRequiredView<View>(R.id.view_close_clickable)

        // The arguments are positional, so their order must follow the binding constructor's
        // parameters. The cast also needs the layout root to be a ConstraintLayout, or it throws.
        binding = WidgetPlayGameDialogBinding(
            view as ConstraintLayout,
            buttonPlay,
            buttonPlayForBonus,
            buttonText,
            imageViewGameIcon,
            textViewGameName,
            textViewLines,
            textViewLinesValue,
            textViewMax,
            textViewMaxValue,
            textViewMin,
            textViewMinValue,
            textViewStudio,
            textViewStudioValue,
            textViewTryForFree,
            viewClose,
            viewCloseClickable,
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close only closes the sheet; each play action hands its launch to onAction and closes it.
        binding.viewCloseClickable.setOnClickListener { dismiss() }
        // PlayGame keeps its default launch type, MOBILE_HOMEPAGE. onAction runs before dismiss,
        // so the receiver gets the action while the sheet is still shown.
        binding.buttonPlay.setOnClickListener { onAction(PlayGame(game)); dismiss() }
        binding.buttonPlayForBonus.setOnClickListener { onAction(PlayGameForBonus(game)); dismiss() }
        // The demo launch carries only the game id, its provider id and the mode FUN, not the
        // whole game.
        binding.textViewTryForFree.setOnClickListener { onAction(PlayDemoGame(CasinoLaunchGameValue(game.id, game.casinoProviderId, "FUN"))); dismiss() }

        val context = binding.root.context
        binding.textViewMin.text = TextFormatter.translate(CommonR.string.casino_game_min, context)
        binding.textViewMax.text = TextFormatter.translate(CommonR.string.casino_game_max, context)
        binding.textViewLines.text = TextFormatter.translate(CommonR.string.casino_game_lines, context)
        binding.textViewStudio.text = TextFormatter.translate(CommonR.string.casino_game_studio, context)
        binding.textViewTryForFree.setUnderlineText(TextFormatter.translate(CommonR.string.try_for_free, context))

        val loggedIn = isLoggedIn

        binding.buttonPlayForBonus.let { button ->
            val buttonContext = binding.root.context

            binding.textViewGameName.text = game.name
            val minBet = formatAmount(game.minBet)
            val minCurrency = CurrencyConfig.code
            // A currency code equal to EUR in any letter case, such as eur, is shown as the euro
            // sign. Any other code, such as USD, is shown as it is, after the amount and a space.
            setTextConcat(minBet, " ", if (minCurrency.uppercase() == "EUR") "\u20ac" else minCurrency, binding.textViewMinValue)
            val maxBet = formatAmount(game.maxBet)
            val maxCurrency = CurrencyConfig.code
            setTextConcat(maxBet, " ", if (maxCurrency.uppercase() == "EUR") "\u20ac" else maxCurrency, binding.textViewMaxValue)
            binding.textViewLinesValue.text = game.lines.toString()
            binding.textViewStudioValue.text = game.casinoProviderName.toString()

            // The image passed on is the url of the first image typed DEFAULT_THUMBNAIL; when no
            // image has that type, null is passed.
            bx.y_2.d().e(game.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }?.url).b(binding.imageViewGameIcon, null)

            // The free-play link shows only for games with funMode set.
            binding.textViewTryForFree.setVisible(game.funMode)

            // Locale.ROOT keeps the upper-casing the same under every device locale, so a letter
            // such as i does not change under a Turkish locale.
            binding.buttonText.text = TextFormatter.translate(if (loggedIn) CommonR.string.play_now else CommonR.string.login_and_play, buttonContext).uppercase(Locale.ROOT)
            button.text = TextFormatter.translate(CommonR.string.play_for_bonus, buttonContext)
            // The bonus button shows only when the game is included in a promotion.
            button.setVisible(game.isIncludedInPromotion)
        }
    }
}

/*
 * Fills one row of a match-details list from a selection group, choosing the layout from the type
 * given at construction. Types 0 to 3 expect a SelectionGroupUI and show up to one, two, three and
 * three selections. Any other type expects a SelectionPlayerMarketGroupUI with two selections.
 * Every branch first calls the base bind, which sets expanded from the parent adapter's collapsed
 * ids. It then places the guideline columns, shows or hides the limit and divider groups, and
 * hands each selection's views to bindSelection. If the selection is not the expected group type,
 * only the base bind runs.
 */
package app.events.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import databinding.AvailabilityBinding
import databinding.ErrorHandler
import databinding.FourColumnSelectionBinding
import databinding.HomeBinding
import databinding.PlayerMarketBinding
import extensions.setGroupShown
import extensions.setTextShown
import app.extensions.setVisible

/**
 * Binds one row for the layout that type selects, so the binding passed in must be the class that
 * type casts to. parent goes to the base holder, which reads its collapsed ids and uses it as the
 * click listener.
 */
class MatchDetailsViewHolder(
    parent: EarlyPayoutInfoAdapter,
    private val binding: ViewBinding,
    private val type: Int,
) : SelectionViewHolderBase(parent, binding) {

    /**
     * Only selection and match are read here, and item is passed unchanged to the base bind. match
     * decides whether the divider groups show.
     */
    override fun bind(item: MatchDetailsUI, selection: MatchDetailsUI?, match: MatchDetailsUI?) {
        when (type) {
            0 -> {
                // Throws ClassCastException if the binding for type 0 is another class; otherwise
                // it smart-casts binding for the rest of the branch.
                binding as FourColumnSelectionBinding
                // Must run before any read of expanded, because the base bind recomputes it from
                // the adapter's collapsed ids for this selection group.
                super.bind(item, selection, match)
                if (selection is SelectionGroupUI) {
                    // A combination narrows the selection column to 66% of the width, leaving the
                    // right third for the limit title and price; otherwise the selection takes the
                    // full width.
                    binding.gLimit.setGuidelinePercent(if (selection.isCombination) 0.66f else 1f)
                    // The limit group shows only for a combination whose limitPosition is 1, and
                    // only while expanded.
                    binding.limitGroup.setVisible(selection.isCombination && selection.limitPosition == 1 && expanded)
                    // Divider groups show when the group's game name equals the match name or no
                    // match is given, and never while collapsed.
                    binding.dividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)
                    binding.guidelineDividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)
                    // Limit texts are written only for combinations; otherwise they keep their
                    // earlier text, but the limit group is already hidden.
                    if (selection.isCombination) {
                        binding.nbTvSelectionBonusName.text = selection.limitTitle
                        binding.nbTvSelectionBonusPrice.text =
                            selection.limitPrice.toString()
                    }
                    // Views go in the positional order bindSelection reads: index 0 gets the name,
                    // 1 the price, 2 and 3 are the up and down arrows, and 4 is a text view it
                    // hides.
                    bindSelection(
                        this,
                        listOf(
                            binding.nbTvSelection1Price,
                            binding.nbTvSelection1Name,
                            binding.nbTvSelection1InfoUp,
                            binding.nbTvSelection1InfoDown,
                            binding.tvCasinoName,
                        ), selection.selections[0],
                    )
                    // A collapsed row hides the whole selection group, and bindSelection also
                    // stops and hides the arrows when expanded is false.
                    binding.selectionGroup.setVisible(expanded)
                }
            }
            1 -> {
                binding as HomeBinding
                super.bind(item, selection, match)
                if (selection is SelectionGroupUI) {
                    binding.gLimit.setGuidelinePercent(if (selection.isCombination) 0.66f else 1f)
                    // Worked split: a combination puts g1 at 0.33 and gLimit at 0.66, giving two
                    // selection columns of a third each plus a limit third; otherwise g1 at 0.5
                    // and gLimit at 1 give two halves.
                    binding.g1.setGuidelinePercent(if (selection.isCombination) 0.33f else 0.5f)
                    binding.limitGroup.setVisible(selection.isCombination && selection.limitPosition == 1 && expanded)
                    binding.dividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)
                    binding.guidelineDividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)
                    if (selection.isCombination) {
                        binding.tvLimitName.text = selection.limitTitle
                        binding.tvLimitPrice.text = selection.limitPrice.toString()
                    }

                    bindSelection(
                        this,
                        listOf(
                            binding.nbTvPrice1,
                            binding.nbTvName1,
                            binding.nbTvInfoUp1,
                            binding.nbTvInfoDown1,
                            binding.tvCasinoName1,
                        ), selection.selections[0],
                    )

                    binding.secondPlackaLayout.setVisible(expanded && selection.selections.size > 1)
                    binding.firstPlackaLayout.setVisible(expanded)
                    // The second selection is bound only when it exists. Its layout is shown only
                    // when expanded and the second selection exists.
                    if (selection.selections.size > 1) {
                        bindSelection(
                            this,
                            listOf(
                                binding.nbTvPrice2,
                                binding.nbTvName2,
                                binding.nbTvInfoUp2,
                                binding.nbTvInfoDown2,
                                binding.tvCasinoName2,
                            ), selection.selections[1],
                        )
                    }
                }

            }
            2 -> {
                binding as ErrorHandler
                super.bind(item, selection, match)
                if (selection is SelectionGroupUI) {
                    // A combination gives quarters at 0.25, 0.5 and 0.75, leaving the last quarter
                    // for the limit; otherwise 0.33, 0.66 and 1 give three equal selection
                    // columns.
                    binding.g1.setGuidelinePercent(if (selection.isCombination) 0.75f else 1f)
                    binding.g4.setGuidelinePercent(if (selection.isCombination) 0.5f else 0.66f)
                    binding.g7.setGuidelinePercent(if (selection.isCombination) 0.25f else 0.33f)

                    binding.limitGroup.setVisible(selection.isCombination && selection.limitPosition == 1 && expanded)
                    binding.dividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)
                    binding.guidelineDividerGroup.setVisible((selection.gameName == match?.name || match == null) && expanded)

                    if (selection.isCombination) {
                        binding.tvBonusName.text = selection.limitTitle
                        binding.tvBonusPrice.text = selection.limitPrice.toString()
                    }
                    bindSelection(
                        this,
                        listOf(
                            binding.nbTvPrice1,
                            binding.nbTvName1,
                            binding.nbTvInfoUp1,
                            binding.nbTvInfoDown1,
                            binding.tvCasinoName1
                        ), selection.selections[0],
                    )
                    // Each layout shows only while expanded and when its selection index exists;
                    // with two selections, for example, the third layout is hidden.
                    binding.firstPlacklaLayout.setVisible(expanded)
                    binding.secondPlacklaLayout.setVisible(expanded && selection.selections.size > 1)
                    binding.thirdPlacklaLayout.setVisible(expanded && selection.selections.size > 2)
                    // Each later selection is bound only when its index exists, so a group with
                    // fewer than three selections never reads past its list.
                    if (selection.selections.size > 1) {
                        bindSelection(
                            this,
                            listOf(
                                binding.nbTvPrice2,
                                binding.nbTvName2,
                                binding.nbTvInfoUp2,
                                binding.nbTvInfoDown2,
                                binding.tvCasinoName2
                            ), selection.selections[1],
                        )
                    }
                    if (selection.selections.size > 2) {
                        bindSelection(
                            this,
                            listOf(
                                binding.nbTvPrice3,
                                binding.nbTvName3,
                                binding.nbTvInfoUp3,
                                binding.nbTvInfoDown3,
                                binding.tvCasinoName3

                            ), selection.selections[2],
                        )
                    }
                }
            }
            3 -> {
                binding as AvailabilityBinding
                super.bind(item, selection, match)
                if (selection is SelectionGroupUI) {
                    val firstPlackaLayout = binding.firstPlacklaLayout
                    val secondPlackaLayout = binding.secondPlacklaLayout
                    val thirdPlackaLayout = binding.thirdPlaklaLayout
                    val tv1 = binding.tvLimitPrice
                    val tv2 = binding.tvLimitName
                    binding.g1.setGuidelinePercent(if (selection.isCombination) 0.75f else 1f)
                    binding.g4.setGuidelinePercent(if (selection.isCombination) 0.5f else 0.66f)
                    binding.g7.setGuidelinePercent(if (selection.isCombination) 0.25f else 0.33f)
                    // Unlike the other types, the limit group here shows for any limitPosition,
                    // and the position chooses which limit texts appear.
                    binding.limitGroup.setVisible(selection.isCombination && expanded)
                    // The divider group also needs numberOfGroups to be at most 1, while the
                    // guideline divider group below does not.
                    binding.dividerGroup.setVisible((selection.gameName == match?.name || match == null) && selection.numberOfGroups <= 1 && expanded)
                    binding.guidelineDividerGroup.setVisible(
                        (selection.gameName == match?.name || match == null) && expanded
                    )
                    // limitPosition 2 shows only the name view and 0 only the price view; position
                    // 1 hides both and fills the start and end texts instead.
                    tv2.setVisible(selection.isCombination && selection.limitPosition == 2 && expanded)
                    tv1.setVisible(selection.isCombination && selection.limitPosition == 0 && expanded)
                    if (selection.isCombination) {
                        // Worked case: limitPosition 1 puts the title in tvLimitEnd and the price
                        // in tvLimitStart; any other position blanks both, leaving title and price
                        // to tv2 and tv1.
                        binding.tvLimitEnd.text =
                            if (selection.limitPosition == 1) selection.limitTitle else ""
                        tv2.text = selection.limitTitle

                        binding.tvLimitStart.text =
                            if (selection.limitPosition == 1) selection.limitPrice.toString() else ""
                        tv1.text = selection.limitPrice.toString()
                    }
                    // The order here differs from the other branches: nbTv1 at index 0 takes the
                    // name, tvCasinoName1 at 1 takes the price, and nbTvPrice1 at 4 is the view
                    // bindSelection hides.
                    bindSelection(
                        this,
                        listOf(
                            binding.nbTv1,
                            binding.tvCasinoName1,
                            binding.nbTvInfoUp1,
                            binding.nbTvInfoDown1,
                            binding.nbTvPrice1
                        ), selection.selections[0]
                    )


                    val divider3 = binding.divider3
                    val cas3i1 = binding.tvCasinoInfo3Up
                    val cas2i1 = binding.tvCasinoInfo2Up
                    val divider2 = binding.divider2
                    val cas2i2 = binding.tvCasinoInfo2Down
                    val cas3i2 = binding.tvCasinoInfo3Down
                    val tvPrice3 = binding.nbTvPrice3
                    val tvName3 = binding.nbTvName3
                    val tvPrice2 = binding.nbTvPrice2
                    val tvName2 = binding.nbTvName2
                    // All three layouts follow expanded whatever the selection count; while
                    // expanded, slots without a selection are then passed false through
                    // setGroupShown.
                    firstPlackaLayout.setVisible(expanded)
                    secondPlackaLayout.setVisible(expanded)
                    thirdPlackaLayout.setVisible(expanded)
                    if (expanded) {
                        //Hide empty selections
                        firstPlackaLayout.setGroupShown(selection.selections.size > 0)
                        secondPlackaLayout.setGroupShown(selection.selections.size > 1)
                        thirdPlackaLayout.setGroupShown(selection.selections.size > 2)
                    }
                    // The second and third name and price texts show only while expanded and when
                    // their selection exists; with two selections, tvName3 and tvPrice3 get false.
                    tvName2.setTextShown(selection.selections.size > 1 && expanded)
                    tvPrice2.setTextShown(selection.selections.size > 1 && expanded)
                    tvName3.setTextShown(selection.selections.size > 2 && expanded)
                    tvPrice3.setTextShown(selection.selections.size > 2 && expanded)
                    if (selection.selections.size > 1) {
                        bindSelection(
                            this,
                            listOf(
                                tvName2,
                                tvPrice2,
                                cas2i1,
                                cas2i2,
                                divider2
                            ), selection.selections[1])
                    } else {
                        // With no second selection bindSelection is skipped, so its casino info
                        // views and divider are hidden here rather than keeping the state of an
                        // earlier bind.
                        cas2i1.visibility = View.GONE
                        cas2i2.visibility = View.GONE
                        divider2.visibility = View.GONE
                    }

                    if (selection.selections.size > 2) {
                        bindSelection(
                            this,
                            listOf(
                                tvName3,
                                tvPrice3,
                                cas3i1,
                                cas3i2,
                                divider3
                            ), selection.selections[2])
                    } else {
                        // Same as above for the third slot when fewer than three selections exist.
                        cas3i1.visibility = View.GONE
                        cas3i2.visibility = View.GONE
                        divider3.visibility = View.GONE
                    }
                }
            }
            else -> {
                binding as PlayerMarketBinding
                super.bind(item, selection, match)
                if (selection is SelectionPlayerMarketGroupUI) {
                    // Same split as types 2 and 3: a combination puts g2, g1 and g4 at 0.75, 0.5
                    // and 0.25, otherwise at 1, 0.66 and 0.33.
                    binding.g2.setGuidelinePercent(if (selection.isCombination) 0.75f else 1f)
                    binding.g1.setGuidelinePercent(if (selection.isCombination) 0.5f else 0.66f)
                    binding.g4.setGuidelinePercent(if (selection.isCombination) 0.25f else 0.33f)

                    binding.limitGroup.setVisible(selection.isCombination && selection.limitPosition == 1 && expanded)
                    // Here the divider groups depend on the match's type rather than its name:
                    // they show while expanded unless match is a GameHeaderUI, so a null match
                    // also shows them.
                    binding.dividerGroup.setVisible((match !is GameHeaderUI) && expanded)
                    binding.guidelineDividerGroup.setVisible((match !is GameHeaderUI) && expanded)
                    if (selection.isCombination) {
                        binding.tvLimitName.text = selection.limitTitle
                        binding.tvLimitPrice.text = selection.limitPrice.toString()
                    }
                    // The market name uses the adapter's shared name text and background colors,
                    // which are the same defaults bindSelection gives unselected names.
                    binding.tvPlayerMarketName.text = selection.name
                    binding.tvPlayerMarketName.setTextColor(
                        itemView.context.getColor(
                            EarlyPayoutInfoAdapter.nameTextColor
                        )
                    )
                    //Set bg color for player market name
                    binding.tvPlayerMarketName.setBackgroundColor(
                        itemView.context.getColor(
                            EarlyPayoutInfoAdapter.nameBackgroundColor
                        )
                    )

                    // The default text group and both selection layouts follow expanded alone.
                    binding.defaultTextGroup.setVisible(expanded)
                    binding.firstPlackaLayout.setVisible(expanded)
                    binding.secondPlackaLayout.setVisible(expanded)

                    bindSelection(
                        this,
                        listOf(
                            binding.nbTvName1,
                            binding.nbTvPrice1,
                            binding.nbTvInfoUp1,
                            binding.nbTvInfoDown1,
                            binding.tvCasinoName1
                        ), selection.selections[0]
                    )
                    // The second selection is bound without a size check, so this type needs at
                    // least two selections in the group.
                    bindSelection(
                        this,
                        listOf(
                            binding.nbTvName2,
                            binding.nbTvPrice2,
                            binding.nbTvInfoUp2,
                            binding.nbTvInfoDown2,
                            binding.tvCasinoName2
                        ), selection.selections[1]
                    )
                }
            }
        }
    }
}

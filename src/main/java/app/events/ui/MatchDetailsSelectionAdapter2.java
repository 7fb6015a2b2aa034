/*
 * Feeds a RecyclerView list of match-detail rows, diffed by one shared ItemDiffCallback, and maps
 * each row to a layout. getItemViewType turns an item's class into an integer code; for selection
 * groups it uses the group count or the selection count. onCreateViewHolder turns that code back
 * into an inflated layout, checks that each required child view exists, and wraps it in a holder.
 * onBindViewHolder hands every holder its item plus the items just before and after it. The codes
 * returned by getItemViewType and the branches in onCreateViewHolder must stay in step, or rows
 * get the wrong layout.
 */
package app.events.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EmptyBottomViewUI;
import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;

import app.ui.screens.ResultCallback;
import app.diff.ItemDiffCallback;
import chat.bots.ViewUtils;

import databinding.EventHeaderSimpleBinding;
import bindings.EmptyBottomViewBinding;
import bindings.TwoColumnSelectionBinding;
import bindings.SelectionGroupPlaceholderBinding;
import bindings.FourColumnSelectionBinding;
import bindings.FakeFirstItemBinding;
import bindings.LimitBinding;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * The item list is held and diffed by ListAdapter, so items are read through getItem and the list
 * is changed by submitting a new one, not by editing this class.
 */
public final class MatchDetailsSelectionAdapter2 extends ListAdapter<MatchDetailsUI, RecyclerView.ViewHolder> {

    /**
     * A single static callback instance is shared by every adapter of this class and handed to the
     * superclass in the constructor.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(25);

    /**
     * Supplied at construction and kept for the adapter's lifetime; selection holders receive this
     * adapter itself, so they can reach it from there.
     */
    public final ResultCallback listener;
    /**
     * Raw LinkedHashSet, created empty for each adapter; it keeps insertion order and ignores
     * duplicate adds, and it is public, so holders given this adapter can read and change it.
     */
    public final LinkedHashSet expandedGroups;
    /**
     * Raw HashMap, created empty for each adapter instance, so two adapters never share cached
     * entries.
     */
    public final HashMap selectionCache;

    /**
     * Row background drawables for the selected and the unselected state of a selection row.
     */
    public static final int selectedBackgroundRes = R.drawable.bg_row_game_multibet_selected;
    public static final int backgroundRes = R.drawable.bg_row_game_multibet;
    /**
     * Same id as backgroundRes, so the default look is the unselected one.
     */
    public static final int defaultBackgroundRes = backgroundRes;

    /**
     * Maps an item to a code that onCreateViewHolder must recognise: 2 to 5 for selection groups,
     * 7 for a placeholder, 6 for the empty bottom row, 16 for the fake first item and 1 for
     * anything else. The selection-group check runs first, and each later test is reached only if
     * the earlier ones failed.
     */
    @Override
    public final int getItemViewType(int position) {
        MatchDetailsUI item = getItem(position);

        int itemCount;
        // Selection groups are split by how many columns their row needs; the result is always one
        // of 2, 3, 4 or 5.
        if (item instanceof SelectionGroupUI) {
            SelectionGroupUI selections = (SelectionGroupUI) item;
            // A group count above 1 wins over the selection count: two groups holding two
            // selections each still yield 5, the four-column layout, not 3.
            if (selections.getNumberOfGroups() > 1) {
                return 5;
            } else {
                // view type follows the number of selections in the group
                itemCount = selections.getSelections().size();
                // Codes 3, 4 and 5 are the two-, three- and four-column layouts in
                // onCreateViewHolder; these locals only label the returned numbers.
                int contentType5 = 5;
                int contentType4 = 4;
                int contentType3 = 3;
                // A count n of 2, 3 or 4 maps to code n + 1; e.g. three selections give code 4,
                // which inflates row_game_multibet_selection_3 with three name and price pairs.
                switch (itemCount) {
                    case 3:
                        return contentType4;
                    case 4:
                        return contentType5;
                    case 2:
                        return contentType3;
                }
                // Any other count, including 0, 1 or more than 4, falls back to code 2 and gets
                // the one-column layout with a single name and price.
                return 2;

            }
        }
        // Non-group items are told apart by class alone. Code 6 has no branch of its own in
        // onCreateViewHolder and lands in its final else.
        if (item instanceof SelectionGroupPlaceholderUI) {
            return 7;
        } else if (item instanceof EmptyBottomViewUI) {
            return 6;
        } else if (item instanceof FakeFirstItem) {
            return 16;
        } else {
            // Any other MatchDetailsUI subtype gets code 1, which onCreateViewHolder builds from
            // the same empty-bottom binding as code 6.
            return 1;
        }
    }

    /**
     * Reads the neighbours of the bound position from the adapter's current list and passes all
     * three items to the holder's bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchDetailsUI previousItem;

        // The first row has no previous item, so null is passed; bind must accept a null previous
        // item.
        if (position == 0) {
            previousItem = null;
        } else {
            previousItem = (MatchDetailsUI) getItem(position - 1);
        }

        MatchDetailsUI nextItem;
        // Likewise the last row gets a null next item; in a one-item list both neighbours are
        // null.
        if (position == getItemCount() - 1) {
            nextItem = null;
        } else {
            // The holder is then cast to MatchDetailsViewHolder2 before bind is called, so every
            // holder that onCreateViewHolder returns has to be of that type, or the cast throws
            // ClassCastException.
            nextItem = (MatchDetailsUI) getItem(position + 1);
        }

        ((MatchDetailsViewHolder2) holder).bind(previousItem, (MatchDetailsUI) getItem(position), nextItem);
    }

    /**
     * Builds the holder for a code from getItemViewType. For codes 2 to 5 the layout is inflated,
     * then each required child is looked up by id in a fixed order: backgrounds, then names, then
     * prices. The first id not found is stored in nullPId, the rest of the chain is skipped, and
     * control drops to the throw at the end instead of returning. When all views are found they go
     * into a binding built by hand and a SelectionGroupViewHolder that also gets this adapter.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewRepository holds the inflated root for codes 2 to 5 and nullPId the id of a missing
        // child; only the throw at the end reads them after the branches.
        View viewRepository;
        int nullPId;
        String message;

        // Code 1 is handled by the outer else at the bottom, which builds the same empty-bottom
        // holder as code 6.
        if (viewType != 1) {
            if (viewType == 2) {
                // Code 2: one column, needing background_1, selection_name_1 and
                // selection_price_1.
                viewRepository = ViewUtils.inflateView(parent,
                        co.codemind.meridianbet.jogabets.R.layout.row_game_multibet_selection_1, parent, false);

                View view1 = ViewBindings.findChildViewById(viewRepository,
                        co.codemind.meridianbet.jogabets.R.id.background_1);
                // A lookup that finds nothing records the missing id; e.g. if background_1 is
                // found but selection_name_1 is not, nullPId becomes selection_name_1 and the
                // error names it.
                if (view1 == null) {
                    nullPId = co.codemind.meridianbet.jogabets.R.id.background_1;
                } else {
                    TextView text1 = ViewBindings.findChildViewById(viewRepository,
                            co.codemind.meridianbet.jogabets.R.id.selection_name_1);
                    if (text1 == null) {
                        nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_1;
                    } else {
                        TextView price1 = ViewBindings.findChildViewById(viewRepository,
                                co.codemind.meridianbet.jogabets.R.id.selection_price_1);
                        if (price1 == null) {
                            nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_1;
                        } else {
                            // The root is cast to ConstraintLayout, so the layout's top-level view
                            // must be one, or the cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewRepository;
                            // The one-column row is wrapped in EventHeaderSimpleBinding rather
                            // than in a selection binding class of its own.
                            EventHeaderSimpleBinding eventHeaderSimpleBinding4 = new EventHeaderSimpleBinding(constraintLayout, view1, text1, price1, 5);
                            // Passes 0 for the one-column layout; the two-, three- and four-column
                            // branches pass 1, 2 and 3, so this argument is always the column
                            // count minus one.
                            return new SelectionGroupViewHolder(this, eventHeaderSimpleBinding4, 0);
                        }
                    }
                }
            } else if (viewType == 3) {
                // Code 3: two columns, needing background_1 and background_2, both names and both
                // prices, six views checked in that order.
                viewRepository = ViewUtils.inflateView(parent,
                        co.codemind.meridianbet.jogabets.R.layout.row_game_multibet_selection_2, parent, false);

                View view1 = ViewBindings.findChildViewById(viewRepository,
                        co.codemind.meridianbet.jogabets.R.id.background_1);
                if (view1 == null) {
                    nullPId = co.codemind.meridianbet.jogabets.R.id.background_1;
                } else {
                    View view2 = ViewBindings.findChildViewById(viewRepository,
                            co.codemind.meridianbet.jogabets.R.id.background_2);
                    if (view2 == null) {
                        nullPId = co.codemind.meridianbet.jogabets.R.id.background_2;
                    } else {
                        TextView text1 = ViewBindings.findChildViewById(viewRepository,
                                co.codemind.meridianbet.jogabets.R.id.selection_name_1);
                        if (text1 == null) {
                            nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_1;
                        } else {
                            TextView text2 = ViewBindings.findChildViewById(viewRepository,
                                    co.codemind.meridianbet.jogabets.R.id.selection_name_2);
                            if (text2 == null) {
                                nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_2;
                            } else {
                                TextView price1 = ViewBindings.findChildViewById(viewRepository,
                                        co.codemind.meridianbet.jogabets.R.id.selection_price_1);
                                if (price1 == null) {
                                    nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_1;
                                } else {
                                    TextView price2 = ViewBindings.findChildViewById(viewRepository,
                                            co.codemind.meridianbet.jogabets.R.id.selection_price_2);
                                    if (price2 == null) {
                                        nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_2;
                                    } else {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewRepository;
                                        // All six views were found, so the two-column binding gets
                                        // the root followed by backgrounds, names and prices, each
                                        // pair in column order.
                                        TwoColumnSelectionBinding twoColumnSelectionBinding = new TwoColumnSelectionBinding(constraintLayout,
                                                view1, view2, text1, text2, price1, price2);
                                        return new SelectionGroupViewHolder(this, twoColumnSelectionBinding, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (viewType == 4) {
                // Code 4: three columns, with the same lookup order over nine views.
                viewRepository = ViewUtils.inflateView(parent,
                        co.codemind.meridianbet.jogabets.R.layout.row_game_multibet_selection_3, parent, false);

                View view1 = ViewBindings.findChildViewById(viewRepository,
                        co.codemind.meridianbet.jogabets.R.id.background_1);
                if (view1 == null) {
                    nullPId = co.codemind.meridianbet.jogabets.R.id.background_1;
                } else {
                    View view2 = ViewBindings.findChildViewById(viewRepository,
                            co.codemind.meridianbet.jogabets.R.id.background_2);
                    if (view2 == null) {
                        nullPId = co.codemind.meridianbet.jogabets.R.id.background_2;
                    } else {
                        View view3 = ViewBindings.findChildViewById(viewRepository,
                                co.codemind.meridianbet.jogabets.R.id.background_3);
                        if (view3 == null) {
                            nullPId = co.codemind.meridianbet.jogabets.R.id.background_3;
                        } else {
                            TextView text1 = ViewBindings.findChildViewById(viewRepository,
                                    co.codemind.meridianbet.jogabets.R.id.selection_name_1);
                            if (text1 == null) {
                                nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_1;
                            } else {
                                TextView text2 = ViewBindings.findChildViewById(viewRepository,
                                        co.codemind.meridianbet.jogabets.R.id.selection_name_2);
                                if (text2 == null) {
                                    nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_2;
                                } else {
                                    TextView text3 = ViewBindings.findChildViewById(viewRepository,
                                            co.codemind.meridianbet.jogabets.R.id.selection_name_3);
                                    if (text3 == null) {
                                        nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_3;
                                    } else {
                                        TextView price1 = ViewBindings.findChildViewById(viewRepository,
                                                co.codemind.meridianbet.jogabets.R.id.selection_price_1);
                                        if (price1 == null) {
                                            nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_1;
                                        } else {
                                            TextView price2 = ViewBindings.findChildViewById(viewRepository,
                                                    co.codemind.meridianbet.jogabets.R.id.selection_price_2);
                                            if (price2 == null) {
                                                nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_2;
                                            } else {
                                                TextView price3 = ViewBindings.findChildViewById(viewRepository,
                                                        co.codemind.meridianbet.jogabets.R.id.selection_price_3);
                                                if (price3 == null) {
                                                    nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_3;
                                                } else {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) viewRepository;
                                                    // The three-column row uses LimitBinding, taking
                                                    // three backgrounds, three names and three prices in
                                                    // column order.
                                                    LimitBinding limitBinding = new LimitBinding(constraintLayout, view1, view2, view3,
                                                            text1, text2, text3, price1, price2, price3, 6);
                                                    // 2 marks the three-column layout, one below its
                                                    // column count.
                                                    return new SelectionGroupViewHolder(this, limitBinding, 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (viewType == 5) {
                // Code 5 serves both groups of four selections and every group that has more than
                // one group, and needs twelve child views, four of each kind.
                viewRepository = ViewUtils.inflateView(parent,
                        co.codemind.meridianbet.jogabets.R.layout.row_game_multibet_selection_4, parent, false);

                View view1 = ViewBindings.findChildViewById(viewRepository,
                        co.codemind.meridianbet.jogabets.R.id.background_1);
                if (view1 == null) {
                    nullPId = co.codemind.meridianbet.jogabets.R.id.background_1;
                } else {
                    View view2 = ViewBindings.findChildViewById(viewRepository,
                            co.codemind.meridianbet.jogabets.R.id.background_2);
                    if (view2 == null) {
                        nullPId = co.codemind.meridianbet.jogabets.R.id.background_2;
                    } else {
                        View view3 = ViewBindings.findChildViewById(viewRepository,
                                co.codemind.meridianbet.jogabets.R.id.background_3);
                        if (view3 == null) {
                            nullPId = co.codemind.meridianbet.jogabets.R.id.background_3;
                        } else {
                            View view4 = ViewBindings.findChildViewById(viewRepository,
                                    co.codemind.meridianbet.jogabets.R.id.background_4);
                            if (view4 == null) {
                                nullPId = co.codemind.meridianbet.jogabets.R.id.background_4;
                            } else {
                                TextView text1 = ViewBindings.findChildViewById(viewRepository,
                                        co.codemind.meridianbet.jogabets.R.id.selection_name_1);
                                if (text1 == null) {
                                    nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_1;
                                } else {
                                    TextView text2 = ViewBindings.findChildViewById(viewRepository,
                                            co.codemind.meridianbet.jogabets.R.id.selection_name_2);
                                    if (text2 == null) {
                                        nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_2;
                                    } else {
                                        TextView text3 = ViewBindings.findChildViewById(viewRepository,
                                                co.codemind.meridianbet.jogabets.R.id.selection_name_3);
                                        if (text3 == null) {
                                            nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_3;
                                        } else {
                                            TextView text4 = ViewBindings.findChildViewById(viewRepository,
                                                    co.codemind.meridianbet.jogabets.R.id.selection_name_4);
                                            if (text4 == null) {
                                                nullPId = co.codemind.meridianbet.jogabets.R.id.selection_name_4;
                                            } else {
                                                TextView price1 = ViewBindings.findChildViewById(viewRepository,
                                                        co.codemind.meridianbet.jogabets.R.id.selection_price_1);
                                                if (price1 == null) {
                                                    nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_1;
                                                } else {
                                                    TextView price2 = ViewBindings.findChildViewById(viewRepository,
                                                            co.codemind.meridianbet.jogabets.R.id.selection_price_2);
                                                    if (price2 == null) {
                                                        nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_2;
                                                    } else {
                                                        TextView price3 = ViewBindings.findChildViewById(viewRepository,
                                                                co.codemind.meridianbet.jogabets.R.id.selection_price_3);
                                                        if (price3 == null) {
                                                            nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_3;
                                                        } else {
                                                            TextView price4 = ViewBindings.findChildViewById(viewRepository,
                                                                    co.codemind.meridianbet.jogabets.R.id.selection_price_4);
                                                            if (price4 == null) {
                                                                nullPId = co.codemind.meridianbet.jogabets.R.id.selection_price_4;
                                                            } else {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewRepository;
                                                                // The four-column binding is built only when all
                                                                // twelve views are present; its arguments are the
                                                                // root, four backgrounds, four names, then four
                                                                // prices.
                                                                FourColumnSelectionBinding fourColumnSelectionBinding = new FourColumnSelectionBinding(
                                                                        constraintLayout, view1, view2, view3, view4, text1, text2, text3,
                                                                        text4, price1, price2, price3, price4);
                                                                // 3 marks the four-column layout, one below its
                                                                // column count.
                                                                return new SelectionGroupViewHolder(this, fourColumnSelectionBinding, 3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (viewType == 7) {
                // Code 7: the placeholder row is inflated through its binding's own inflate
                // method, so this branch does no id checks of its own.
                SelectionGroupPlaceholderBinding placeholderBinding = SelectionGroupPlaceholderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);
                return new SelectionGroupPlaceholderViewHolder(placeholderBinding);
            } else if (viewType == 16) {
                // Code 16: the fake first row, built the same way as the placeholder.
                FakeFirstItemBinding fakeFirstItemBinding = FakeFirstItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);
                return new FakeFirstItemViewHolder(fakeFirstItemBinding);
            } else {
                // Any other code, including 6 from EmptyBottomViewUI and any value not listed
                // above, gets an empty-bottom row in a GameHeaderViewHolder.
                EmptyBottomViewBinding emptyBottomViewBinding = EmptyBottomViewBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);
                return new GameHeaderViewHolder(emptyBottomViewBinding);
            }
        } else {
            // Code 1, given to items of any unlisted type, gets the same empty-bottom row and
            // holder as code 6.
            EmptyBottomViewBinding binding = EmptyBottomViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent);

            return new GameHeaderViewHolder(binding);
        }

        // Reached only when a selection layout lacked a child view, because every complete branch
        // has already returned.
        message = "Missing required view with ID: ";
        // The message ends with the full resource name of the missing id, read from the inflated
        // view's Resources; e.g. a missing selection_price_2 in the two-column row is named here.
        throw new NullPointerException(message.concat(viewRepository.getResources().getResourceName(nullPId)));
    }

    /**
     * Hands the shared diff callback to ListAdapter, stores the listener as given and creates the
     * set and map fresh, so each adapter starts with empty state.
     */
    public MatchDetailsSelectionAdapter2(ResultCallback listener) {
        super(diffCallback);

        this.listener = listener;
        this.expandedGroups = new LinkedHashSet();
        this.selectionCache = new HashMap();
    }

}

/*
 * Shows the refer-a-friend screen: it builds its view binding by hand, localizes two labels,
 * starts a rewards load and observes account and rewards results. Each of its two view models
 * comes from a ViewModelLazy with its own owner lazy, built from an OwnerSupplier over a
 * SelfProvider, so each resolves to the fragment itself. onCreateView must succeed before
 * onViewCreated runs, because onViewCreated reads the lateinit binding, and only a complete set of
 * child views sets it.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.missions.refer.WidgetReferAFriendRow
import co.codemind.meridianbet.jogabets.R
import app.database.SqlQueryFunction
import databinding.ItemBetBoostPlaceholderBinding
import observing.LifecycleObservingAlt as AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ActionFunction
import app.ui.StoreOrExtrasProvider
import app.viewmodel2.LiveDataLoadCoroutine
import app.viewmodel2.MainViewModel
import app.viewmodel2.MissionsViewModel

class ReferralFragment : HiltBaseFragment() {
    lateinit var binding: ItemBetBoostPlaceholderBinding
    /**
     * Created on first read. ViewModelLazy takes its store from the kind-16 provider, its factory
     * from ReferralFragmentFactory and its extras from the kind-17 provider, all resting on this
     * one ownerLazy, so the owner is resolved once for this property.
     */
    private val referralViewModel: MissionsViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerSupplier(SelfProvider(this, 0), 0))
        ViewModelLazy(
            MissionsViewModel::class,
            StoreOrExtrasProvider(ownerLazy, 16),
            ReferralFragmentFactory(this, ownerLazy),
            StoreOrExtrasProvider(ownerLazy, 17)
        )
    }
    /**
     * Same scheme as referralViewModel, with owner kind 1, providers 18 and 19 and
     * OwnerViewModelFactory; its ownerLazy is resolved independently of the one above.
     */
    private val missionsViewModel: MainViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerSupplier(SelfProvider(this, 1), 1))
        ViewModelLazy(
            MainViewModel::class,
            StoreOrExtrasProvider(ownerLazy, 18),
            OwnerViewModelFactory(this, ownerLazy),
            StoreOrExtrasProvider(ownerLazy, 19)
        )
    }

    /**
     * Inflates the layout unattached (attachToRoot false), then looks up each required child in a
     * fixed order, with one nested check per view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_missions_referral, container, false)
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view. For example, if button_share and constraintLayout exist but
        // image_view_copy does not, id is R.id.image_view_copy.
        var id = R.id.button_share
        val button_share = ViewBindings.findChildViewById<Button>(rootView, R.id.button_share)
        if (button_share != null) {
            id = R.id.constraintLayout
            // constraintLayout is only checked for presence and is not kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayout) != null) {
                id = R.id.image_view_copy
                val image_view_copy = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_copy)
                if (image_view_copy != null) {
                    id = R.id.image_view_icon
                    val image_view_icon = ViewBindings.findChildViewById<ImageView>(rootView, R.id.image_view_icon)
                    if (image_view_icon != null) {
                        // The layout's root must be a NestedScrollView; a different root type
                        // throws ClassCastException here rather than the missing-view error.
                        val root = rootView as NestedScrollView
                        id = R.id.text_view_description
                        val text_view_description =
                                ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_description)
                        if (text_view_description != null) {
                            id = R.id.text_view_link_copied
                            val text_view_link_copied =
                                    ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_link_copied)
                            if (text_view_link_copied != null) {
                                id = R.id.text_view_refferal_code
                                val text_view_refferal_code =
                                        ViewBindings.findChildViewById<TextView>(rootView, R.id.text_view_refferal_code)
                                if (text_view_refferal_code != null) {
                                    id = R.id.view_copy_code
                                    val view_copy_code = ViewBindings.findChildViewById<View>(rootView, R.id.view_copy_code)
                                    if (view_copy_code != null) {
                                        id = R.id.view_first_deposit
                                        val view_first_deposit =
                                                ViewBindings.findChildViewById<WidgetReferAFriendRow>(rootView, R.id.view_first_deposit)
                                        if (view_first_deposit != null) {
                                            id = R.id.view_header_space
                                            val view_header_space =
                                                    ViewBindings.findChildViewById<View>(rootView, R.id.view_header_space)
                                            if (view_header_space != null) {
                                                id = R.id.view_joined_referals
                                                val view_joined_referals =
                                                        ViewBindings.findChildViewById<WidgetReferAFriendRow>(rootView, R.id.view_joined_referals)
                                                if (view_joined_referals != null) {
                                                    id = R.id.view_points_earned
                                                    val view_points_earned =
                                                            ViewBindings.findChildViewById<WidgetReferAFriendRow>(rootView, R.id.view_points_earned)
                                                    if (view_points_earned != null) {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The binding gets the root plus eleven children,
                                                        // and this is the only place binding is assigned.
                                                        this.binding = ItemBetBoostPlaceholderBinding(
                                                                root,
                                                                button_share,
                                                                image_view_copy,
                                                                image_view_icon,
                                                                text_view_description,
                                                                text_view_link_copied,
                                                                text_view_refferal_code,
                                                                view_copy_code,
                                                                view_first_deposit,
                                                                view_header_space,
                                                                view_joined_referals,
                                                                view_points_earned
                                                        )
                                                        return root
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

        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of that id.
        val name = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    /**
     * The labels rely on the binding set in onCreateView. Both view model properties are first
     * read here, which creates them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.buttonShare as Button).text =
                localizedText(be.evvaria.meridianbet.common.R.string.mission_share_refer_code)
        (binding.textViewLinkCopied as TextView).text =
                localizedText(be.evvaria.meridianbet.common.R.string.link_copied)

        // Runs on the IO dispatcher within the view model's own scope
        val rewardsViewModel = referralViewModel
        // Since the job lives in viewModelScope, it keeps running after the view is destroyed and
        // ends only when referralViewModel is cleared.
        rewardsViewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataLoadCoroutine(rewardsViewModel, null, 2))

        MainViewModel.requestMyAccount(missionsViewModel)
        // The observers on this line and the next get the fragment itself as their lifecycle
        // owner.
        AppConfigHolder.observeEvent(this, missionsViewModel.myAccountResult, SqlQueryFunction(20), null, 28)
        AppConfigHolder.observe(this, referralViewModel.rewardsState, ActionFunction(this, 16), null, null, 28)
    }
}

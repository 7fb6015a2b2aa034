/*
 * Observer callbacks for VirtualPlayRacingFragment, with type choosing the role. Type 0 reacts to
 * the account by showing either the racing web page or the empty text, and 1 pushes a list into
 * the fragment's adapter and starts a follow-up task. Type 2 loads data for a race through the
 * view model, and any other type switches the fragment to a selected race by storing its id and
 * start time, rebuilding the pager and then loading as type 2 does. Loads run as LiveDataBuilder
 * jobs in the view model's scope on the IO dispatcher, so they are cancelled with that scope.
 */
package app.galvebex;

import app.dispatch.SuspendTaskContinuation;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import format.DateFormatter;
import views.ViewUtils;
import app.viewmodel2.BettingViewModel;
import app.viewmodel2.LiveDataBuilder;

import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import kotlin.Unit;
import dispatchers.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import unnamed.Strings;
import web.WebViewController;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GalveBexDetailHandler implements Function1 {
    public final int type;
    public final VirtualPlayRacingFragment fragment;

    public GalveBexDetailHandler(VirtualPlayRacingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int type = this.type;
        String empty = "";
        Unit unit = Unit.INSTANCE;
        String url = null;
        VirtualPlayRacingFragment fragment = this.fragment;
        // The type is fixed at construction, so one instance always plays the same role.
        switch (type) {
            case 0:
                // Without an account the racing page is hidden and the empty text is shown
                if ((MyAccountUI) o == null) {
                    fragment.webController.release();
                    ViewUtils.setVisible((TextView) fragment.binding.emptyText, true);
                    ((WebView) fragment.binding.webView).setVisibility(8);
                } else {
                    // A new WebViewController is attached for every non-null account, replacing
                    // whatever controller the field held.
                    List list = VirtualPlayRacingFragment.ITEMS;
                    (fragment.webController = new WebViewController(0)).attach((WebView) fragment.binding.webView);
                    WebViewController controller = fragment.webController;
                    String subtype = fragment.subtype;
                    // With no subtype the URL stays null and setUrl receives null.
                    if (subtype != null) {
                        fragment.getViewModel().getClass();
                        MeridianConfig config = com.bumptech.glide.d_2.k;
                        // A missing config throws instead of falling back; only a missing racing
                        // URL falls back to the fixed base.
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String galveBexUrl = config.getGalveBexUrl();
                        if (galveBexUrl == null) {
                            galveBexUrl = "https://virtual.example";
                        }
                        String language;
                        String path;
                        // The subtype picks the page: "VIRTUAL_DOGS" gets one set1 value and every
                        // other subtype gets the other. Example: base B, subtype VIRTUAL_DOGS and
                        // language en give
                        // B/pages/videos/upload/content/index_data.html?set1=7&language=en.
                        if (subtype.equals("VIRTUAL_DOGS")) {
                            language = LanguageUtil.INSTANCE.selectedLanguage();
                            path = "/pages/videos/upload/content/index_data.html?set1=7&language=";
                        } else {
                            language = LanguageUtil.INSTANCE.selectedLanguage();
                            path = "/pages/videos/upload/content/index_data.html?set1=4&language=";
                        }
                        url = Strings.concat(galveBexUrl, path, language);
                    }
                    controller.setUrl(url);
                    fragment.webController.setAllowedOrigin("https://cdn.example");
                    // The controller gets its URL and its allowed origin before init is called.
                    fragment.webController.init();
                    ((TextView) fragment.binding.emptyText).setVisibility(8);
                    ViewUtils.setVisible((WebView) fragment.binding.webView, true);
                }
                return unit;
            case 1:
                {
                    // The list is submitted as received, null included.
                    List list = (List) o;
                    ListAdapter adapter = fragment.adapter;
                    // A null adapter skips the submit, but the follow-up task is launched anyway.
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                    DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.DISPATCHER;
                    SuspendTaskContinuation task = new SuspendTaskContinuation(7, fragment, null);
                    // GlobalScope on the main dispatcher ties the job to no lifecycle, so it is
                    // not cancelled when the fragment is destroyed.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, mainDispatcher, null, task, 2);
                    return unit;
                }
            case 2:
                {
                    GalveBexUI ui = (GalveBexUI) o;
                    List list = VirtualPlayRacingFragment.ITEMS;
                    // A null race launches nothing; a null subtype is passed as the empty string.
                    if (ui != null) {
                        BettingViewModel viewModel = fragment.getViewModel();
                        String subtype = fragment.subtype;
                        String raceSubtype = subtype != null ? subtype : empty;
                        viewModel.getClass();
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                        CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null, new LiveDataBuilder(viewModel, ui, raceSubtype, null), 2);
                    }
                    return unit;
                }
            default:
                {
                    GalveBexUI ui = (GalveBexUI) o;
                    Long id;
                    if (ui != null) {
                        List list = VirtualPlayRacingFragment.ITEMS;
                        id = ui.getId();
                    } else {
                        id = null;
                    }
                    // A null race clears both raceId and startTime.
                    fragment.raceId = id;
                    // startTime is boxed from the race's primitive start time, so it is null only
                    // when the race is null.
                    fragment.startTime = ui != null ? Long.valueOf(ui.getStartTime()) : null;
                    ViewPager2 viewPager = (ViewPager2) fragment.binding.viewPager;
                    FragmentActivity activity = fragment.getActivity();
                    String subtype;
                    Number raceId;
                    RacingPagerAdapter pagerAdapter;
                    // The pager gets an adapter only when the activity, subtype and raceId are all
                    // present; otherwise setAdapter(null) empties it.
                    if (activity != null && (subtype = fragment.subtype) != null && (raceId = fragment.raceId) != null) {
                        long longValue = raceId.longValue();
                        pagerAdapter = new RacingPagerAdapter(activity, subtype, longValue);
                    } else {
                        pagerAdapter = null;
                    }
                    viewPager.setAdapter(pagerAdapter);
                    TextView startTimeText = (TextView) fragment.binding.startTimeText;
                    Long startTime = fragment.startTime;
                    // The start time text is cleared when no start time is known.
                    startTimeText.setText(startTime != null ? DateFormatter.formatTime(startTime.longValue()) : null);
                    // This load matches type 2 and runs after the pager and the time text are
                    // updated.
                    if (ui != null) {
                        BettingViewModel viewModel = fragment.getViewModel();
                        String currentSubtype = fragment.subtype;
                        String raceSubtype = currentSubtype != null ? currentSubtype : empty;
                        viewModel.getClass();
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                        CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null, new LiveDataBuilder(viewModel, ui, raceSubtype, null), 2);
                    }
                    return unit;
                }
        }
    }
}

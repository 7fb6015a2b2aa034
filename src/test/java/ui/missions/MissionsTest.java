package ui.missions;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.casino4.CasinoFragment;
import app.ui.base.ReferralFragment;
import co.codemind.meridianbet.jogabets.R;
import dialogs.WebViewDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import ui.RewardsFragment;
import vi.MissionsListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static start.StartApp.until;

/** J52/J53: the navigator's missions screen: tiers and their categories, a category's call to action, the rewards and the referral code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MissionsTest extends SignedIn {

    private KeypadHandler open() {
        activity.getNavigator().showMissions();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MISSIONS") != null);
        return (KeypadHandler) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_MISSIONS");
    }

    /** The pager's page [index] once its view is there (its tab tapped). */
    private static Fragment page(KeypadHandler missions, int index) {
        missions.binding.tabs.getChildAt(index).performClick();
        until(() -> missions.getChildFragmentManager().findFragmentByTag("f" + index) != null
                && missions.getChildFragmentManager().findFragmentByTag("f" + index).getView() != null);
        return missions.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private static String text(View root, Object tag) {
        View view = root.findViewWithTag(tag);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @Test
    public void tiersCategoriesRewardsAndReferral() {
        KeypadHandler missions = open();
        MissionsListFragment list = (MissionsListFragment) page(missions, 0);
        until(() -> text(list.categories, "11") != null);
        assertEquals("Bronze · 130 points", text(list.tiers, "1"));
        assertEquals("First steps (1/2)\nPlace your first bets", text(list.categories, "11"));

        list.categories.findViewWithTag("11").performClick();
        until(() -> list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG") != null);
        MissionsDialog dialog = (MissionsDialog) list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG");
        assertEquals("Bet on 2 live matches: 1/2 (80 points)", text(dialog.requireView(), "112"));
        dialog.requireView().findViewById(R.id.missions_cta).performClick();
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG") != null);
        assertEquals("https://sportsbook.example/sport",
                ((WebViewDialog) activity.getSupportFragmentManager().findFragmentByTag("WEB_VIEW_DIALOG")).url);

        RewardsFragment rewards = (RewardsFragment) page(missions, 2);
        until(() -> rewards.list.findViewWithTag("121") != null);
        assertEquals("Play 10 spins (Casino starter) · 40 points", text(rewards.list, "121"));
        assertNotNull(rewards.list.findViewWithTag("111"));

        ReferralFragment referral = (ReferralFragment) page(missions, 3);
        until(() -> "ANA1000".equals(((TextView) referral.binding.textViewRefferalCode).getText().toString()));
        ((View) referral.binding.imageViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://referral.example/refer-a-friend?code=ANA1000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Share referral code", ((TextView) referral.binding.buttonShare).getText().toString());
    }

    /** Rules: a category without a link hides its call to action; the casino page reloads the server's progress (a mission completes at its target) and its second action goes back to the missions page. */
    @Test
    public void casinoReloadAndHiddenCallToAction() {
        KeypadHandler missions = open();
        CasinoFragment casino = (CasinoFragment) page(missions, 1);
        until(() -> text(casino.list, "12") != null);
        assertEquals("Casino starter\nPlay 10 spins: 10/10 (40 points)", text(casino.list, "12"));
        server.data.get("missions/progress/by-user").getAsJsonObject().getAsJsonObject("player1").addProperty("121", 25);
        server.data.get("missions/categories").getAsJsonArray().get(1).getAsJsonObject().getAsJsonArray("missions").get(0).getAsJsonObject().addProperty("target", 20);
        ((LinearLayout) casino.list.getParent()).getChildAt(0).performClick();
        until(() -> text(casino.list, "12").contains("20/20"));
        assertEquals("Casino starter\nPlay 10 spins: 20/20 (40 points)", text(casino.list, "12"));

        ((Button) ((LinearLayout) casino.list.getParent()).getChildAt(1)).performClick();
        until(() -> missions.binding.viewPager.getCurrentItem() == 0);
        MissionsListFragment list = (MissionsListFragment) page(missions, 0);
        until(() -> text(list.categories, "12") != null);
        list.categories.findViewWithTag("12").performClick();
        until(() -> list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG") != null);
        View dialog = list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG").requireView();
        assertEquals(View.GONE, dialog.findViewById(R.id.missions_cta).getVisibility());
        dialog.findViewById(R.id.missions_close).performClick();
        until(() -> list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG") == null);
        assertNull(list.getChildFragmentManager().findFragmentByTag("MISSIONS_DIALOG"));
    }

    /** Rule (ActionHandler 26): signing out while the rewards page shows goes back to the first page. */
    @Test
    public void signOutLeavesRewards() {
        KeypadHandler missions = open();
        page(missions, 2);
        assertEquals(2, missions.binding.viewPager.getCurrentItem());
        new androidx.lifecycle.ViewModelProvider(activity).get(app.viewmodel2.MainViewModel.class).logout(false);
        until(() -> missions.binding.viewPager.getCurrentItem() == 0);
        assertEquals(0, missions.binding.viewPager.getCurrentItem());
    }
}

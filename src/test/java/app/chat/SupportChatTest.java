package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.until;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import chat.ChatSession;
import co.codemind.meridianbet.jogabets.R;
import oracle.cloud.bots.mobile.ui.ConversationActivity;
import q40.ConversationEntity;
import server.LocalServer;
import start.SignedIn;
import start.StartApp;

/** J56: the support chat from the left menu: connects to the chat server, sends, shows the bot's reply, keeps the conversation. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SupportChatTest extends SignedIn {

    @Before
    public void newProcess() {
        // A new process starts with the chat SDK not set up.
        com.bumptech.glide.d_2.chatConfig = null;
    }

    /** Taps the left menu's "Support chat" and gives the activity it starts. */
    static Intent tapSupportChat(android.app.Activity activity) {
        StartApp.tap(activity, R.id.header_menu);
        ViewGroup rows = activity.findViewById(R.id.left_menu_items);
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if ("Support chat".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The launcher sets the chat up, connects, then opens the chat screen. */
    private ConversationActivity openChat() {
        Intent started = tapSupportChat(activity);
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
    }

    private static void send(ConversationActivity chat, String text) {
        chat.footerFragment.inputController.input.setText(text);
        chat.footerFragment.sendButton.performClick();
    }

    @Test
    public void theBotAnswersWhatThePlayerAsksAndTheConversationIsKept() {
        ConversationActivity chat = openChat();
        send(chat, "How do I deposit money?");
        until(() -> chat.conversationFragment.messages.size() == 2);
        assertEquals("How do I deposit money?", chat.conversationFragment.messages.get(0));
        assertEquals("Deposits are credited at once; open Deposit in your profile menu.", chat.conversationFragment.messages.get(1));

        send(chat, "Where is my cashback?");
        until(() -> chat.conversationFragment.messages.size() == 4);
        assertEquals("An agent will answer you shortly about: Where is my cashback?", chat.conversationFragment.messages.get(3));

        // The SDK's Room database holds the player's conversation: the chat opened again shows it.
        List<ConversationEntity> stored = ChatSession.storedConversation();
        assertEquals(4, stored.size());
        assertEquals("player1", stored.get(0).userId);
        assertEquals("USER", stored.get(0).type);
        assertEquals("BOT", stored.get(1).type);
        ConversationActivity again = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        assertEquals(chat.conversationFragment.messages, again.conversationFragment.messages);
    }

    @Test
    public void aLostConnectionIsShownAndNothingIsSent() {
        ConversationActivity chat = openChat();
        LocalServer.stop();
        until(() -> com.bumptech.glide.d_2.x() == 3);
        assertEquals(3, com.bumptech.glide.d_2.x());

        send(chat, "Hello?");
        assertEquals("Not connected to the chat", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello?", chat.footerFragment.inputController.input.getText().toString());
        assertTrue(chat.conversationFragment.messages.isEmpty());
        assertTrue(ChatSession.storedConversation().isEmpty());
    }

    /** Leaving the chat gives the app back its own locale (stored as "en_US"). */
    @Test
    public void leavingTheChatKeepsTheAppsLocale() {
        Locale before = Locale.getDefault();
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class, tapSupportChat(activity)).setup();
        chat.get().onBackPressed();
        chat.pause().stop().destroy();
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals(before, Locale.getDefault());
    }
}

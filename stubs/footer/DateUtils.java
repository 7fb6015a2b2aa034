// Stand-in for the Oracle ODA chat SDK's footer fragment: the message input bar of the chat screen. Send
// hands the typed text to the chat connection and shows it in the conversation; with no open connection
// the text stays and a message says so.
package footer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.e_2;
import androidx.fragment.app.Fragment;

import chat.ChatSession;
import chatmodel.ChatMessage;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

public class DateUtils extends Fragment {
    public Object controller;
    public String defaultInputText;
    public e_2 inputController;
    public Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout bar = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        if (defaultInputText != null) {
            input.setText(defaultInputText);
        }
        inputController = new e_2(input);
        sendButton = new Button(inflater.getContext());
        sendButton.setText("Send");
        sendButton.setOnClickListener(view -> send());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sendButton);
        return bar;
    }

    private void send() {
        String text = inputController.input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        ChatMessage message = ChatSession.send(text);
        if (message == null) {
            Toast.makeText(requireContext(), "Not connected to the chat", Toast.LENGTH_SHORT).show();
            return;
        }
        inputController.input.setText("");
        ConversationActivity activity = (ConversationActivity) requireActivity();
        if (activity.conversationFragment != null) {
            activity.conversationFragment.add(message);
        }
    }
}

// Stand-in for the Oracle ODA chat SDK's conversation fragment: the message list of the chat screen. It
// shows the stored conversation of the session's user, then each message sent or received.
package conversation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatCallbacks;
import chat.ChatSession;
import chat.MessageHandler;
import chatmodel.ChatMessage;
import chatui.ChatView;
import controller.FragmentComponent;
import q40.ConversationEntity;

import java.util.ArrayList;
import java.util.List;

public class BalanceFlow extends Fragment {
    public FragmentComponent controller;
    public RecyclerView.Adapter adapter;
    public RecyclerView list;
    public final List<String> messages = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        initAdapter();
        for (ConversationEntity entity : ChatSession.storedConversation()) {
            messages.add(ChatSession.text(entity.payload));
        }
        MessageHandler handler = ChatSession.getHandler();
        if (handler != null) {
            ChatCallbacks callbacks = new ChatCallbacks();
            callbacks.view = new ChatView() {
                @Override
                public void showMessage(ChatMessage message) {
                    super.showMessage(message);
                    if (message != null) {
                        main.post(() -> add(message));
                    }
                }
            };
            handler.callbacks = callbacks;
        }
        return list;
    }

    /** Shows one more message at the end of the list. */
    public void add(ChatMessage message) {
        messages.add(ChatSession.text(message.raw));
        if (adapter != null) {
            adapter.notifyItemInserted(messages.size() - 1);
        }
    }

    /** Creates the message adapter and attaches it to the list when the list exists. */
    public void initAdapter() {
        adapter = new MessageAdapter(messages);
        if (list != null) {
            list.setAdapter(adapter);
        }
    }

    /** The user leaves the chat: the controller stops treating the screen as active. */
    public void onLeave() {
        if (controller != null) {
            controller.active = false;
        }
    }

    /** Drops the shown messages. */
    public void cleanUp() {
        messages.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    static final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> messages;

        MessageAdapter(List<String> messages) {
            this.messages = messages;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}

// Stand-in for the Oracle ODA chat SDK's conversation fragment: the message list of the chat screen.
package conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import controller.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class BalanceFlow extends Fragment {
    public FragmentComponent controller;
    public RecyclerView.Adapter adapter;
    public RecyclerView list;
    public final List<String> messages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        initAdapter();
        return list;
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

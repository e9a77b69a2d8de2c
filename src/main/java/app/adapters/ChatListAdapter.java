/*
 * Shows the messages of one chat as rows of message text and date-time. As a ListAdapter it keeps
 * no list field of its own: rows come from the list passed to submitList. ChatDiffCallback decides
 * which rows changed, so only those are rebound. ChatListViewHolder.bind writes one model into the
 * row's two text views.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.imsaver.models.ChatModel;
import com.valbelix.imsaver.utils.AppUtils;

import app.databinding.ItemWamrDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListAdapter extends ListAdapter<ChatModel, ChatListAdapter.ChatListViewHolder> {

    /**
     * areItemsTheSame compares only the user, while areContentsTheSame compares whole models through ChatModel equality.
     */
    public static final class ChatDiffCallback extends DiffUtil.ItemCallback<ChatModel> {
        @Override
        public boolean areItemsTheSame(ChatModel oldItem, ChatModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any two models whose getUser() values are equal match here, whatever their message
            // or time.
            return Intrinsics.areEqual(oldItem.getUser(), newItem.getUser());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(ChatModel oldItem, ChatModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on ChatModel.equals; if that falls back to Object identity, every newly
            // submitted model counts as changed.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public final class ChatListViewHolder extends RecyclerView.ViewHolder {

        private final ItemWamrDetailBinding binding;

        /**
         * Last model bound, stored even when it is null.
         */
        private ChatModel chatModel;

        public ChatListViewHolder(ItemWamrDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ChatModel chatModel) {
            // A null item leaves the old text in place.
            if (chatModel != null) {
                ItemWamrDetailBinding itemWamrDetailBinding = this.binding;
                itemWamrDetailBinding.message.setText(chatModel.getMessage());
                // Uses formatDateTime, where ChatAdapter uses formatRelativeDate for the same time
                // field.
                itemWamrDetailBinding.timeStamp.setText(AppUtils.Companion.formatDateTime(chatModel.getTime()));
            }
            this.chatModel = chatModel;
        }
    }

    public ChatListAdapter() {
        // The callback is fixed at construction, and ListAdapter uses it to compare each newly
        // submitted list with the current one.
        super(new ChatDiffCallback());
    }

    @Override
    public void onBindViewHolder(ChatListViewHolder chatListViewHolder, int position) {
        Intrinsics.checkNotNullParameter(chatListViewHolder, "holder");
        // getItem reads from the currently submitted list, so position must be below getItemCount.
        chatListViewHolder.bind(getItem(position));
    }

    @Override
    public ChatListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemWamrDetailBinding itemWamrDetailBinding = ItemWamrDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemWamrDetailBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ChatListViewHolder(itemWamrDetailBinding);
    }
}

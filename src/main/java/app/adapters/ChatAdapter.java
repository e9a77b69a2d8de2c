/*
 * Shows a list of chat summaries, one row per ChatModel, and reports taps back to an
 * ItemClickListener by row position. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the model at that position to ChatViewHolder.bind. bind fills in the
 * name, app label, message, relative time and a round avatar. A null list acts as empty: the count
 * is zero and no row is bound.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.models.ChatModel;
import com.valbelix.imsaver.utils.AppUtils;
import com.valbelix.imsaver.utils.ItemClickListener;
import com.valbelix.imsaver.utils.StatusUtils;

import app.databinding.ItemWamrListBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    /**
     * May be null; getItemCount and onBindViewHolder both check it before use, so a null list
     * shows no rows.
     */
    private final ArrayList<ChatModel> chatList;

    private final ItemClickListener onStatusClick;

    public final class ChatViewHolder extends RecyclerView.ViewHolder {

        private final ItemWamrListBinding binding;

        /**
         * Last model passed to bind, stored even when it is null.
         */
        private ChatModel chatModel;

        public ChatViewHolder(ItemWamrListBinding itemWamrListBinding) {
            super(itemWamrListBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemWamrListBinding, "binding");
            this.binding = itemWamrListBinding;
        }

        /**
         * A null model leaves every view as it was, so a reused row keeps the previous chat's
         * text; only the stored model changes.
         */
        public final void bind(ChatModel chatModel) {
            String app;
            if (chatModel != null) {
                ItemWamrListBinding itemWamrListBinding = this.binding;
                itemWamrListBinding.userName.setText(chatModel.getUser());
                itemWamrListBinding.appName.setText(StatusUtils.helpers.getAppName(chatModel.getApp()));
                app = chatModel.getApp();
                // The label is made visible first because the else branch below hides it, and a
                // recycled row would otherwise stay hidden for a known app.
                itemWamrListBinding.appName.setVisibility(View.VISIBLE);
                // Only these two exact package strings set the card color; for any other package
                // the label is hidden and the card color is not set here.
                if (Intrinsics.areEqual(app, "com.whatsapp")) {
                    itemWamrListBinding.appCardBg.setCardBackgroundColor(ContextCompat.getColor(itemWamrListBinding.getRoot().getContext(), R.color.app_start_1));
                } else if (Intrinsics.areEqual(app, "com.whatsapp.w4b")) {
                    itemWamrListBinding.appCardBg.setCardBackgroundColor(ContextCompat.getColor(itemWamrListBinding.getRoot().getContext(), R.color.app_start_2));
                } else {
                    itemWamrListBinding.appName.setVisibility(View.GONE);
                }
                itemWamrListBinding.message.setText(chatModel.getMessage());
                itemWamrListBinding.timeStamp.setText(AppUtils.Companion.formatRelativeDate(chatModel.getTime()));
                // Group chats get the group icon and others the single chat icon; both fall back
                // to the chat icon if loading fails, and both are cropped to a circle.
                if (chatModel.isGroup()) {
                    Glide.with(this.itemView.getContext()).load(R.drawable.ic_wa_group).error(R.drawable.ic_wa_chat).transform(new CircleCrop()).into(itemWamrListBinding.userIcon);
                } else {
                    Glide.with(this.itemView.getContext()).load(R.drawable.ic_wa_chat).error(R.drawable.ic_wa_chat).transform(new CircleCrop()).into(itemWamrListBinding.userIcon);
                }
            }
            this.chatModel = chatModel;
        }
    }

    public ChatAdapter(ItemClickListener itemClickListener, ArrayList<ChatModel> chatList) {
        Intrinsics.checkNotNullParameter(itemClickListener, "onStatusClick");
        this.onStatusClick = itemClickListener;
        this.chatList = chatList;
    }

    /**
     * Forwards the row position to the listener; being static, it lets the click lambda capture
     * only the adapter and the position.
     */
    private static final void onItemClick(ChatAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.onStatusClick.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        ArrayList<ChatModel> arrayList = this.chatList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<ChatModel> arrayList = this.chatList;
        if (arrayList != null) {
            holder.bind(arrayList.get(position));
        }
        // The lambda captures the position given at bind time rather than reading the holder's
        // position on tap, and the listener is set even when the list is null.
        holder.itemView.setOnClickListener(view -> onItemClick(this, position, view));
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemWamrListBinding itemWamrListBinding = ItemWamrListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemWamrListBinding, "inflate(LayoutInflater.f\u2026.context) ,parent, false)");
        return new ChatViewHolder(itemWamrListBinding);
    }
}

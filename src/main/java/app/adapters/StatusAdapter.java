package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valbelix.imsaver.models.StatusModel;
import com.valbelix.imsaver.utils.ItemClickListener;

import app.databinding.ItemPicturesBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Grid of status media built from a list of paths. Every item's thumbnail is loaded from its path,
 * and a tap is reported to the listener with a position taken from the holder.
 */
public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    private final Context context;

    /**
     * Holds the caller's list itself, not a copy, so changes to it show only once the adapter is
     * notified.
     */
    private final ArrayList<StatusModel> statusList;

    private final ItemClickListener onStatusClick;

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {

        private final ItemPicturesBinding binding;

        /**
         * Shows the thumbnail for images and videos alike. The indicator field below is the
         * overlay that only videos show.
         */
        private final ImageView videoView;

        private final ImageView videoIndicator;

        public StatusViewHolder(ItemPicturesBinding itemPicturesBinding) {
            super(itemPicturesBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemPicturesBinding, "binding");
            this.binding = itemPicturesBinding;
            ImageView imageView = itemPicturesBinding.videoView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.videoView");
            this.videoView = imageView;
            ImageView imageView2 = this.binding.isVideo;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.isVideo");
            this.videoIndicator = imageView2;
        }

        public final ImageView getVideoIndicator() {
            return this.videoIndicator;
        }

        public final ImageView getVideoView() {
            return this.videoView;
        }
    }

    public StatusAdapter(Context context, ArrayList<StatusModel> arrayList, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(itemClickListener, "onStatusClick");
        this.context = context;
        this.statusList = arrayList;
        this.onStatusClick = itemClickListener;
    }

    /**
     * Asks the holder for the position when the tap happens, instead of using the index from bind
     * time.
     */
    private static final void onItemClick(StatusAdapter statusAdapter, StatusViewHolder statusViewHolder, View view) {
        Intrinsics.checkNotNullParameter(statusAdapter, "this$0");
        Intrinsics.checkNotNullParameter(statusViewHolder, "$holder");
        statusAdapter.onStatusClick.onItemClick(statusViewHolder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return this.statusList.size();
    }

    @Override
    public void onBindViewHolder(StatusViewHolder statusViewHolder, int i2) {
        Intrinsics.checkNotNullParameter(statusViewHolder, "holder");
        Glide.with(this.context).load(this.statusList.get(i2).getPath()).into(statusViewHolder.getVideoView());
        // Videos get a play indicator on top of the thumbnail
        if (StringsKt.endsWith(this.statusList.get(i2).getPath(), ".mp4", false)) {
            // 0 is VISIBLE and 8 is GONE. Both branches are needed because a recycled holder still
            // carries the previous row's setting.
            statusViewHolder.getVideoIndicator().setVisibility(0);
        } else {
            statusViewHolder.getVideoIndicator().setVisibility(8);
        }
        statusViewHolder.itemView.setOnClickListener(view -> onItemClick(this, statusViewHolder, view));
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        ItemPicturesBinding itemPicturesBinding = ItemPicturesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemPicturesBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StatusViewHolder(itemPicturesBinding);
    }
}

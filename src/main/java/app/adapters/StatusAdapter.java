/*
 * Shows a list of status files as thumbnails, marks video files with an overlay icon, and reports
 * taps by adapter position. Each row loads its model's path through Glide into one ImageView.
 * Whether the path ends in ".mp4" decides if the video indicator is shown. The context, list and
 * listener are fixed at construction and must be non-null.
 */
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

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {

    /**
     * Used as Glide's context for every row's load.
     */
    private final Context context;

    private final ArrayList<StatusModel> statusList;

    private final ItemClickListener onStatusClick;

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {

        private final ItemPicturesBinding binding;

        /**
         * Target of every Glide load, for image and video files alike.
         */
        private final ImageView videoView;

        private final ImageView videoIndicator;

        /**
         * Both views are taken from the binding once here, so each bind reuses them.
         */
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

    public StatusAdapter(Context context, ArrayList<StatusModel> statusList, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(statusList, "statusList");
        Intrinsics.checkNotNullParameter(itemClickListener, "onStatusClick");
        this.context = context;
        this.statusList = statusList;
        this.onStatusClick = itemClickListener;
    }

    /**
     * Reads the holder's position when it is tapped, so a row moved since binding reports its
     * current index; while the holder has no adapter position, RecyclerView returns NO_POSITION
     * (-1).
     */
    private static final void onItemClick(StatusAdapter adapter, StatusViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(holder, "holder");
        adapter.onStatusClick.onItemClick(holder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // Never null, as the constructor checks it.
        return this.statusList.size();
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Glide loads the path straight into the thumbnail view; on a reused holder the new
        // request replaces the previous one for that view.
        Glide.with(this.context).load(this.statusList.get(position).getPath()).into(holder.getVideoView());
        // Videos get a play indicator on top of the thumbnail
        if (StringsKt.endsWith(this.statusList.get(position).getPath(), ".mp4", false)) {
            // Both branches are needed because a recycled holder still
            // carries the previous row's setting.
            holder.getVideoIndicator().setVisibility(View.VISIBLE);
        } else {
            holder.getVideoIndicator().setVisibility(View.GONE);
        }
        // The listener captures the holder rather than the position, so the index is looked up
        // only at tap time.
        holder.itemView.setOnClickListener(view -> onItemClick(this, holder, view));
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemPicturesBinding itemPicturesBinding = ItemPicturesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemPicturesBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StatusViewHolder(itemPicturesBinding);
    }
}

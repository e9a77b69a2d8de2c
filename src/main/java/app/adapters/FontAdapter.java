/*
 * Lists styled text strings, one MediaItem value per row, each with copy, WhatsApp and share
 * icons. The holder looks up its four views once per inflated font_item_layout. onBindViewHolder
 * sets the text and points each icon at the matching FontClickListener method, passing the row
 * position for the listener to resolve.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.models.MediaItem;
import com.valbelix.imsaver.utils.FontClickListener;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    /**
     * Caches the three action icons and the text view of one row.
     */
    public static final class FontViewHolder extends RecyclerView.ViewHolder {

        private final ImageView copyIcon;
        private final ImageView shareIcon;
        private final ImageView whatsappIcon;
        private final TextView text;

        public FontViewHolder(View view) {
            super(view);
            copyIcon = view.findViewById(R.id.iv_copy);
            shareIcon = view.findViewById(R.id.iv_share);
            whatsappIcon = view.findViewById(R.id.iv_whatsapp);
            text = view.findViewById(R.id.tv_stlish_text);
        }

        public final ImageView getCopyIcon() {
            return copyIcon;
        }

        public final ImageView getShareIcon() {
            return shareIcon;
        }

        public final ImageView getWhatsappIcon() {
            return whatsappIcon;
        }

        public final TextView getText() {
            return text;
        }
    }

    private final Context context;
    /**
     * Kept by reference; getItemCount and binding read it directly.
     */
    private final ArrayList<MediaItem> fonts;
    private final FontClickListener listener;

    public FontAdapter(Context context, ArrayList<MediaItem> dataSet, FontClickListener onFontClick) {
        this.context = context;
        this.fonts = dataSet;
        this.listener = onFontClick;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // Text comes from getAdapterPosition(), while the icons below report the position
        // argument; for a row being bound the two are the same index.
        holder.text.setText(fonts.get(holder.getAdapterPosition()).value);

        // Each bind replaces all three listeners, so a recycled row reports its new position
        // rather than the one it showed before.
        holder.copyIcon.setOnClickListener(
                v -> listener.onCopyClick(position));

        holder.whatsappIcon.setOnClickListener(
                v -> listener.onWhatsAppClick(position));

        holder.shareIcon.setOnClickListener(
                v -> listener.onShareClick(position));
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the XML root's layout params
        // and leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_item_layout, parent, false);
        return new FontViewHolder(itemView);
    }
}

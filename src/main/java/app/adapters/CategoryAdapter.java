/*
 * Shows CategoryItem entries as cards, each with a title and a Glide-loaded image, and opens
 * CatQuoteActivity for the tapped category. onCreateViewHolder inflates item_category_status, and
 * the holder looks up its three views once. onBindViewHolder fills those views from the entry at
 * the bound position and sets the card's click handler. The list is read directly for both count
 * and binding, so changes to it appear only after the RecyclerView rebinds.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.CatQuoteActivity;

import java.util.List;

import app.models.CategoryItem;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Holds the card, image and title views found by id in one inflated item, so later binds don't
     * repeat the lookups.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final CardView card;
        private final ImageView image;
        private final TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            card = itemView.findViewById(R.id.cat_card);
            image = itemView.findViewById(R.id.cat_image);
            name = itemView.findViewById(R.id.cat_name);
        }

        public final CardView getCard() {
            return card;
        }

        public final ImageView getImage() {
            return image;
        }

        public final TextView getName() {
            return name;
        }
    }

    private List<? extends CategoryItem> categories;

    public CategoryAdapter(List<? extends CategoryItem> list, Activity activity) {
        this.categories = list;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.CategoryViewHolder holder, int position) {

        holder.name.setText(categories.get(position).getTitle());

        // Glide gets the application context, so the image request follows the app's lifecycle
        // rather than the hosting activity's.
        Context appContext = holder.itemView.getContext().getApplicationContext();

        // The launcher icon shows while the image loads and stays if loading fails.
        Glide.with(appContext)
                .load(categories.get(position).getImage())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(holder.image);

        // The handler reads the list again at click time, using the position captured at bind; the
        // id is unboxed and sent as an int extra along with the title.
        holder.card.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext().getApplicationContext(), CatQuoteActivity.class);
            intent.putExtra("id", categories.get(position).getId().intValue());
            intent.putExtra("title", categories.get(position).getTitle());
            holder.itemView.getContext().startActivity(intent);
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so layout_ attributes on the XML root are not turned into
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_status, null);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}

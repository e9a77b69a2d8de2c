/*
 * Feeds one RecyclerView with mixed rows chosen per item by Quote.getType(): 1 is a horizontal
 * strip of categories, 2 is a quote card, 3 is an ad slot, and any other value gets the quote
 * layout. The quotes list sets both the row count and the row types, so category and ad rows are
 * entries in it; the categories list only fills the nested strip. Quote cards send copy, share,
 * save and background taps to the LayoutCallback, passing either the row position or the card's
 * container view.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.LayoutCallback;

import java.util.List;

import app.models.CategoryItem;
import app.models.Quote;

public final class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A non-static inner class so its field initializers can read the adapter's activity and
     * categories; those initializers run before the constructor body, so both objects exist when
     * it attaches them.
     */
    public final class CategoryRowHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        // horizontal, not reversed
        private final LinearLayoutManager layoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);

        /**
         * Every category row holder builds its own CategoryAdapter over the same categories list
         * the outer adapter was given.
         */
        private final CategoryAdapter categoryAdapter =
                new CategoryAdapter(getCategories(), activity);

        public CategoryRowHolder(View view) {
            super(view);
            recyclerView = itemView.findViewById(R.id.cat_rv);
            // Declares that the strip's own size does not depend on its adapter's contents, so
            // item changes don't re-measure it.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(categoryAdapter);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Has no views of its own; type 3 rows show item_ads as inflated, and onBindViewHolder binds
     * nothing for them.
     */
    public final class AdHolder extends RecyclerView.ViewHolder {
        public AdHolder(View view) {
            super(view);
        }
    }

    /**
     * Static because it needs nothing from the adapter; finds the card, text, container and three
     * action views once per inflated item_quotes.
     */
    public static final class QuoteViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout container;
        private final TextView quoteText;
        private final MaterialCardView quoteCard;

        private final LinearLayout copyButton;
        private final LinearLayout shareButton;
        private final LinearLayout saveButton;

        public QuoteViewHolder(View view) {
            super(view);
            quoteCard = itemView.findViewById(R.id.parent_card);
            quoteText = itemView.findViewById(R.id.quote);
            container = itemView.findViewById(R.id.ins);
            copyButton = itemView.findViewById(R.id.ll_copy);
            shareButton = itemView.findViewById(R.id.ll_share);
            saveButton = itemView.findViewById(R.id.ll_save);
        }

        public final LinearLayout getCopyButton() {
            return copyButton;
        }

        public final TextView getQuoteText() {
            return quoteText;
        }

        public final ConstraintLayout getContainer() {
            return container;
        }

        public final LinearLayout getSaveButton() {
            return saveButton;
        }

        public final LinearLayout getShareButton() {
            return shareButton;
        }
    }

    /**
     * Both lists are kept by reference; getItemCount and getItemViewType read quotes on every
     * call.
     */
    private List<? extends Quote> quotes;
    private List<? extends CategoryItem> categories;

    private final LayoutCallback quoteListener;
    private final Activity activity;

    public QuoteAdapter(List<? extends Quote> list, List<? extends CategoryItem> catList,
                        Activity activity, LayoutCallback layoutCallback) {
        this.quotes = list;
        this.categories = catList;
        this.activity = activity;
        this.quoteListener = layoutCallback;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Returns the same list object, viewed as List<CategoryItem> through an unchecked cast.
     */
    public final List<CategoryItem> getCategories() {
        return (List<CategoryItem>) categories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // Type 1 needs no per-position work because its holder wired the nested strip when
        // created; type 3 and unknown types bind nothing here.
        switch (getItemViewType(i)) {
            case 1:
                CategoryRowHolder categoryRow = (CategoryRowHolder) holder;
                break;
            case 2:
                QuoteViewHolder quoteHolder = (QuoteViewHolder) holder;

                quoteHolder.quoteText.setText(quotes.get(i).getText());
                // Tapping the quote area asks the callback to apply a gradient to that same
                // container view.
                quoteHolder.container.setOnClickListener(
                        v -> quoteListener.applyRandomGradient(quoteHolder.container));

                // Copy and share pass the adapter position i, which indexes the full quotes list
                // including category and ad entries; with types [1, 2, 2], the first quote card
                // reports 1, not 0.
                quoteHolder.copyButton.setOnClickListener(
                        v -> quoteListener.copyQuote(i));

                // Save hands over the container view rather than an index, so the callback works
                // on the rendered card.
                quoteHolder.saveButton.setOnClickListener(view -> {
                    quoteListener.saveScreenshot(quoteHolder.container);
                });

                quoteHolder.shareButton.setOnClickListener(
                        v -> quoteListener.shareQuote(i));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @Override
    public int getItemViewType(int i) {
        // For example, an item whose type is 3 makes onCreateViewHolder inflate item_ads.
        return quotes.get(i).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder quotesHolder;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // The value here is the view type returned by getItemViewType.
        switch (i) {
            case 1:
                View v1 = inflater.inflate(R.layout.item_categories, viewGroup, false);
                quotesHolder = new CategoryRowHolder(v1);
                break;
            case 2:
                View v2 = inflater.inflate(R.layout.item_quotes, viewGroup, false);
                quotesHolder = new QuoteViewHolder(v2);
                break;
            case 3:
                View v11 = inflater.inflate(R.layout.item_ads, viewGroup, false);
                quotesHolder = new AdHolder(v11);
                break;
            // Types other than 1 to 3 get a quote card, while onBindViewHolder fills text and
            // listeners only for type 2.
            default:
                View v22 = inflater.inflate(R.layout.item_quotes, viewGroup, false);
                quotesHolder = new QuoteViewHolder(v22);
        }
        return quotesHolder;
    }
}

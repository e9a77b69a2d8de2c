/*
 * Lists one row per style; each row shows a text drawn with that style's digit glyphs and offers
 * copy, share and WhatsApp actions. onBindViewHolder uses the row position as the index into
 * StylishNumberAsset.style and calls stylize. stylize replaces each digit '0' to '9' with that
 * row's entry for the digit. The text to style comes from initials: a single space shows the
 * sample "0123456789", and any other non-empty value is styled itself. setInitials replaces that
 * value and rebinds every row, while the three actions go to the NumberClickListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.NumberClickListener;
import com.valbelix.imsaver.utils.StylishNumberAsset;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class StylishAdapter extends RecyclerView.Adapter<StylishAdapter.StylishViewHolder> {

    private final NumberClickListener onFontClick;

    /**
     * Only its length and per-entry parse are read: it sets the row count and item ids, while the
     * glyphs come from StylishNumberAsset.style.
     */
    private String[] numbersArray;

    /**
     * Text to style; a single space selects the digit sample, and an empty string leaves the row
     * text unset.
     */
    private String initials;

    private int position;

    public static final class StylishViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        private ImageView shareView;

        private ImageView copyView;

        private ImageView whatsAppView;

        /**
         * Each lookup is checked for null, so a layout missing text, share, copy or wa fails here;
         * the casts also need one TextView and three ImageViews.
         */
        public StylishViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.text)");
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.share);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.share)");
            this.shareView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.copy);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.copy)");
            this.copyView = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.wa);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.wa)");
            this.whatsAppView = (ImageView) findViewById4;
        }

        public final ImageView getCopyView() {
            return this.copyView;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final ImageView getShareView() {
            return this.shareView;
        }

        public final ImageView getWhatsAppView() {
            return this.whatsAppView;
        }
    }

    public StylishAdapter(String[] numbersArray, String initials, NumberClickListener onFontClick) {
        Intrinsics.checkNotNullParameter(numbersArray, "numbersArray");
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(onFontClick, "onFontClick");
        this.numbersArray = numbersArray;
        this.initials = initials;
        this.onFontClick = onFontClick;
    }

    /**
     * All three click helpers are static and take the adapter, so each lambda captures only the
     * adapter and the precomputed string.
     */
    private static final void onCopyClick(StylishAdapter adapter, String data, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(data, "data");
        adapter.onFontClick.copyToClipboard(data);
    }

    private static final void onShareClick(StylishAdapter adapter, String data, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(data, "data");
        adapter.onFontClick.shareText(data);
    }

    private static final void onWhatsAppClick(StylishAdapter adapter, String data, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(data, "data");
        adapter.onFontClick.shareToWhatsApp(data);
    }

    // Replaces each digit with its counterpart from the given style
    private final String stylize(char[] digits, String[] style) {
        StringBuilder stringBuilder = new StringBuilder();
        // Characters other than '0' to '9', such as spaces or ':', are dropped rather than copied.
        // With style row s, "4 2" becomes s[4] + s[2], and an empty input gives "".
        for (char digit : digits) {
            if (digit - '0' >= 0 && digit - '9' <= 0) {
                stringBuilder.append(style[digit - '0']);
            }
        }
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "stringBuffer.toString()");
        return string;
    }

    @Override
    public int getItemCount() {
        return this.numbersArray.length;
    }

    @Override
    public long getItemId(int position) {
        // Each entry must be a decimal number that fits in a long, or Long.parseLong throws
        // NumberFormatException; for example "7" gives id 7.
        return Long.parseLong(this.numbersArray[position]);
    }

    @Override
    public void onBindViewHolder(StylishViewHolder stylishViewHolder, int position) {
        Intrinsics.checkNotNullParameter(stylishViewHolder, "myViewHolder");
        this.position = position;
        // The match ignores case, but only a single space takes this branch; "  " with two spaces
        // goes below and styles to "", because stylize drops spaces.
        if (StringsKt.equals(this.initials, " ", true)) {
            TextView textView = stylishViewHolder.getTextView();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercasing leaves digits unchanged, so the sample is always the ten digits in
            // order, giving entries 0 through 9 of the row's style.
            String lowerCase = "0123456789".toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            char[] charArray = lowerCase.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
            // The row position indexes the style table directly, so StylishNumberAsset.style needs
            // at least getItemCount() rows, each with at least ten entries, since stylize indexes
            // up to 9.
            String[] strArr = StylishNumberAsset.style[position];
            Intrinsics.checkNotNullExpressionValue(strArr, "StylishNumberAsset.style[i]");
            textView.setText(stylize(charArray, strArr));
        } else {
            // With empty initials no text is set, so a reused row keeps its earlier text.
            if (!(this.initials.length() == 0)) {
                TextView textView2 = stylishViewHolder.getTextView();
                String str = this.initials;
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                // Letters only change case here and are then dropped by stylize; for "a1b2" the
                // result is the style row's entry 1 followed by entry 2.
                String lowerCase2 = str.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                char[] charArray2 = lowerCase2.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray2, "this as java.lang.String).toCharArray()");
                String[] strArr2 = StylishNumberAsset.style[position];
                Intrinsics.checkNotNullExpressionValue(strArr2, "StylishNumberAsset.style[i]");
                textView2.setText(stylize(charArray2, strArr2));
            }
        }
        // The actions always get the styled initials, computed here apart from the shown text;
        // with the single-space initials that string is "".
        String str2 = this.initials;
        Locale locale3 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
        String lowerCase3 = str2.toLowerCase(locale3);
        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
        char[] charArray3 = lowerCase3.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray3, "this as java.lang.String).toCharArray()");
        String[] strArr3 = StylishNumberAsset.style[position];
        Intrinsics.checkNotNullExpressionValue(strArr3, "StylishNumberAsset.style[i]");
        String stylize = stylize(charArray3, strArr3);
        ImageView copyView = stylishViewHolder.getCopyView();
        // The string is fixed when the row is bound; setInitials rebinds every row, so the
        // listeners pick up new initials.
        copyView.setOnClickListener(view -> onCopyClick(this, stylize, view));
        ImageView shareView = stylishViewHolder.getShareView();
        shareView.setOnClickListener(view -> onShareClick(this, stylize, view));
        ImageView whatsAppView = stylishViewHolder.getWhatsAppView();
        whatsAppView.setOnClickListener(view -> onWhatsAppClick(this, stylize, view));
    }

    @Override
    public StylishViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated without attaching, so the RecyclerView can add the row itself and the parent
        // still supplies layout parameters.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stylish_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(viewGroup.context).\u2026yout , viewGroup , false)");
        return new StylishViewHolder(inflate);
    }

    /**
     * notifyDataSetChanged rebinds every row, since each row's text and actions depend on the
     * initials.
     */
    public final void setInitials(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.initials = data;
        notifyDataSetChanged();
    }
}

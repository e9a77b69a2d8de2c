/*
 * View binding for the cat quote screen. inflate builds the layout and passes its root to bind,
 * which looks up ten child views by id and keeps them as public fields beside the root. bind
 * checks the ids one after another and stops at the first missing view, so the fields and getRoot
 * are reachable only through a complete binding. The root is cast to RelativeLayout, so the
 * layout's top element must be one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

public final class CatQuoteBinding
{
    /**
     * Public final references set once by bind: the ad container, error layout and text, two
     * progress bars, list, refresh layout, image, toolbar and app bar, all taken from the same
     * layout.
     */
    public final FrameLayout adViewContainer;
    public final RelativeLayout errorLayout;
    public final TextView errorText;
    public final ProgressBar loadMore;
    public final ProgressBar progressCircular;
    public final RecyclerView quotes;
    public final SwipeRefreshLayout refresh;
    public final ImageView serverImage;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topLayout;
    /**
     * Root of the inflated layout, returned by getRoot; private, unlike the child views.
     */
    private final RelativeLayout rootView;
    
    private CatQuoteBinding(final RelativeLayout rootView, final FrameLayout adViewContainer, final RelativeLayout errorLayout, final TextView errorText, final ProgressBar loadMore, final ProgressBar progressCircular, final RecyclerView quotes, final SwipeRefreshLayout refresh, final ImageView serverImage, final MaterialToolbar toolbar, final AppBarLayout topLayout) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.loadMore = loadMore;
        this.progressCircular = progressCircular;
        this.quotes = quotes;
        this.refresh = refresh;
        this.serverImage = serverImage;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }
    
    public static CatQuoteBinding bind(final View view) {
        // id always holds the resource currently being looked up, so when a lookup returns null
        // the throw below names exactly that id. Example: if ad_view_container and error_layout
        // are found but error_text is not, id equals error_text when control reaches the throw.
        int id = R.id.ad_view_container;
        // A null result means no view with this id was found under the root, and control drops
        // through to the throw.
        final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.ad_view_container);
        // A view found under this id but of another class fails the implicit cast with
        // ClassCastException rather than NullPointerException.
        if (frameLayout != null) {
            id = R.id.error_layout;
            final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.error_layout);
            if (relativeLayout != null) {
                id = R.id.error_text;
                final TextView textView = ViewBindings.findChildViewById(view, R.id.error_text);
                if (textView != null) {
                    id = R.id.load_more;
                    final ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.load_more);
                    if (progressBar != null) {
                        id = R.id.progress_circular;
                        final ProgressBar progressBar2 = ViewBindings.findChildViewById(view, R.id.progress_circular);
                        if (progressBar2 != null) {
                            id = R.id.quotes;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.quotes);
                            if (recyclerView != null) {
                                id = R.id.refresh;
                                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.refresh);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.server_image;
                                    final ImageView imageView = ViewBindings.findChildViewById(view, R.id.server_image);
                                    if (imageView != null) {
                                        id = R.id.toolbar;
                                        final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (materialToolbar != null) {
                                            id = R.id.topLayout;
                                            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.topLayout);
                                            if (appBarLayout != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // arguments follow the constructor's parameter
                                                // order.
                                                return new CatQuoteBinding((RelativeLayout)view, frameLayout, relativeLayout, textView, progressBar, progressBar2, recyclerView, swipeRefreshLayout, imageView, materialToolbar, appBarLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName on the id set just before
        // that lookup builds the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static CatQuoteBinding inflate(final LayoutInflater layoutInflater) {
        // Inflates standalone, with no parent.
        return inflate(layoutInflater, null, false);
    }
    
    public static CatQuoteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root rather than the parent. A true
        // attachToParent with a null parent throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_cat_quote, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the view passed to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

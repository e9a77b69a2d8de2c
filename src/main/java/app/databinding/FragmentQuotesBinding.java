/*
 * Binds the seven required views of the fragment_quotes layout to final fields, among them a
 * RecyclerView, a SwipeRefreshLayout and two ProgressBars. inflate builds the hierarchy without
 * attaching it, adds it to parent only when asked, and passes the root to bind. bind looks up the
 * ids in a fixed order and throws on the first one that is absent, so any returned binding holds
 * only non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuotesBinding {
  /**
   * bind casts the root to RelativeLayout after all lookups, so a layout with another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadMore;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView quotes;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView serverImage;

  private FragmentQuotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ProgressBar loadMore, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView quotes, @NonNull SwipeRefreshLayout refresh,
      @NonNull ImageView serverImage) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.loadMore = loadMore;
    this.progressCircular = progressCircular;
    this.quotes = quotes;
    this.refresh = refresh;
    this.serverImage = serverImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. When
    // attaching is requested it is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If error_layout is found but error_text is not, the block is left right after the second
    // lookup with id equal to R.id.error_text, and no later id is tried.
    missingId: {
      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.load_more;
      ProgressBar loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.quotes;
      // The generic lookup is cast to the declared type, so a view with the id quotes that is not
      // a RecyclerView raises ClassCastException here rather than the missing-view error.
      RecyclerView quotes = ViewBindings.findChildViewById(rootView, id);
      if (quotes == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.server_image;
      ImageView serverImage = ViewBindings.findChildViewById(rootView, id);
      if (serverImage == null) {
        break missingId;
      }

      return new FragmentQuotesBinding((RelativeLayout) rootView, errorLayout, errorText, loadMore,
          progressCircular, quotes, refresh, serverImage);
    }
    // Reached only by a break. The numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

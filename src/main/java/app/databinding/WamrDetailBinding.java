/*
 * Holds typed references to the views of activity_wamr_detail: a LinearLayout root with an ad
 * FrameLayout, a RecyclerView, a toolbar and an app bar. inflate loads the layout and passes it to
 * bind, which looks up the four ids in order and constructs the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class WamrDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topLayout;

  private WamrDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout topLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WamrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WamrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater produce suitable layout params without
    // adding the view. The addView below is the only attach step, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_wamr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WamrDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each lookup writes its id before searching, so a break leaves id set to the view that was
    // not found. If recyclerView and topLayout are both absent, the message names recyclerView.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      AppBarLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast still requires the bound
      // view to be a LinearLayout, or a ClassCastException is thrown.
      return new WamrDetailBinding((LinearLayout) rootView, adViewContainer, recyclerView, toolbar,
          topLayout);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_wamr: a RelativeLayout root with a toolbar, an app bar, an ad FrameLayout, a
 * TextView, a RecyclerView and an included layout. inflate loads the layout and calls bind, which
 * resolves the five direct children and then the include's root. That root is handed to
 * PermissionButtonBinding.bind, and the result is stored as a field, so the included layout's
 * views are reached through wamrPermission rather than by looking them up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_wamr. It also carries a nested PermissionButtonBinding for the included
 * permission layout.
 */
public final class WamrBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar actionBar;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView noStatusText;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final PermissionButtonBinding wamrPermission;

  private WamrBinding(@NonNull RelativeLayout rootView, @NonNull MaterialToolbar actionBar,
      @NonNull FrameLayout adViewContainer, @NonNull AppBarLayout appBar,
      @NonNull TextView noStatusText, @NonNull RecyclerView statusRecyclerView,
      @NonNull PermissionButtonBinding wamrPermission) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.noStatusText = noStatusText;
    this.statusRecyclerView = statusRecyclerView;
    this.wamrPermission = wamrPermission;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WamrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WamrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params; actual attachment is the manual addView
    // below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wamr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WamrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The direct children are checked in field order, and the first null stops the scan. For
      // example, if no_status_text is absent, the error names it even when status_recycler_view is
      // also absent.
      id = R.id.action_bar;
      MaterialToolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.no_status_text;
      TextView noStatusText = ViewBindings.findChildViewById(rootView, id);
      if (noStatusText == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.wamr_permission;
      // The include is looked up by its own id as a plain View, because its concrete type is
      // whatever root the included layout declares. If the include is missing, the error names
      // wamr_permission.
      View wamrPermission = ViewBindings.findChildViewById(rootView, id);
      if (wamrPermission == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is found, and any failure it raises
      // comes from inside it rather than from the labeled block here.
      PermissionButtonBinding binding_wamrPermission = PermissionButtonBinding.bind(wamrPermission);

      // The RelativeLayout cast requires the bound view to be the layout's root; a different view
      // type throws ClassCastException.
      return new WamrBinding((RelativeLayout) rootView, actionBar, adViewContainer, appBar,
          noStatusText, statusRecyclerView, binding_wamrPermission);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into the full
    // resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

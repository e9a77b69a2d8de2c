/*
 * Holds typed references to the views of activity_status_saver: a RelativeLayout root with a
 * toolbar, an app bar, an ad FrameLayout, a ViewPager2 and a TabLayout. inflate builds the view
 * tree and delegates to bind, which checks the five ids in a fixed order and stops at the first
 * one absent from the tree. All fields are final and set only in the private constructor, so a
 * returned instance always has every reference filled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class StatusSaverBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar actionBar;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appTopBar;

  @NonNull
  public final ViewPager2 fragsPager;

  @NonNull
  public final TabLayout statusTabs;

  private StatusSaverBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar actionBar, @NonNull FrameLayout adViewContainer,
      @NonNull AppBarLayout appTopBar, @NonNull ViewPager2 fragsPager,
      @NonNull TabLayout statusTabs) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adViewContainer = adViewContainer;
    this.appTopBar = appTopBar;
    this.fragsPager = fragsPager;
    this.statusTabs = statusTabs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach the root itself; parent is
    // passed only for layout params. Attaching happens in the if-block, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_status_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSaverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The checks run in constructor-argument order. If both action_bar and status_tabs are
      // absent, the exception names action_bar because it is checked first and the remaining
      // lookups never run.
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

      id = R.id.app_top_bar;
      AppBarLayout appTopBar = ViewBindings.findChildViewById(rootView, id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.frags_pager;
      ViewPager2 fragsPager = ViewBindings.findChildViewById(rootView, id);
      if (fragsPager == null) {
        break missingId;
      }

      id = R.id.status_tabs;
      TabLayout statusTabs = ViewBindings.findChildViewById(rootView, id);
      if (statusTabs == null) {
        break missingId;
      }

      // Casting assumes rootView is the layout's RelativeLayout root; binding some other view type
      // throws ClassCastException instead of the missing-view error.
      return new StatusSaverBinding((RelativeLayout) rootView, actionBar, adViewContainer,
          appTopBar, fragsPager, statusTabs);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/frags_pager" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_stylish_number layout, a RelativeLayout root with a toolbar, an app bar, an
 * ad FrameLayout, an EditText and a RecyclerView. inflate produces the view tree and passes it to
 * bind, which resolves the five ids in order before constructing the holder. A missing id becomes
 * a NullPointerException naming that id, so layout mismatches surface at bind time rather than at
 * first use of a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class StylishNumberBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar actionBar;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppBarLayout appTopBar;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView rv;

  private StylishNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar actionBar, @NonNull FrameLayout adViewContainer,
      @NonNull AppBarLayout appTopBar, @NonNull EditText input, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.adViewContainer = adViewContainer;
    this.appTopBar = appTopBar;
    this.input = input;
    this.rv = rv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylishNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylishNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is left to the
    // explicit addView. A true attachToParent with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.activity_stylish_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylishNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports. With action_bar present but
      // both input and rv missing, the break happens at input, and rv is never looked up.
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

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast accepts only a RelativeLayout root, so calling bind on a child view or a
      // different layout's root throws ClassCastException here.
      return new StylishNumberBinding((RelativeLayout) rootView, actionBar, adViewContainer,
          appTopBar, input, rv);
    }
    // The id variable still holds the id of the failed lookup, and getResourceName expands it into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

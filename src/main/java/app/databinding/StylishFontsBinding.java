/*
 * Gives typed access to the named children of activity_stylish_fonts: an EditText, a RecyclerView,
 * a LinearLayout, a toolbar and app bar, and an ad FrameLayout, under a RelativeLayout root.
 * inflate loads the layout detached and optionally adds it to a parent, then bind looks up each
 * child in turn and builds the immutable holder. A caller that already has the root view can skip
 * inflate and call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class StylishFontsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvFonts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout topLayout;

  private StylishFontsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull EditText etText,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView rvFonts,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout topLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.etText = etText;
    this.mainLayout = mainLayout;
    this.rvFonts = rvFonts;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylishFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylishFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent keeps the parent's layout params
    // without adding the view. The manual addView below is the only attach step and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_stylish_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylishFontsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups go in field order. For example, when et_text is missing, id still holds
      // R.id.et_text at the break, so the exception names et_text and the later ids are never
      // checked.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_fonts;
      RecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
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

      // Reaching here means all six lookups returned non-null. The RelativeLayout cast is the one
      // remaining way bind can fail, with a ClassCastException.
      return new StylishFontsBinding((RelativeLayout) rootView, adViewContainer, etText,
          mainLayout, rvFonts, toolbar, topLayout);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup,
    // which keeps the message readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

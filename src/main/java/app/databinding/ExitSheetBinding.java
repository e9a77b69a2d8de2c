/*
 * Wraps the exit_sheet layout, a LinearLayout root holding two MaterialButton views with ids no
 * and yes. inflate loads the layout and then calls bind, or a caller can pass an already inflated
 * view straight to bind. Either way, both buttons are resolved once up front, so later code reads
 * the fields instead of searching the view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class ExitSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private ExitSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton noButton,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params suited to it, while the false
    // flag defers attaching to the block below. So attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.exit_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.no;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's LinearLayout root; a root of any
      // other type throws ClassCastException.
      return new ExitSheetBinding((LinearLayout) rootView, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

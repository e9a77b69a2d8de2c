/*
 * Binds a single required MaterialButton with the id permission under a LinearLayout root,
 * offering bind and getRoot only.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class PermissionButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton permission;

  private PermissionButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton permission) {
    this.rootView = rootView;
    this.permission = permission;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionButtonBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block. A failed lookup throws right here, naming
    // R.id.permission through getResourceName, and on success the root is cast to LinearLayout.
    MaterialButton permission = ViewBindings.findChildViewById(rootView, R.id.permission);
    if (permission == null) {
      String missingId = rootView.getResources().getResourceName(R.id.permission);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PermissionButtonBinding((LinearLayout) rootView, permission);
  }
}

/*
 * Binds the five required views of the main_fragment_for_eleven layout under a RelativeLayout
 * root. The set is the same as in main_fragment_for_all plus a MaterialButton with the id
 * permission. inflate inflates without attaching, adds the root to parent only when asked, and
 * calls bind. bind looks up the ids in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so every field of a returned binding is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentForElevenBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noStatusText;

  /**
   * Looked up with R.id.permission, the same id that PermissionButtonBinding resolves. The lookup
   * is limited to this layout's root, so it finds only the button inside this hierarchy.
   */
  @NonNull
  public final MaterialButton permission;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshStatus;

  @NonNull
  public final RecyclerView statusRecyclerView;

  private MainFragmentForElevenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noStatusText, @NonNull MaterialButton permission,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshStatus,
      @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.noStatusText = noStatusText;
    this.permission = permission;
    this.progressBar = progressBar;
    this.refreshStatus = refreshStatus;
    this.statusRecyclerView = statusRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentForElevenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what reaches bind. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.main_fragment_for_eleven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentForElevenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks fixes which id is reported. A layout with no_status_text but without
    // permission fails at the second lookup.
    missingId: {
      id = R.id.no_status_text;
      TextView noStatusText = ViewBindings.findChildViewById(rootView, id);
      if (noStatusText == null) {
        break missingId;
      }

      id = R.id.permission;
      MaterialButton permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_status;
      SwipeRefreshLayout refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to RelativeLayout last.
      return new MainFragmentForElevenBinding((RelativeLayout) rootView, noStatusText, permission,
          progressBar, refreshStatus, statusRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four required views of the main_fragment_for_all layout under a FrameLayout root: a
 * TextView, a ProgressBar, a SwipeRefreshLayout and a RecyclerView. The one-argument inflate
 * forwards to the three-argument one with no parent. That version inflates the layout, attaches it
 * only when asked, and hands the root to bind. bind checks the ids in a fixed order and builds the
 * binding only when all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentForAllBinding {
  /**
   * The root here is a FrameLayout and bind casts to it, so a layout root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noStatusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshStatus;

  @NonNull
  public final RecyclerView statusRecyclerView;

  private MainFragmentForAllBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noStatusText, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshStatus, @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.noStatusText = noStatusText;
    this.progressBar = progressBar;
    this.refreshStatus = refreshStatus;
    this.statusRecyclerView = statusRecyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentForAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_for_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentForAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves the failed id in it. For example, a
    // layout lacking progress_bar stops after the second check and never looks up refresh_status.
    missingId: {
      id = R.id.no_status_text;
      TextView noStatusText = ViewBindings.findChildViewById(rootView, id);
      if (noStatusText == null) {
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

      return new MainFragmentForAllBinding((FrameLayout) rootView, noStatusText, progressBar,
          refreshStatus, statusRecyclerView);
    }
    // Builds the message from the failed id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

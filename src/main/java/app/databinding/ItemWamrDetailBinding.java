/*
 * Binds the two required TextViews of the item_wamr_detail layout, message and timeStamp, and
 * returns the RelativeLayout root through getRoot. inflate inflates without attaching, adds the
 * root to parent only when attachToParent is true, and hands the root to bind. bind throws a
 * NullPointerException naming message or timeStamp, whichever is looked up first and not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class ItemWamrDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timeStamp;

  private ItemWamrDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull TextView timeStamp) {
    this.rootView = rootView;
    this.message = message;
    this.timeStamp = timeStamp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWamrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. If attachToParent
    // is true and parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.item_wamr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWamrDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails if the layout root is not a
      // RelativeLayout.
      return new ItemWamrDetailBinding((RelativeLayout) rootView, message, timeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

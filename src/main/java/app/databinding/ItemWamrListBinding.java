/*
 * Binds the eight required views of the item_wamr_list layout to final fields: a MaterialCardView,
 * two LinearLayouts, an ImageView and four TextViews. Callers inflate through inflate, which
 * passes the root on to bind, or they bind a root they already have. bind looks up each id in a
 * fixed order and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class ItemWamrListBinding {
  /**
   * getRoot returns this as is; it is the view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView appCardBg;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rightBar;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  private ItemWamrListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView appCardBg, @NonNull TextView appName, @NonNull LinearLayout base,
      @NonNull TextView message, @NonNull LinearLayout rightBar, @NonNull TextView timeStamp,
      @NonNull ImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appCardBg = appCardBg;
    this.appName = appName;
    this.base = base;
    this.message = message;
    this.rightBar = rightBar;
    this.timeStamp = timeStamp;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWamrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result even when parent is given, and the
    // root then uses parent's layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_wamr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWamrListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id at the failed one. If appCardBg, appName and
    // base are present but message is absent, the thrown text ends in the resource name of
    // message.
    missingId: {
      id = R.id.appCardBg;
      MaterialCardView appCardBg = ViewBindings.findChildViewById(rootView, id);
      if (appCardBg == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.base;
      LinearLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // The ids message and timeStamp are also looked up by ItemWamrDetailBinding. Lookups are
      // limited to rootView, so each binding finds only the views in its own hierarchy.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_bar;
      LinearLayout rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.timeStamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemWamrListBinding((RelativeLayout) rootView, appCardBg, appName, base, message,
          rightBar, timeStamp, userIcon, userName);
    }
    // The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

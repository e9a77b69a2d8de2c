/*
 * Binds the four required views of the item_pictures layout to final fields and holds the root as
 * a RelativeLayout. inflate creates the hierarchy, attaches it only on request, and delegates to
 * bind. bind looks up card_view_order_cancel, is_video, parentContsraint and video_view in that
 * order and throws for the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class ItemPicturesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewOrderCancel;

  @NonNull
  public final ImageView isVideo;

  /**
   * Looked up with the id R.id.parentContsraint, which is spelled as it stands in the layout and
   * not as this field is named.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final ImageView videoView;

  private ItemPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewOrderCancel, @NonNull ImageView isVideo,
      @NonNull ConstraintLayout parentConstraint, @NonNull ImageView videoView) {
    this.rootView = rootView;
    this.cardViewOrderCancel = cardViewOrderCancel;
    this.isVideo = isVideo;
    this.parentConstraint = parentConstraint;
    this.videoView = videoView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take its layout params from parent, while
    // bind still receives the layout root itself.
    View root = inflater.inflate(R.layout.item_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a layout without video_view passes three checks and leaves the block with id equal
    // to R.id.video_view.
    missingId: {
      id = R.id.card_view_order_cancel;
      CardView cardViewOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOrderCancel == null) {
        break missingId;
      }

      id = R.id.is_video;
      ImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.parentContsraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.video_view;
      ImageView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemPicturesBinding((RelativeLayout) rootView, cardViewOrderCancel, isVideo,
          parentConstraint, videoView);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

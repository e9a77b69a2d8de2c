/*
 * Binds the activity_status_viewer layout: a LinearLayout root holding a ViewPager, a footer
 * LinearLayout, an ImageView, four FloatingActionButton views and an ad FrameLayout. Instances
 * come from inflate, which loads the layout and then calls bind, or directly from bind when the
 * view tree already exists. bind requires all eight child ids to resolve before it builds the
 * object, so no field is ever left null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class StatusViewerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final FloatingActionButton imDelete;

  @NonNull
  public final FloatingActionButton imSave11;

  @NonNull
  public final FloatingActionButton imShare;

  @NonNull
  public final FloatingActionButton imWhatsappShare;

  @NonNull
  public final LinearLayout lnrFooter;

  @NonNull
  public final ViewPager vpView;

  private StatusViewerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView imClose,
      @NonNull FloatingActionButton imDelete, @NonNull FloatingActionButton imSave11,
      @NonNull FloatingActionButton imShare, @NonNull FloatingActionButton imWhatsappShare,
      @NonNull LinearLayout lnrFooter, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imSave11 = imSave11;
    this.imShare = imShare;
    this.imWhatsappShare = imWhatsappShare;
    this.lnrFooter = lnrFooter;
    this.vpView = vpView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create matching layout params; attachToParent is applied by
    // hand below, and setting it true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_status_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusViewerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it. The
    // block otherwise ends in a return, so code after it runs only when some view is missing.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // These ids mix camelCase and snake_case spellings (imDelete, im_save_11, imShare). Each
      // R.id field must match the layout's android:id spelling exactly to be found here.
      id = R.id.imDelete;
      FloatingActionButton imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_save_11;
      FloatingActionButton imSave11 = ViewBindings.findChildViewById(rootView, id);
      if (imSave11 == null) {
        break missingId;
      }

      id = R.id.imShare;
      FloatingActionButton imShare = ViewBindings.findChildViewById(rootView, id);
      if (imShare == null) {
        break missingId;
      }

      id = R.id.imWhatsappShare;
      FloatingActionButton imWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (imWhatsappShare == null) {
        break missingId;
      }

      id = R.id.lnr_footer;
      LinearLayout lnrFooter = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter == null) {
        break missingId;
      }

      // vp_view is checked last, so if it and im_close were both absent the error would name
      // im_close, the earlier of the two.
      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A view of another type throws
      // ClassCastException after all lookups have already succeeded.
      return new StatusViewerBinding((LinearLayout) rootView, adViewContainer, imClose, imDelete,
          imSave11, imShare, imWhatsappShare, lnrFooter, vpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four required views beneath an existing RelativeLayout root: a MaterialToolbar, a
 * CardView, a BottomNavigationView and a ViewPager. The class offers only the static bind, so the
 * caller inflates the hierarchy elsewhere and passes its root in. bind looks up the four ids in
 * order and throws for the first one it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valbelix.imsaver.R;
import androidx.viewbinding.ViewBindings;

public final class MainBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout after all four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar actionBar;

  @NonNull
  public final CardView appTopBar;

  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final ViewPager fragsPager;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull MaterialToolbar actionBar,
      @NonNull CardView appTopBar, @NonNull BottomNavigationView bottomMenu,
      @NonNull ViewPager fragsPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appTopBar = appTopBar;
    this.bottomMenu = bottomMenu;
    this.fragsPager = fragsPager;
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After a break, id holds the lookup that failed. If action_bar and app_top_bar exist but
    // bottom_menu does not, frags_pager is never looked up and the message names bottom_menu.
    missingId: {
      id = R.id.action_bar;
      MaterialToolbar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.app_top_bar;
      CardView appTopBar = ViewBindings.findChildViewById(rootView, id);
      if (appTopBar == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      BottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.frags_pager;
      ViewPager fragsPager = ViewBindings.findChildViewById(rootView, id);
      if (fragsPager == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, actionBar, appTopBar, bottomMenu,
          fragsPager);
    }
    // Only a failed lookup reaches this point. The failed id is resolved to its package:type/entry
    // name and thrown as a NullPointerException to the caller of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

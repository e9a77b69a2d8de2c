package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_help, which needs an app bar and a toolbar under a RelativeLayout root.
 */
public final class HelpBinding
{
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    private final RelativeLayout rootView;
    
    private HelpBinding(final RelativeLayout rootView, final AppBarLayout appBarLayout, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
    
    /**
     * Checks appBarLayout before toolbar. The exception names whichever of the two is missing
     * first.
     */
    public static HelpBinding bind(final View view) {
        int id = R.id.appBarLayout;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (materialToolbar != null) {
                // The root cast happens only after both children are found, so a wrong root type
                // throws ClassCastException here.
                return new HelpBinding((RelativeLayout)view, appBarLayout, materialToolbar);
            }
        }
        // id holds the resource whose lookup returned null, for example R.id.toolbar when only the
        // toolbar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static HelpBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static HelpBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root. A true attachToParent with a null parent
        // throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_help, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

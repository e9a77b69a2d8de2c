/*
 * View binding for the dashboard drawer. bind casts the root to DrawerLayout, binds the included
 * main container through MainBinding.bind, then finds the navigation view. The same root object
 * fills both rootView and drawerLayout. A missing main container or navigation view throws a
 * NullPointerException naming that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

public final class DashboardBinding
{
    public final DrawerLayout drawerLayout;
    public final MainBinding mainContainer;
    public final NavigationView navigationView;
    private final DrawerLayout rootView;
    
    private DashboardBinding(final DrawerLayout rootView, final DrawerLayout drawerLayout, final MainBinding mainContainer, final NavigationView navigationView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
        this.navigationView = navigationView;
    }
    
    public static DashboardBinding bind(final View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException first.
        final DrawerLayout drawerLayout = (DrawerLayout)view;
        int id = R.id.main_container;
        final View viewById = ViewBindings.findChildViewById(view, R.id.main_container);
        if (viewById != null) {
            // Hands the included layout's own children to MainBinding.bind before navigation_view
            // is searched.
            final MainBinding bind = MainBinding.bind(viewById);
            // Unlike the other lookups, id becomes navigation_view only after this search fails,
            // yet both failure paths still name the right id. Example: main container found,
            // navigation view missing, id is set to navigation_view, then the throw runs.
            final NavigationView navigationView = ViewBindings.findChildViewById(view, R.id.navigation_view);
            if (navigationView != null) {
                return new DashboardBinding(drawerLayout, drawerLayout, bind, navigationView);
            }
            id = R.id.navigation_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static DashboardBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates unattached so that bind receives the layout's own root. A true attachToParent with a null parent
     * throws NullPointerException.
     */
    public static DashboardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}

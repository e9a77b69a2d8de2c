/*
 * View binding for the about layout. inflate builds the layout and hands its root to bind, which
 * finds the single toolbar child and wraps it together with the root. The root must be a
 * LinearLayout because bind casts it, and a missing toolbar ends in a NullPointerException naming
 * the absent resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

public final class AboutBinding
{
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    
    private AboutBinding(final LinearLayout rootView, final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }
    
    public static AboutBinding bind(final View view) {
        final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
        if (materialToolbar != null) {
            return new AboutBinding((LinearLayout)view, materialToolbar);
        }
        // Thrown instead of returning a partial binding; getResourceName turns the integer id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbar)));
    }
    
    public static AboutBinding inflate(final LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is inflated standalone.
        return inflate(layoutInflater, null, false);
    }
    
    public static AboutBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root. A true attachToParent
        // with a null parent throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * View binding for the direct chat screen. inflate builds the layout and hands its root to bind,
 * which finds seven child views, including a CountryCodePicker and two EditText fields, and stores
 * them with the root. Lookups run in a fixed order, and the first missing view ends binding with a
 * NullPointerException naming its id. The root is cast to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

public final class DirectChatBinding
{
    public final FrameLayout adViewContainer;
    public final MaterialButton button;
    public final CountryCodePicker ccp;
    /**
     * Callers read these text fields directly through the public references; binding does not
     * touch their content.
     */
    public final EditText message;
    public final EditText phoneNumber;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topLayout;
    /**
     * Private root, exposed through getRoot; the seven child references are public.
     */
    private final LinearLayout rootView;
    
    private DirectChatBinding(final LinearLayout rootView, final FrameLayout adViewContainer, final MaterialButton button, final CountryCodePicker countryCodePicker, final EditText message, final EditText phoneNumber, final MaterialToolbar toolbar, final AppBarLayout topLayout) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.button = button;
        this.ccp = countryCodePicker;
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }
    
    public static DirectChatBinding bind(final View view) {
        // id tracks the view under lookup. For example, if message is missing, id already equals
        // R.id.message when the throw runs, and the later ids are never checked.
        int id = R.id.ad_view_container;
        // A view found under this id but of another class makes the implicit cast throw
        // ClassCastException rather than NullPointerException.
        final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (frameLayout != null) {
            id = R.id.button;
            final MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.button);
            if (materialButton != null) {
                // The ccp field is bound from the id ccp, so renaming either one breaks the
                // lookup.
                id = R.id.ccp;
                final CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(view, R.id.ccp);
                if (countryCodePicker != null) {
                    id = R.id.message;
                    // message and phone_number are both EditText; swapping their ids in the layout
                    // would bind each field to the other view without any error.
                    final EditText editText = ViewBindings.findChildViewById(view, R.id.message);
                    if (editText != null) {
                        id = R.id.phone_number;
                        final EditText editText2 = ViewBindings.findChildViewById(view, R.id.phone_number);
                        if (editText2 != null) {
                            id = R.id.toolbar;
                            final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (materialToolbar != null) {
                                id = R.id.topLayout;
                                final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.topLayout);
                                if (appBarLayout != null) {
                                    // Reached only after all seven lookups return non-null views.
                                    return new DirectChatBinding((LinearLayout)view, frameLayout, materialButton, countryCodePicker, editText, editText2, materialToolbar, appBarLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static DirectChatBinding inflate(final LayoutInflater layoutInflater) {
        // No parent and no attachment; the caller adds getRoot itself.
        return inflate(layoutInflater, null, false);
    }
    
    public static DirectChatBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root. A true attachToParent with a null parent
        // throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_direct_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

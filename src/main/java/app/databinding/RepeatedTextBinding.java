/*
 * View binding for the repeated-text screen. inflate builds the layout and hands its root to bind,
 * which looks up ten child views in a fixed order and keeps them as public fields beside the
 * private root. The views are a toolbar and app bar, an ad container, text and count inputs, a
 * demo text view, a new-line switch, and repeat, copy and share buttons. The first missing view
 * stops binding with a NullPointerException naming its id, and the root must be a RelativeLayout
 * because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valbelix.imsaver.R;

import androidx.viewbinding.ViewBindings;

public final class RepeatedTextBinding
{
    public final MaterialToolbar actionBar;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appTopBar;
    public final ImageButton copyText;
    /**
     * count and editText are both EditText, and bind tells them apart only by id, so swapping the
     * ids in the layout raises no error.
     */
    public final EditText count;
    public final TextView demo;
    public final EditText editText;
    public final SwitchCompat newLineSwitch;
    /**
     * Bound from id repeat_btn, so the field name and the id differ; renaming the id in the layout
     * means changing the lookup in bind.
     */
    public final MaterialButton repeatButton;
    public final ImageButton shareText;
    /**
     * Private; callers reach the root only through getRoot.
     */
    private final RelativeLayout rootView;
    
    private RepeatedTextBinding(final RelativeLayout rootView, final MaterialToolbar actionBar, final FrameLayout adViewContainer, final AppBarLayout appTopBar, final ImageButton copyText, final EditText count, final TextView demo, final EditText editText, final SwitchCompat newLineSwitch, final MaterialButton repeatButton, final ImageButton shareText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.adViewContainer = adViewContainer;
        this.appTopBar = appTopBar;
        this.copyText = copyText;
        this.count = count;
        this.demo = demo;
        this.editText = editText;
        this.newLineSwitch = newLineSwitch;
        this.repeatButton = repeatButton;
        this.shareText = shareText;
    }
    
    public static RepeatedTextBinding bind(final View view) {
        // id follows each lookup so the throw names the first absent view. For example, if
        // copy_text is missing, id is copy_text and the remaining six ids are never searched.
        int id = R.id.action_bar;
        // A view with this id but of a different class fails the implicit cast with
        // ClassCastException instead.
        final MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, R.id.action_bar);
        if (materialToolbar != null) {
            id = R.id.ad_view_container;
            final FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.ad_view_container);
            if (frameLayout != null) {
                id = R.id.app_top_bar;
                final AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.app_top_bar);
                if (appBarLayout != null) {
                    id = R.id.copy_text;
                    final ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.copy_text);
                    if (imageButton != null) {
                        id = R.id.count;
                        final EditText editText = ViewBindings.findChildViewById(view, R.id.count);
                        if (editText != null) {
                            id = R.id.demo;
                            final TextView textView = ViewBindings.findChildViewById(view, R.id.demo);
                            if (textView != null) {
                                id = R.id.editText;
                                final EditText editText2 = ViewBindings.findChildViewById(view, R.id.editText);
                                if (editText2 != null) {
                                    id = R.id.new_line_switch;
                                    // Requires an AppCompat SwitchCompat; a plain Switch under
                                    // this id would fail the cast.
                                    final SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.new_line_switch);
                                    if (switchCompat != null) {
                                        id = R.id.repeat_btn;
                                        final MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.repeat_btn);
                                        if (materialButton != null) {
                                            id = R.id.share_text;
                                            final ImageButton imageButton2 = ViewBindings.findChildViewById(view, R.id.share_text);
                                            if (imageButton2 != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // arguments follow the constructor's parameter
                                                // order.
                                                return new RepeatedTextBinding((RelativeLayout)view, materialToolbar, frameLayout, appBarLayout, imageButton, editText, textView, editText2, switchCompat, materialButton, imageButton2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch ends here, with id set just before the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static RepeatedTextBinding inflate(final LayoutInflater layoutInflater) {
        // No parent and no attachment; the caller places getRoot where needed.
        return inflate(layoutInflater, null, false);
    }
    
    public static RepeatedTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root. A true attachToParent with a null parent
        // throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.activity_repeated_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the same view that was passed to bind, as a RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

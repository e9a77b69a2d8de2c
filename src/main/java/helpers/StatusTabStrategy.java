/*
 * Serves as a TabLayoutMediator strategy: the mediator calls onConfigureTab once for each page.
 */
package helpers;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valbelix.imsaver.R;

/**
 * Titles tab 0 "status" and tab 1 "saved"; any other position keeps an empty tab.
 */
public final class StatusTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final Activity activity;

    public StatusTabStrategy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
            // Titles are read from the activity's resources, so they follow that activity's
            // locale.
            tab.setText(activity.getResources().getString(R.string.status));
        } else if (position == 1) {
            tab.setText(activity.getResources().getString(R.string.saved));
        }
    }
}

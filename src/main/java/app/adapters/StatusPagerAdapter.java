/*
 * Supplies the two pages of a ViewPager2, a status fragment and a saved fragment, both created by
 * the caller and passed in. FragmentStateAdapter calls createFragment for each page it needs.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StatusPagerAdapter extends FragmentStateAdapter {

    private final Fragment status;

    private final Fragment saved;

    public StatusPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Fragment status, Fragment saved) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(saved, "saved");
        this.status = status;
        this.saved = saved;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives status and 1 gives saved; any other position also falls back to status.
        return position != 0 ? position != 1 ? this.status : this.saved : this.status;
    }
}

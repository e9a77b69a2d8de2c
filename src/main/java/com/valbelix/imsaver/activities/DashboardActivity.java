/*
 * Main screen with a navigation drawer of links, a three-page ViewPager tied to a bottom menu, an
 * exit sheet shown by Back, and Play in-app update checks. onCreate builds these in a fixed order:
 * binding and preferences, the exit sheet and its binding before setUpExitSheet, the update
 * manager, the pager, the drawer toggle and listeners, then the rating and update checks.
 * Bottom-menu taps move the pager and page changes check the matching menu item, keeping both in
 * step. onResume reopens an immediate update already in progress, and onDestroy clears the static
 * ad holders and dismisses the sheet.
 */
package com.valbelix.imsaver.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.DashboardBinding;
import app.databinding.ExitSheetBinding;
import app.businessstatus.HomeFragment;
import app.businessstatus.QuotesFragment;
import app.businessstatus.SettingsFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.Task;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.AppOpenAds;
import com.valbelix.imsaver.utils.AppUtils;
import com.valbelix.imsaver.utils.PrefsManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate; readers check it and throw if it is still null.
     */
    private DashboardBinding viewBinding;
    /**
     * Preference store used by the exit sheet's Yes button to update the first_time_user flag.
     */
    private PrefsManager sharedPrefs;
    /**
     * Play update manager created in onCreate and read by checkForAppUpdate and onResume through
     * getAppUpdateManager, which throws before it is set.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Shown by onBackPressed and dismissed in onDestroy.
     */
    public BottomSheetDialog exitSheet;
    public ExitSheetBinding exitSheetBinding;

    /**
     * Puts the exit layout into the sheet and wires its two buttons. Yes changes first_time_user
     * from "yes" to "no" (any other stored value is left alone), dismisses the sheet and finishes
     * the activity; No only dismisses it.
     */
    private final void setUpExitSheet() {
        this.getExitSheet().setContentView(this.getExitSheetBinding().getRoot());
        ExitSheetBinding binding = this.getExitSheetBinding();
        final DashboardActivity context = this;
        binding.yesButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean said = sharedPrefs.getString("first_time_user").equals("yes");
                if (said)
                    sharedPrefs.putString("first_time_user", "no");

                // Dismissing before finish keeps the dialog from still being attached to the
                // window of a finishing activity.
                getExitSheet().dismiss();
                context.finish();
            }
        }));
        binding = this.getExitSheetBinding();
        binding.noButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getExitSheet().dismiss();
            }
        }));

    }

    /**
     * Maps the home, quotes and settings items to pages 0, 1 and 2, the order setUpViewPager adds
     * the fragments in. It returns false in every case, so the bottom menu does not select the
     * item itself; onPageSelected checks it once the pager lands on the page. Unknown ids leave
     * the pager where it is.
     */
    private static final boolean onBottomNavItemSelected(final DashboardActivity activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "item");
        switch(item.getItemId()) {
            case R.id.home:
                DashboardBinding binding = activity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                }

                binding.mainContainer.fragsPager.setCurrentItem(0);
                return false;
            case R.id.quotes:
                binding = activity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                }

                binding.mainContainer.fragsPager.setCurrentItem(1);
                return false;
            case R.id.settings:
                binding = activity.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                }

                binding.mainContainer.fragsPager.setCurrentItem(2);
                return false;
            default:
                return false;
        }
    }

    /**
     * Launches the screen or action for a drawer item, then closes the drawer and returns true for
     * every id, known or not, so the tapped item shows as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        Intent intent;
        switch(item.getItemId()) {
            case R.id.nav_about:
                intent = new Intent(this, AboutActivity.class);
                this.startActivity(intent);
                break;
            case R.id.nav_business:
                intent = new Intent(this, BusinessActivity.class);
                this.startActivity(intent);
                break;
            case R.id.nav_direct_chat:
                intent = new Intent(this, DirectChat.class);
                this.startActivity(intent);
                break;
            case R.id.nav_privacy_policy:
                // startActivity throws ActivityNotFoundException when no app can view the page;
                // the catch drops it so the drawer still closes.
                try {
                    Uri uri = Uri.parse("https://apps.example/privacy-policy.html");
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(\"https://apps.example/privacy-policy.html\")");
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                    this.startActivity(viewIntent);
                } catch (Exception e) {
                }
                break;
            case R.id.nav_rate:
                AppUtils.Companion.rateApp(this);
                break;
            case R.id.nav_send:
                intent = new Intent(this, HelpActivity.class);
                this.startActivity(intent);
                break;
            case R.id.nav_share:
                AppUtils.Companion.shareApp(this);
                break;
            case R.id.nav_stylish_font:
                intent = new Intent(this, StylishFontsActivity.class);
                this.startActivity(intent);
            default:
        }

        DashboardBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        }

        // Reached for every item, including ids that no case matches.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Adds home, quotes and settings in that order, so their indices 0, 1 and 2 line up with the
     * bottom menu items used by onBottomNavItemSelected and onPageSelected.
     */
    private final void setUpViewPager(ViewPager pager) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager);
        HomeFragment home = new HomeFragment();
        QuotesFragment quotes = new QuotesFragment();
        SettingsFragment settings = new SettingsFragment();
        adapter.addFragment(home);
        adapter.addFragment(quotes);
        adapter.addFragment(settings);
        pager.setAdapter(adapter);
    }

    private final void showExitSheet() {
        BottomSheetDialog sheet = this.getExitSheet();
        sheet.show();
    }

    /**
     * Returns the update manager; the throw helper always throws, so the null return is never
     * reached.
     */
    public final AppUpdateManager getAppUpdateManager() {
        AppUpdateManager manager = this.appUpdateManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            return null;
        }
    }

    public final void setAppUpdateManager(AppUpdateManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.appUpdateManager = manager;
    }

    /**
     * Throws if the sheet has not been set yet; once onCreate has run it returns the sheet.
     */
    public final BottomSheetDialog getExitSheet() {
        BottomSheetDialog sheet = this.exitSheet;
        if (sheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitSheet");
        }

        return sheet;
    }

    public final void setExitSheet(BottomSheetDialog sheet) {
        Intrinsics.checkNotNullParameter(sheet, "<set-?>");
        this.exitSheet = sheet;
    }

    public final ExitSheetBinding getExitSheetBinding() {
        ExitSheetBinding binding = this.exitSheetBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exitSheetBinding");
        }

        return binding;
    }

    public final void setExitSheetBinding(ExitSheetBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.exitSheetBinding = binding;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back first closes an open drawer; with the drawer closed it shows the exit sheet instead.
     * The base onBackPressed is not called, so Back alone never closes the screen; that happens
     * through the sheet's Yes button.
     */
    @Override
    public void onBackPressed() {
        DashboardBinding binding = this.viewBinding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        }

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            }

            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            this.showExitSheet();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DashboardBinding bind = DashboardBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(layoutInflater)");

        // Later lines read the field directly, so it is assigned before setContentView and the
        // rest of the setup.
        viewBinding = bind;
        sharedPrefs = new PrefsManager(this);
        this.setContentView(viewBinding.getRoot());
        // Sheet and binding are both stored before setUpExitSheet, which reads them through
        // getters that throw while either is null.
        this.setExitSheet(new BottomSheetDialog(this));
        ExitSheetBinding exitBinding = ExitSheetBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(exitBinding, "inflate(layoutInflater)");

        this.setExitSheetBinding(exitBinding);
        this.setUpExitSheet();
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(updateManager, "create(this)");
        this.setAppUpdateManager(updateManager);

        // The toolbar becomes the action bar before ActionBarDrawerToggle is built, since the
        // toggle attaches to the same toolbar.
        this.setSupportActionBar(this.viewBinding.mainContainer.actionBar);

        ViewPager pager = this.viewBinding.mainContainer.fragsPager;
        Intrinsics.checkNotNullExpressionValue(pager, "viewBinding.mainContainer.fragsPager");
        this.setUpViewPager(pager);

        // Keeps the drawer icon from animating while the drawer slides
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, this.viewBinding.drawerLayout, this.viewBinding.mainContainer.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                super.onDrawerOpened(drawerView);
                // ActionBarDrawerToggle's own onDrawerOpened moves the icon to its open position;
                // the zero offset right after puts it back at rest.
                super.onDrawerSlide(drawerView, 0.0F);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                super.onDrawerSlide(drawerView, 0.0F);
            }
        };

        viewBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // Matches the toggle icon to the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();

        this.viewBinding.navigationView.setNavigationItemSelectedListener(this);

        DashboardBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        }

        final DashboardActivity context = this;
        // A bottom-menu tap moves the pager; the page listener below then checks the item.
        binding.mainContainer.bottomMenu.setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(context, item));
        this.viewBinding.mainContainer.fragsPager.addOnPageChangeListener((new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Checks the menu item at the same index as the new page, whether the change came from
            // a swipe or a menu tap. This relies on the menu holding its items in page order; with
            // three pages, positions run from 0 to 2.
            @Override
            public void onPageSelected(int position) {
                DashboardBinding pageBinding = viewBinding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                }

                MenuItem menuItem = pageBinding.mainContainer.bottomMenu.getMenu().getItem(position);
                menuItem.setChecked(true);
            }
        }));
        // The rating prompt and the update check run last, once the UI is set up.
        AppUtils.Companion.checkAppRating(this);
        this.checkForAppUpdate();
    }

    @Override
    protected void onDestroy() {
        // Clears the static ad references kept by AppOpenAds and AdCounters, and dismisses the
        // exit sheet before the base call so it is not left showing on a destroyed window.
        AppOpenAds.appOpenAd = null;
        AdCounters.interstitialAd = null;
        this.getExitSheet().dismiss();
        super.onDestroy();
    }

    /**
     * On each resume, fetches update info again and reopens the IMMEDIATE flow only when an update
     * started by the app is already in progress; other availability states do nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Task<AppUpdateInfo> updateInfoTask = this.getAppUpdateManager().getAppUpdateInfo();
        // Resumes an update whose flow is already in progress
        final Function1 listener = new Function1() {
            public void resumeImmediateUpdate(AppUpdateInfo appUpdateInfo) {
                Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
                // Request code 701 matches the one in checkForAppUpdate.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DashboardActivity.this, 701);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed intent send is only logged, and the resume goes on.
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public Object invoke(Object info) {
                this.resumeImmediateUpdate((AppUpdateInfo) info);
                return Unit.INSTANCE;
            }
        };
        // onResumeUpdateInfo forwards the task result to the listener, which casts it to
        // AppUpdateInfo.
        updateInfoTask.addOnSuccessListener((task) -> onResumeUpdateInfo(listener, task));
    }

    /**
     * Starts an IMMEDIATE flow only when an update is available and that type is allowed;
     * otherwise nothing happens.
     * Task failures are only logged, and the outer catch covers exceptions thrown while requesting
     * the info.
     */
    private final void checkForAppUpdate() {
        try {
            Task<AppUpdateInfo> appUpdateInfoTask = this.getAppUpdateManager().getAppUpdateInfo();
            Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "appUpdateManager.appUpdateInfo");
            // Function object whose invoke casts the task result to AppUpdateInfo and calls
            // startImmediateUpdate; super(1) declares its single parameter.
            final class ImmediateUpdateListener extends Lambda implements Function1 {
                ImmediateUpdateListener() {
                    super(1);
                }

                public final void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
                    int updateAvailability = appUpdateInfo.updateAvailability();
                    if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            try {
                                getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, DashboardActivity.this, 701);
                            } catch (IntentSender.SendIntentException e) {
                                // If launching the update screen fails, the exception is printed
                                // and the app continues without updating.
                                e.printStackTrace();
                            }
                        }
                    }

                }

                @Override
                public Object invoke(Object info) {
                    this.startImmediateUpdate((AppUpdateInfo) info);
                    return Unit.INSTANCE;
                }
            }
            Function1 listener = new ImmediateUpdateListener();
            // Success hands the info to the listener through onUpdateCheckInfo; failure goes to
            // onUpdateCheckFailure, which prints the exception.
            appUpdateInfoTask.addOnSuccessListener((task) -> onUpdateCheckInfo(listener, task))
                    .addOnFailureListener(e -> onUpdateCheckFailure(e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void onUpdateCheckFailure(Exception ex) {
        ex.printStackTrace();
    }

    /**
     * Passes the task's value to the listener unchanged after rejecting a null listener;
     * onResumeUpdateInfo does the same for onResume.
     */
    private static final void onUpdateCheckInfo(Function1 listener, Object value) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.invoke(value);
    }

    private static final void onResumeUpdateInfo(Function1 listener, Object value) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listener.invoke(value);
    }

    /**
     * The page count follows the list, so fragments must be added before the adapter is set. A
     * position past the end throws from getItem. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page is resumed.
     */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * An index in this list is the page index, so insertion order sets the page order.
         */
        private final List<Fragment> fragments = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Appends at the end; the three calls in setUpViewPager give pages 0 to 2.
         */
        public final void addFragment(Fragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            this.fragments.add(fragment);
        }

        public MainPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(manager, "manager");
        }
    }
}

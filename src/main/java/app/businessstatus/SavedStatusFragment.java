/*
 * Shows saved statuses in a pull-to-refresh list that is filled from a view model shared across
 * the activity. onCreateView inflates the binding. onViewCreated then fetches the view model,
 * builds the adapter over statusList, attaches the refresh listener and starts observing. That
 * order matters because the getters throw until their fields are set. Each emitted Optional
 * switches the progress bar, empty message and list between loading, empty and filled.
 * Pull-to-refresh and onResume both ask the view model to reload, and a tapped item opens the
 * viewer through the ad-gated launcher with the whole list.
 */
package app.businessstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.StatusAdapter;
import app.databinding.MainFragmentForAllBinding;
import com.valbelix.imsaver.vmaf.BSavedViewModel;
import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.StatusViewerActivity;
import com.valbelix.imsaver.models.StatusModel;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.ItemClickListener;
import com.valbelix.imsaver.utils.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SavedStatusFragment extends AdLaunchFragment implements ItemClickListener {
    /**
     * Set in onCreateView and read through getViewBinding, which throws until it is set.
     */
    public MainFragmentForAllBinding viewBinding;
    /**
     * Set in onViewCreated. Because it is scoped to the activity, the same instance comes back
     * whenever this view is recreated.
     */
    public BSavedViewModel savedViewModel;
    /**
     * This one list object goes to the adapter and to each viewer intent. Updates clear and refill
     * it in place, and the field is never reassigned.
     */
    private ArrayList<StatusModel> statusList = new ArrayList<>();
    private StatusAdapter statusAdapter;

    /**
     * Observes with the view's lifecycle owner, so updates stop once the view is destroyed. It
     * needs savedViewModel and statusAdapter set first, because the callback reads both.
     */
    private final void observeSavedStatuses() {
        LiveData statusData = this.getSavedViewModel().getStatus();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // A local arity-1 function. The typed invoke does the work, and the generic invoke below
        // bridges to it.
        final class StatusesChanged extends Lambda implements Function1 {
            StatusesChanged() {
                super(1);
            }

            public final void invoke(Optional<ArrayList<StatusModel>> optionalList) {
                // Absent shows the empty message, Pending shows the progress bar,
                // and Present fills the list. Any other Optional changes nothing.
                if (optionalList instanceof Optional.Absent) {
                    SavedStatusFragment.this.getViewBinding().refreshStatus.setRefreshing(false);
                    SavedStatusFragment.this.getViewBinding().progressBar.setVisibility(View.GONE);
                    SavedStatusFragment.this.getViewBinding().noStatusText.setVisibility(View.VISIBLE);
                    SavedStatusFragment.this.getViewBinding().noStatusText.setText(R.string.no_status_saved);
                    SavedStatusFragment.this.getViewBinding().statusRecyclerView.setVisibility(View.GONE);
                } else if (!(optionalList instanceof Optional.Pending)) {
                    if (optionalList instanceof Optional.Present) {
                        // A Present whose value is null returns early and leaves every view as it
                        // was.
                        ArrayList<StatusModel> statuses = optionalList.getValue();
                        if (statuses == null) {
                            return;
                        }

                        SavedStatusFragment.this.getViewBinding().refreshStatus.setRefreshing(false);
                        SavedStatusFragment.this.getViewBinding().progressBar.setVisibility(View.GONE);
                        SavedStatusFragment.this.getViewBinding().noStatusText.setVisibility(View.GONE);
                        SavedStatusFragment.this.getViewBinding().statusRecyclerView.setVisibility(View.VISIBLE);
                        // Clearing and then adding all keeps the same list object. For example, 3
                        // items replaced by 5 leaves a list of exactly 5 items, with no leftovers.
                        SavedStatusFragment.this.statusList.clear();
                        SavedStatusFragment.this.statusList.addAll(statuses);
                        StatusAdapter adapter = SavedStatusFragment.this.statusAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
                            adapter = null;
                        }

                        // The adapter is redrawn only after the list has been fully refilled.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    // Pending stops the swipe spinner but shows the progress bar. The list's
                    // visibility is left as it was.
                    SavedStatusFragment.this.getViewBinding().refreshStatus.setRefreshing(false);
                    SavedStatusFragment.this.getViewBinding().progressBar.setVisibility(View.VISIBLE);
                    SavedStatusFragment.this.getViewBinding().noStatusText.setVisibility(View.GONE);
                }

            }

            /**
             * Entry point used by FunctionObserver. It casts the raw value to Optional, so any
             * other type throws ClassCastException, and it returns Unit as Function1 requires.
             */
            @Override
            public Object invoke(Object value) {
                this.invoke((Optional) value);
                return Unit.INSTANCE;
            }
        }

        StatusesChanged onChanged = new StatusesChanged();
        statusData.observe(lifecycleOwner, new FunctionObserver(onChanged));
    }

    /**
     * Stops the swipe spinner at once and empties the list and adapter, then asks the view model
     * to reload. New data reaches the screen only through the observer.
     */
    private static final void refreshStatuses(SavedStatusFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getViewBinding().refreshStatus.setRefreshing(false);
        fragment.statusList.clear();
        fragment.statusAdapter.notifyDataSetChanged();
        fragment.getSavedViewModel().reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        MainFragmentForAllBinding binding = MainFragmentForAllBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        this.setViewBinding(binding);
        FrameLayout root = this.getViewBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stays hidden until an Absent value arrives from the view model.
        this.getViewBinding().noStatusText.setVisibility(View.GONE);
        FragmentActivity viewModelActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(viewModelActivity, "requireActivity()");
        // Using the activity as the owner returns the same view model to every caller that passes
        // this activity.
        this.setSavedViewModel(new ViewModelProvider(viewModelActivity).get(BSavedViewModel.class));
        FragmentActivity adapterActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(adapterActivity, "requireActivity()");
        ArrayList<StatusModel> statuses = this.statusList;
        // This fragment is passed as the ItemClickListener, so taps on rows arrive in onItemClick
        // with their position.
        this.statusAdapter = new StatusAdapter(adapterActivity, statuses, this);
        this.getViewBinding().statusRecyclerView.setVisibility(View.VISIBLE);
        this.getViewBinding().statusRecyclerView.setAdapter(this.statusAdapter);
        final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SavedStatusFragment.refreshStatuses(SavedStatusFragment.this);
            }
        };
        this.getViewBinding().refreshStatus.setOnRefreshListener(refreshListener);
        // Must come after the adapter is created, because a Present value calls
        // notifyDataSetChanged on it.
        this.observeSavedStatuses();
    }

    @Override
    public void onResume() {
        // Reloads each time the fragment resumes, so statuses saved elsewhere appear on return.
        this.getSavedViewModel().reload();
        super.onResume();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView.
     */
    public final MainFragmentForAllBinding getViewBinding() {
        MainFragmentForAllBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }

        return binding;
    }

    public final void setViewBinding(MainFragmentForAllBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.viewBinding = binding;
    }

    public final void setSavedViewModel(BSavedViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.savedViewModel = viewModel;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onViewCreated.
     */
    public final BSavedViewModel getSavedViewModel() {
        BSavedViewModel viewModel = this.savedViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedViewViewModel");
            viewModel = null;
        }

        return viewModel;
    }

    @Override
    public void onItemClick(int statusPosition) {
        // Runs before startActivityAfterAdOnD, which checks AdCounters.appOpenCount to decide
        // whether an interstitial is shown first.
        AdCounters.countAppOpen(this.requireActivity());
        Intent intent = new Intent(this.requireContext(), StatusViewerActivity.class);
        intent.putExtra("status_type", "saved");
        intent.putExtra("android_ver", "ten_or_below");
        intent.putExtra("whatsapp_type", "business");
        intent.putExtra("item_position", statusPosition);
        // An ArrayList goes through the Serializable overload of putExtra, so StatusModel must be
        // serializable for the launch to succeed.
        intent.putExtra("array_list", this.statusList);
        // When an ad is shown, the viewer opens only after it is dismissed or fails to show.
        this.startActivityAfterAdOnD(intent);
    }
}

/*
 * Lists saved statuses from an activity-scoped view model and opens the viewer at the tapped one.
 * onCreateView inflates the layout; onViewCreated then obtains the model, wraps the statuses list
 * in a StatusAdapter, installs pull-to-refresh and starts observing the model's status LiveData.
 * Each emitted Optional drives the screen: Present copies its list into statuses and shows the
 * recycler, Pending shows the progress bar, and Absent shows the empty message. onResume and
 * pull-to-refresh both call the model's reload. The statuses list is shared with the adapter and
 * with the viewer intent, so it is changed in place and never replaced.
 */
package app.businessstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StatusAdapter;
import app.databinding.MainFragmentForAllBinding;

import com.valbelix.imsaver.R;
import com.valbelix.imsaver.activities.StatusViewerActivity;
import com.valbelix.imsaver.models.StatusModel;
import com.valbelix.imsaver.utils.AdCounters;
import com.valbelix.imsaver.utils.ItemClickListener;
import com.valbelix.imsaver.utils.Optional;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.imsaver.vmaf.SavedViewModel;

public class SavedStatusFragment2 extends AdLaunchFragment implements ItemClickListener {
    /**
     * Holds the layout inflated in onCreateView; each use first checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    private MainFragmentForAllBinding viewBinding;
    /**
     * Assigned in onViewCreated; onResume, reloadStatuses and observeStatuses all need it assigned
     * before they run.
     */
    private SavedViewModel savedViewModel;
    /**
     * This same instance is handed to the adapter in onViewCreated, so it is only cleared and
     * refilled; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<StatusModel> statuses = new ArrayList<>();
    /**
     * Built in onViewCreated over statuses, with this fragment as the item click listener;
     * notified after each change to statuses.
     */
    private StatusAdapter statusAdapter;

    /**
     * Registers against the view's lifecycle owner, so LiveData drops the observer when the view
     * is destroyed, and the next onViewCreated adds a fresh one instead of stacking a second.
     */
    private final void observeStatuses() {
        SavedViewModel savedViewModel = this.savedViewModel;
        if (savedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedViewViewModel");
            savedViewModel = null;
        }
        // The anonymous Function1 becomes an androidx Observer through ObserverWrapper, which
        // forwards each emitted value to invoke.
        savedViewModel.getStatus().observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1() {
            public final void onStatusChanged(Optional<ArrayList<StatusModel>> optional) {
                SavedStatusFragment2 savedStatusFragment2 = SavedStatusFragment2.this;
                MainFragmentForAllBinding binding;
                // A present value holding a null list changes nothing on screen. A value that is
                // not present, pending or absent, including null, is ignored.
                if (optional instanceof Optional.Present) {
                    ArrayList<StatusModel> loaded = optional.getValue();
                    if (loaded != null) {
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        // Every branch that changes the screen stops the pull-to-refresh spinner
                        // first, so a swipe never leaves it running once a state arrives.
                        binding.refreshStatus.setRefreshing(false);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.noStatusText.setVisibility(View.GONE);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.statusRecyclerView.setVisibility(View.VISIBLE);
                        // Clear then addAll keeps the adapter's list instance; for example, two
                        // old items followed by a Present holding three leaves exactly those
                        // three, and notifyDataSetChanged redraws every row.
                        savedStatusFragment2.statuses.clear();
                        savedStatusFragment2.statuses.addAll(loaded);
                        StatusAdapter statusAdapter = savedStatusFragment2.statusAdapter;
                        if (statusAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
                            statusAdapter = null;
                        }
                        statusAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Pending turns the spinner on and hides the empty message, but leaves the
                    // list's visibility as it was.
                    if (optional instanceof Optional.Pending) {
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        // Stops the pull-to-refresh indicator here too, since the progress bar
                        // below stands in for it while loading.
                        binding.refreshStatus.setRefreshing(false);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.noStatusText.setVisibility(View.GONE);
                    }
                    // Absent shows the "no status saved" message in place of the list.
                    if (optional instanceof Optional.Absent) {
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.refreshStatus.setRefreshing(false);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.progressBar.setVisibility(View.GONE);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.noStatusText.setVisibility(View.VISIBLE);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        // The text is set each time Absent arrives, because this is the only
                        // branch that shows the empty message.
                        binding.noStatusText.setText(R.string.no_status_saved);
                        binding = savedStatusFragment2.viewBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            binding = null;
                        }
                        binding.statusRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public Object invoke(Object object) {
                // Casts the raw value to Optional, so a value of any other type throws
                // ClassCastException here; the Unit return satisfies the Kotlin function contract.
                this.onStatusChanged((Optional) object);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * The saved folder's model and the viewer's whatsapp_type; fragments.SecondTabFragment gives
     * the dual folder's.
     */
    protected Class<? extends SavedViewModel> savedViewModelClass() {
        // Read once per onViewCreated to choose the model; ViewModelProvider keys instances by
        // class, so each class gets its own instance within the activity.
        return SavedViewModel.class;
    }

    /**
     * Sent as the whatsapp_type extra when onItemClick opens the viewer.
     */
    protected String whatsappType() {
        return "whatsapp";
    }

    /**
     * Pull-to-refresh handler: empties the list at once so stale rows disappear, then calls the
     * model's reload; new rows arrive only through the observer set in observeStatuses.
     */
    private final void reloadStatuses() {
        MainFragmentForAllBinding binding = this.viewBinding;
        SavedViewModel savedViewModel = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        binding.refreshStatus.setRefreshing(false);
        this.statuses.clear();
        // Notified right after clearing, so the recycler does not keep drawing positions that no
        // longer exist in the list.
        this.statusAdapter.notifyDataSetChanged();
        SavedViewModel model = this.savedViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedViewViewModel");
        } else {
            savedViewModel = model;
        }
        // Reached only when the model is set; otherwise the throw above ends the method first.
        savedViewModel.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root gets no layout params from the container until the
        // fragment manager adds it.
        MainFragmentForAllBinding inflated = MainFragmentForAllBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
        this.viewBinding = inflated;
        MainFragmentForAllBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onItemClick(int position) {
        // Counts one app-open event per tap, before the intent is built.
        AdCounters.countAppOpen(this.requireActivity());
        Intent intent = new Intent(this.requireContext(), StatusViewerActivity.class);
        // The viewer gets the source type, a fixed android_ver value, the folder type, the tapped
        // index and the whole list; for example, tapping the third row sends item_position 2 along
        // with every row in statuses.
        intent.putExtra("status_type", "saved");
        intent.putExtra("android_ver", "ten_or_below");
        intent.putExtra("whatsapp_type", this.whatsappType());
        intent.putExtra("item_position", position);
        intent.putExtra("array_list", this.statuses);
        // Launches through startActivityAfterAdOnD, a different entry point from the one
        // HomeFragment's tiles use.
        this.startActivityAfterAdOnD(intent);
    }

    // Reloads the saved statuses each time this lifecycle callback runs.
    @Override
    public void onResume() {
        // onViewCreated runs before onResume for a fragment with a view, so the model is already
        // set; reloading on every resume picks up statuses saved while another screen was in
        // front.
        SavedViewModel savedViewModel = this.savedViewModel;
        if (savedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedViewViewModel");
            savedViewModel = null;
        }
        savedViewModel.reload();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MainFragmentForAllBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding = null;
        }
        // The empty message starts hidden; only an Absent value shows it.
        binding.noStatusText.setVisibility(View.GONE);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Scoped to the host activity, so the instance is shared with that activity's other
        // fragments and outlives this fragment's view; savedViewModelClass lets a subclass choose
        // a different model.
        this.savedViewModel = new ViewModelProvider(activity).get(this.savedViewModelClass());
        FragmentActivity adapterActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(adapterActivity, "requireActivity()");
        // The adapter receives the statuses list itself, which is why the observer refills that
        // list in place.
        this.statusAdapter = new StatusAdapter(adapterActivity, this.statuses, this);
        MainFragmentForAllBinding visibleBinding = this.viewBinding;
        if (visibleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            visibleBinding = null;
        }
        // The recycler starts visible; after that, only Absent hides it and only Present shows it
        // again.
        visibleBinding.statusRecyclerView.setVisibility(View.VISIBLE);
        MainFragmentForAllBinding listBinding = this.viewBinding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            listBinding = null;
        }
        RecyclerView recyclerView = listBinding.statusRecyclerView;
        StatusAdapter adapter = this.statusAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusAdapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        MainFragmentForAllBinding refreshBinding = this.viewBinding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            refreshBinding = null;
        }
        // Swipe-to-refresh runs through reloadStatuses, which empties the list before asking for a
        // reload.
        refreshBinding.refreshStatus.setOnRefreshListener(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.reloadStatuses();
        });
        // Started last because the callback touches the binding and the adapter, both of which are
        // set above.
        this.observeStatuses();
    }
}

/*
 * Lists the files of a status folder and opens a viewer for the tapped one. onViewCreated builds
 * the adapter over statusList and calls getOldStatus, which scans the folder on the IO dispatcher
 * into a local list, sorts it newest first, then on Main copies it into statusList and updates the
 * views. Pull-to-refresh calls getRefreshedStatus, which clears the list, shows the progress bar
 * and scans again. Subclasses change only the three open getters; onItemClick hands the whole list
 * and the tapped position to StatusViewerActivity.
 */
package app.businessstatus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapters.StatusAdapter
import app.databinding.MainFragmentForAllBinding
import com.google.android.material.snackbar.Snackbar
import com.valbelix.imsaver.R
import com.valbelix.imsaver.activities.StatusViewerActivity
import com.valbelix.imsaver.models.StatusModel
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.ItemClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class WhatsAppStatusFragment : AdLaunchFragment(), ItemClickListener {

    // The legacy status folder, its Android/media fallback and the viewer's whatsapp_type;
    // fragments.StatusFragment and fragments.FirstTabFragment give their own.
    protected open val legacyStatusPath: String get() = "/storage/emulated/0/WhatsApp/Media/.Statuses/"
    protected open val mediaStatusPath: String get() = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"
    protected open val whatsappType: String get() = "whatsapp"

    /**
     * Set in onCreateView; every later method reads views through it, so none may run before the
     * view is created.
     */
    private lateinit var viewBinding: MainFragmentForAllBinding
    private val statusList = arrayListOf<StatusModel>()
    /**
     * Created in onViewCreated, and created again when the folder is missing.
     */
    private lateinit var statusAdapter: StatusAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = MainFragmentForAllBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is given statusList, which getOldStatus refills in place before notifying.
        statusAdapter = StatusAdapter(requireContext(), statusList, this)
        viewBinding.refreshStatus.setOnRefreshListener {
            getRefreshedStatus()
        }
        // Runs once each time the view is created, so the list is rebuilt after the view is
        // recreated.
        getOldStatus()
    }

    private fun getOldStatus() {
        lifecycleScope.launch {
            // File listing and sorting run on this background dispatcher; every view change is
            // inside a nested switch to Main.
            withContext(Dispatchers.IO) {
                // Each scan fills its own list; statusList, which the adapter reads, changes only
                // on Main
                val found = arrayListOf<StatusModel>()
                // Fall back to the Android/media location when the legacy folder is missing
                val statusPath: String = if (!File(legacyStatusPath).exists()) {
                    mediaStatusPath
                } else {
                    legacyStatusPath
                }

                val whatsapp = File(statusPath)
                if (whatsapp.exists()) {
                    // listFiles returns null when the path is not a readable directory; the safe
                    // call then leaves found empty, so the no-status text is shown.
                    whatsapp.listFiles()
                        ?.forEach { status: File ->
                            if (!status.path.contains(".nomedia")) {
                                // The last-modified time in milliseconds becomes the model's date,
                                // which the sort compares; for dates 100, 300 and 200 the order
                                // becomes 300, 200, 100.
                                val model = StatusModel(status.name, status.path, status.lastModified())
                                found.add(model)
                            }
                        }

                    // Newest first
                    found.sortWith { first, second -> (second.date?.compareTo(first.date!!))!! }

                    // Back on Main, the sorted list replaces the adapter's data in one step, and
                    // the progress bar hidden by a refresh is cleared here.
                    withContext(Dispatchers.Main) {
                        statusList.clear()
                        statusList.addAll(found)
                        statusAdapter.notifyDataSetChanged()
                        viewBinding.statusRecyclerView.visibility = View.VISIBLE
                        // The adapter is set again on every successful scan, which also covers the
                        // first load.
                        viewBinding.statusRecyclerView.adapter = statusAdapter
                        viewBinding.progressBar.visibility = View.GONE

                        if (statusList.isEmpty()) {
                            viewBinding.noStatusText.visibility = View.VISIBLE
                        } else {
                            viewBinding.noStatusText.visibility = View.GONE
                        }
                    }
                } else {
                    // No folder: the list is shown with whatever statusList holds, which after a
                    // refresh is empty, and a short snackbar reports it.
                    withContext(Dispatchers.Main) {
                        // getRefreshedStatus already clears this flag; clearing it here also
                        // covers a first scan.
                        viewBinding.refreshStatus.isRefreshing = false
                        viewBinding.progressBar.visibility = View.GONE
                        statusAdapter = StatusAdapter(requireActivity(), statusList, this@WhatsAppStatusFragment)
                        viewBinding.statusRecyclerView.adapter = statusAdapter
                        viewBinding.statusRecyclerView.visibility = View.VISIBLE
                        val v = requireActivity().findViewById<View>(android.R.id.content)!!
                        Snackbar.make(v, requireContext().getString(R.string.whatsapp_not_installed), Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        AdCounters.countAppOpen(requireActivity())
        val intent = Intent(requireContext(), StatusViewerActivity::class.java)
        intent.putExtra("status_type", "status")
        intent.putExtra("android_ver", "ten_or_below")
        intent.putExtra("whatsapp_type", whatsappType)
        // The viewer receives the same list order that is displayed, so this position picks the
        // tapped file.
        intent.putExtra("item_position", position)
        intent.putExtra("array_list", statusList)
        startActivityAfterAdOnD(intent)
    }

    private fun getRefreshedStatus() {
        // The swipe spinner stops at once; the progress bar stands in for it until the scan
        // finishes.
        viewBinding.refreshStatus.isRefreshing = false
        // Emptied while the list is hidden; getOldStatus refills it.
        statusList.clear()
        viewBinding.statusRecyclerView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
        getOldStatus()
    }
}

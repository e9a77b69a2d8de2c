/*
 * Lists status files from a document tree the user grants through the system folder picker, and
 * opens a viewer when one is tapped. On view creation and on pull-to-refresh,
 * checkSavedFolderPermission looks through the app's persisted URI grants and either calls
 * loadStatuses or shows the permission button. That button leads to a dialog, then to the picker,
 * and onActivityResult persists the chosen grant and loads it. loadStatuses builds a sorted list
 * off the main thread and copies it into the statuses list shared with the adapter and the viewer
 * intent. viewBinding must already exist from onCreateView before any of this runs.
 */
package app.businessstatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import app.adapters.StatusAdapter
import app.databinding.MainFragmentForElevenBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valbelix.imsaver.R
import com.valbelix.imsaver.activities.StatusViewerActivity
import com.valbelix.imsaver.models.StatusModel
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each load fills its own list on the IO dispatcher; the shown list is replaced on the main thread.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class BusinessStatusFragment : AdLaunchFragment(), ItemClickListener {
    /**
     * Kept as one list object for the fragment's lifetime and refilled in place, so the adapter
     * and onItemClick read the same contents.
     */
    private val statuses = ArrayList<StatusModel>()
    private lateinit var statusAdapter: StatusAdapter
    lateinit var viewBinding: MainFragmentForElevenBinding
    /**
     * Assigned in showPermissionDialog and dismissed in onDialogButtonClick, so the dismiss only
     * works after the dialog has been shown.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * The first persisted grant whose path contains the Business media folder is loaded, and
     * otherwise the grant prompt is shown.
     */
    private fun checkSavedFolderPermission() {
        val uris = requireActivity().contentResolver.persistedUriPermissions
        // The size comes from a second call, while the indexing below uses the list read once
        // above.
        when (requireActivity().contentResolver.persistedUriPermissions.size) {
            // With two grants, index 0 is checked before index 1; for example, grants of [a
            // Downloads tree, the Business statuses tree] fail at index 0 and load index 1.
            2 -> {
                if (uris[0].uri.path.toString().contains("WhatsApp Business/Media")) loadStatuses(
                    uris[0].uri
                )
                else if (uris[1].uri.path.toString().contains("WhatsApp Business/Media"))
                    loadStatuses(uris[1].uri)
                else showEmptyState()
            }

            1 -> {
                if (uris[0].uri.path.toString().contains("WhatsApp Business/Media")) loadStatuses(
                    uris[0].uri
                ) else showEmptyState()
            }

            // No grants at all means the user has never picked a folder, so only the request
            // button is offered.
            0 -> {
                showEmptyState()
            }

            else -> uris.firstOrNull { it.uri.path.toString().contains("WhatsApp Business/Media") }
                ?.let { loadStatuses(it.uri) } ?: showEmptyState()
        }
    }

    /**
     * Opens the system folder picker at the WhatsApp Business statuses folder.
     */
    private fun openFolderPicker() {
        try {
            val storageManager =
                requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // Any failure while building or launching this intent is caught below and shown as a
            // toast instead of crashing.
            val intent: Intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            // Swapping "/root/" for "/document/" turns the volume's root URI into a document URI,
            // and the percent-encoded suffix points it at the statuses folder.
            intent.putExtra(
                DocumentsContract.EXTRA_INITIAL_URI,
                Uri.parse(
                    intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
                        .toString().replace(
                            "/root/",
                            "/document/"
                        ) + "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
                )
            )
            // The same request code 123 is what onActivityResult checks for.
            startActivityForResult(intent, 123)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads saved Statuses from the selected Storage Access Framework URI
     */
    private fun loadStatuses(uri: Uri?) {
        viewBinding.permission.visibility = View.GONE
        // The block waits until the fragment is at least STARTED before it runs.
        lifecycleScope.launchWhenStarted {
            // Filled on the IO dispatcher as a local list, so the list the adapter reads is never
            // changed off the main thread.
            val loaded = ArrayList<StatusModel>()
            withContext(Dispatchers.IO) {
                // A null URI leaves the list empty, which ends in the no-status text.
                if (uri != null) {
                    try {
                        val reqDir: DocumentFile? =
                            DocumentFile.fromTreeUri(requireContext(), uri)
                        if (reqDir != null) {
                            // A tree that cannot be read or is not a directory also yields an
                            // empty list.
                            if (reqDir.canRead() and reqDir.isDirectory) {
                                val files: Array<DocumentFile> = reqDir.listFiles()
                                for (file in files) {
                                    // A file with no name is skipped.
                                    if (file.name?.contains(".nomedia") == false) {
                                        loaded.add(
                                            StatusModel(
                                                file.name.toString(),
                                                file.uri.toString(),
                                                file.lastModified()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Errors are only logged; whatever files were added before the failure are
                        // still shown.
                        e.printStackTrace()
                    }
                }
                // Comparing o2 against o1 sorts newest first; dates 100 and 200 come out as 200,
                // then 100.
                loaded.sortWith { o1: StatusModel, o2: StatusModel ->
                    o1.date?.let {
                        o2.date?.compareTo(
                            it
                        )
                    }!!
                }
            }
            withContext(Dispatchers.Main) {
                // Clearing and refilling, rather than reassigning, keeps the same list object
                // referenced elsewhere.
                statuses.clear()
                statuses.addAll(loaded)
                // A fresh adapter is built on every load rather than notifying the old one.
                statusAdapter = StatusAdapter(requireContext(), statuses, this@BusinessStatusFragment)
                viewBinding.statusRecyclerView.visibility = View.VISIBLE
                viewBinding.statusRecyclerView.adapter = statusAdapter
                viewBinding.progressBar.visibility = View.GONE
                // The text is only shown here, never hidden; onStatusesRefresh hides it before the
                // next load.
                if (statuses.isEmpty()) {
                    viewBinding.noStatusText.visibility = View.VISIBLE
                    viewBinding.noStatusText.text = getString(R.string.no_recent_status)
                }
            }
        }
    }

    /**
     * Shows the access button and hides both loading and empty-result indicators.
     */
    private fun showEmptyState() {
        viewBinding.permission.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.noStatusText.visibility = View.GONE
    }

    private fun onRequestAccessClick(view: View) {
        showPermissionDialog()
    }

    private fun onStatusesRefresh() {
        viewBinding.noStatusText.visibility = View.GONE
        // The swipe spinner stops at once; the progress bar shows the reload instead.
        viewBinding.refreshStatus.isRefreshing = false
        viewBinding.progressBar.visibility = View.VISIBLE
        // Emptied while the list is hidden; loadStatuses refills it.
        statuses.clear()
        viewBinding.statusRecyclerView.visibility = View.GONE
        // Reloading goes through the grant check, so a revoked grant brings back the access
        // button.
        checkSavedFolderPermission()
    }

    private fun showPermissionDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val inflater = layoutInflater
        val dialogLayout =
            inflater.inflate(R.layout.permission_layout, null)
        // The force unwrap throws if the dialog layout has no start_perm button.
        val proceedButton = dialogLayout.findViewById<MaterialButton>(R.id.start_perm)!!
        proceedButton.setOnClickListener {
            onDialogButtonClick(it)
        }
        builder.setView(dialogLayout)
        alertDialog = builder.create()
        alertDialog.show()
    }

    private fun onDialogButtonClick(view: View) {
        // The dialog is closed before the picker activity takes over.
        alertDialog.dismiss()
        openFolderPicker()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated here, before onViewCreated wires listeners on it.
        viewBinding = MainFragmentForElevenBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onItemClick(position: Int) {
        // Counted before the viewer activity is started.
        AdCounters.countAppOpen(requireActivity())
        val intent = Intent(requireContext(), StatusViewerActivity::class.java)
        intent.putExtra("status_type", "status")
        intent.putExtra("android_ver", "eleven")
        intent.putExtra("whatsapp_type", "business")
        // The viewer gets the tapped position together with the whole statuses list, in the order
        // loadStatuses sorted it.
        intent.putExtra("item_position", position)
        intent.putExtra("array_list", statuses)
        startActivityAfterAdOnD(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.permission.setOnClickListener { this.onRequestAccessClick(it) }
        viewBinding.refreshStatus.setOnRefreshListener { this.onStatusesRefresh() }
        // First load when the view appears, using any grant that already exists.
        checkSavedFolderPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything other than a successful result for request 123, including a cancelled picker,
        // shows the not-given toast.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // A result with no URI returns without any message.
            val treeUri = data?.data ?: return
            // Only a picked tree whose URI contains ".Statuses" is accepted; other folders get the
            // invalid-path toast.
            if (treeUri.toString().contains(".Statuses")) {
                viewBinding.permission.visibility = View.GONE
                viewBinding.statusRecyclerView.visibility = View.VISIBLE
                // Persisting the read grant lets checkSavedFolderPermission find this folder on
                // later launches without the picker.
                requireActivity().contentResolver.takePersistableUriPermission(
                    treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                loadStatuses(treeUri)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_path_selected),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.perm_not_given), Toast.LENGTH_SHORT)
                .show()
        }
    }
}

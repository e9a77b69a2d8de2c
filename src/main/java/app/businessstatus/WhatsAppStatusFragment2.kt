/*
 * Lists the files of a user-chosen storage folder as statuses, using the Storage Access Framework.
 * When the view is created, the persisted URI grants are searched for one whose path contains
 * "WhatsApp/Media". If one matches, its folder is read on a background thread; if none does, a
 * permission button is shown instead. That button opens a dialog, and the dialog's button launches
 * the folder picker under request code 123; onActivityResult then persists read access to the
 * chosen tree and loads it. statusList backs the adapter and is passed whole to the viewer
 * activity when an item is tapped.
 */
package app.businessstatus

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valbelix.imsaver.R
import com.valbelix.imsaver.activities.StatusViewerActivity
import com.valbelix.imsaver.models.StatusModel
import com.valbelix.imsaver.utils.AdCounters
import com.valbelix.imsaver.utils.ItemClickListener
import app.adapters.StatusAdapter
import app.databinding.MainFragmentForElevenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WhatsAppStatusFragment2 : AdLaunchFragment(), ItemClickListener {
    lateinit var viewBinding: MainFragmentForElevenBinding
    /**
     * Assigned in showPermissionDialog and dismissed in onPermissionGrantClick, which can only run
     * from a button inside that dialog.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Handed to StatusAdapter at construction and afterwards only cleared and refilled in place,
     * never reassigned, so the adapter keeps working on the same object.
     */
    private var statusList = ArrayList<StatusModel>()
    private lateinit var statusAdapter: StatusAdapter

    private fun checkPersistedPermissions() {
        var permExists = false
        val allUriPermissions = requireActivity().contentResolver.persistedUriPermissions
        // The first persisted grant whose path contains "WhatsApp/Media" is loaded.
        when (requireActivity().contentResolver.persistedUriPermissions.size) {
            0 -> {
            }
            1 -> {
                // Grants are tried in index order, so with two matching grants the one at index 0
                // wins.
                if (allUriPermissions[0].uri.path.toString().contains("WhatsApp/Media")) {
                    loadStatuses(allUriPermissions[0].uri)
                    permExists = true
                }
            }
            2 -> {
                if (allUriPermissions[0].uri.path.toString().contains("WhatsApp/Media")) {
                    permExists = true
                    loadStatuses(allUriPermissions[0].uri)
                } else if (allUriPermissions[1].uri.path.toString().contains("WhatsApp/Media")) {
                    loadStatuses(allUriPermissions[1].uri)
                    permExists = true
                }
            }
            else -> allUriPermissions.firstOrNull { it.uri.path.toString().contains("WhatsApp/Media") }?.let {
                loadStatuses(it.uri)
                permExists = true
            }
        }

        // Reached with zero grants or when none matches; for example, a single grant for a
        // Downloads tree leaves permExists false.
        if (!permExists) {
            showEmptyState()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun openFolderPicker() {
        try {
            val intent: Intent
            val sm = requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
            intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
            // Point the picker's initial location at the WhatsApp .Statuses folder
            val uri =
                intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI).toString()
            // Turns the picker's root URI into a document URI and appends an encoded path after an
            // encoded colon, so "…/root/primary" becomes
            // "…/document/primary%3AAndroid%2Fmedia%2F…".
            val newUri = uri.replace("/root/", "/document/") + "%3A" + "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(newUri))
            startActivityForResult(intent, 123)
        } catch (ex: Exception) {
            Toast.makeText(requireContext(), ex.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadStatuses(uri: Uri?) {
        // Hides the permission button before reading, since a URI is already in hand here.
        viewBinding.permission.visibility = View.GONE
        lifecycleScope.launch {
            // Each load fills its own list; statusList, which the adapter reads, changes only on
            // Main
            val found = ArrayList<StatusModel>()
            withContext(Dispatchers.IO) {
                try {
                    if (uri != null) {
                        DocumentFile.fromTreeUri(requireContext(), uri)?.let { documentFromTree ->
                            if (documentFromTree.canRead() and documentFromTree.isDirectory) {
                                documentFromTree.listFiles().forEach { fileInFolder ->
                                    if (fileInFolder.name?.contains(".nomedia") == false) {
                                        val status = StatusModel(
                                            fileInFolder.name.toString(),
                                            fileInFolder.uri.toString(),
                                            fileInFolder.lastModified()
                                        )
                                        found.add(status)
                                    }
                                }
                            }
                        }
                        found.sortWith(StatusDateComparator)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                statusList.clear()
                statusList.addAll(found)
                statusAdapter.notifyDataSetChanged()
                viewBinding.statusRecyclerView.visibility = View.VISIBLE
                viewBinding.progressBar.visibility = View.GONE
                // A non-empty result does not hide noStatusText here; onRefreshStatuses hides it
                // before reloading.
                if (statusList.isEmpty()) {
                    viewBinding.noStatusText.visibility = View.VISIBLE
                    viewBinding.noStatusText.text = getString(R.string.no_recent_status)
                }
            }
        }
    }

    private fun showEmptyState() {
        // Offers the permission button in place of the list and stops the progress indicator.
        viewBinding.permission.visibility = View.VISIBLE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.noStatusText.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = MainFragmentForElevenBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onItemClick(position: Int) {
        // Counts an app open before handing the viewer intent to startActivityAfterAdOnD.
        AdCounters.countAppOpen(requireActivity())
        startActivityAfterAdOnD(
            Intent(requireContext(), StatusViewerActivity::class.java)
                .putExtra("status_type", "status")
                .putExtra("android_ver", "eleven")
                .putExtra("whatsapp_type", "whatsapp")
                .putExtra("item_position", position)
                .putExtra("array_list", statusList)
        )
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.permission.setOnClickListener {
            onPermissionButtonClick(it)
        }
        // The adapter must exist before checkPersistedPermissions runs, because loadStatuses calls
        // notifyDataSetChanged on it; reversing these lines would touch an uninitialized lateinit.
        statusAdapter = StatusAdapter(requireContext(), statusList, this)
        viewBinding.statusRecyclerView.adapter = statusAdapter
        viewBinding.refreshStatus.setOnRefreshListener { onRefreshStatuses() }
        checkPersistedPermissions()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun onRefreshStatuses() {
        viewBinding.noStatusText.visibility = View.GONE
        // The swipe spinner is stopped at once, and progressBar shows the reload instead.
        viewBinding.refreshStatus.isRefreshing = false
        viewBinding.progressBar.visibility = View.VISIBLE
        // Emptied while the list is hidden; loadStatuses refills it.
        statusList.clear()
        viewBinding.statusRecyclerView.visibility = View.GONE
        checkPersistedPermissions()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun onPermissionButtonClick(view: View) {
        showPermissionDialog()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 123 is handled; a cancelled pick, and any other
        // request code, falls to the "permission not given" toast.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // A missing intent or a missing URI returns without any message.
            data ?: return
            val path = data.data ?: return
            // The check is a substring match on the whole URI string, so any selected tree whose
            // URI contains ".Statuses" is accepted.
            if (path.toString().contains(".Statuses")) {
                viewBinding.permission.visibility = View.GONE
                viewBinding.statusRecyclerView.visibility = View.VISIBLE
                // Persisting the grant lets later calls to checkPersistedPermissions load this
                // folder without the picker, provided its path also contains "WhatsApp/Media".
                requireActivity().contentResolver.takePersistableUriPermission(
                    path,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                loadStatuses(path)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_path_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.perm_not_given),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun showPermissionDialog() {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // Inflated with no parent, since the dialog supplies the container through setView.
        val layout = layoutInflater.inflate(R.layout.permission_layout, null)
        // The !! throws if permission_layout lacks a start_perm button.
        layout.findViewById<MaterialButton>(R.id.start_perm)!!.setOnClickListener {
            onPermissionGrantClick(it)
        }
        materialAlertDialogBuilder.setView(layout)
        alertDialog = materialAlertDialogBuilder.create()
        alertDialog.show()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun onPermissionGrantClick(view: View) {
        alertDialog.dismiss()
        openFolderPicker()
    }

    // Newest status first
    object StatusDateComparator : Comparator<StatusModel> {
        override fun compare(model: StatusModel, other: StatusModel): Int {
            // The arguments are swapped, with other compared to model, so later dates sort first:
            // dates 5 and 9 come out as 9 then 5. A null date on either side throws.
            return other.date!!.compareTo(model.date!!)
        }
    }

}

/*
 * Lists the files of a saved-status folder on a background thread and publishes the result as
 * LiveData for observers. Construction starts the first load, and reload starts another. Each load
 * sets Pending on the caller's thread, builds StatusModel entries off the main thread, then posts
 * Present or Absent back on the main thread. Subclasses choose the folder by overriding savedDir.
 */
package com.valbelix.imsaver.vmaf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelix.imsaver.models.StatusModel
import com.valbelix.imsaver.utils.Optional
import com.valbelix.imsaver.utils.StatusUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class SavedViewModel: ViewModel() {

    private val mutableStatus = MutableLiveData<Optional<ArrayList<StatusModel>>>()
    val status: LiveData<Optional<ArrayList<StatusModel>>> =  mutableStatus

    init {
        loadSavedStatus()
    }

    private fun loadSavedStatus(){
        // Assigning value directly must happen on the main thread; it runs before the coroutine
        // starts, so observers see Pending before any result.
        mutableStatus.value = Optional.Pending()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Each load fills and publishes its own list, so overlapping reloads share none
                val statuses = ArrayList<StatusModel>()
                val savedDir = savedDir()
                val file = File(savedDir)
                if (file.exists()) {
                    // listFiles returns null when the path is not a readable directory; then
                    // nothing is added, and the empty list leads to Absent.
                    file.listFiles()?.forEach {
                        // This matches anywhere in the path, so a file named a.nomedia.jpg is
                        // skipped too.
                        if (!it.path.contains(".nomedia")){
                            statuses.add(StatusModel(it.name, it.path, it.lastModified()))
                        }
                    }
                    // newest first
                    statuses.sortWith(Comparator { a1, a2 ->
                        a2.date!!.compareTo(a1.date!!)
                    })
                    withContext(Dispatchers.Main) {
                        // Empty, missing and failed folders all publish Absent, so
                        // observers cannot tell them apart.
                        if (statuses.isEmpty()){
                            mutableStatus.value = Optional.Absent()
                        }else {
                            mutableStatus.value = Optional.Present(statuses)
                        }
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        mutableStatus.value = Optional.Absent()
                    }
                }
            }
            catch (ex: Exception){
                withContext(Dispatchers.Main) {
                    mutableStatus.value =  Optional.Absent()
                }
            }
        }
    }

    // The folder listed; the business saved tab (BSavedViewModel) and the dual one
    // (fragments.SecondTabFragment) list their own
    protected open fun savedDir(): String = StatusUtils.helpers.whatsAppDir

    /**
     * This starts a new load without cancelling an earlier one still running, so whichever load
     * finishes last sets the final value.
     */
    fun reload(){
        loadSavedStatus()
    }
}

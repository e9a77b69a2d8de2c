/*
 * Passes chat data from the Hilt-injected MessageRepository to the UI as LiveData, and runs chat
 * deletion on the IO dispatcher in viewModelScope.
 */
package com.valbelix.imsaver.vmaf

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.valbelix.imsaver.models.ChatModel
import com.valbelix.imsaver.repository.MessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WAMRViewModel @Inject constructor(private val repository: MessageRepository) : ViewModel() {

    /**
     * This is created once per ViewModel, so every observer shares one stream. It starts
     * collecting only when first observed.
     */
    private val chatModelList = liveData {
        emitSource(repository.loadChatModelList())
    }

    fun deleteChat(user: String, app: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteChat(user, app)
        }
    }

    fun getChatByUser(user: String, app: String): LiveData<List<ChatModel>> {
        // Each call builds a new LiveData, so callers should keep the result rather than call this
        // repeatedly.
        return liveData {
            emitSource(repository.getChatByUser(user, app))
        }
    }

    fun getChatModelList(): LiveData<List<ChatModel>> {
        return chatModelList
    }
}

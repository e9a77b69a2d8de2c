package com.valbelix.imsaver.models

import androidx.annotation.Keep

/**
 * Pojo class to hold chat data.
 */
@Keep
data class ChatModel(val id:String,
                     val user: String,
                     val message: String,
                     val time:Long,
                     val app:String,
                     val isDeleted:Boolean=false,
                     val isGroup:Boolean=false) {
    // NotiReceiver's form: user is the generated message id, from the chat (sender or group) name.
    constructor(user: String, from: String, message: String, time: Long, appName: String, isGroupNoti: Boolean = false) :
            this(user, from, message, time, appName, false, isGroupNoti)
}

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
                     val isGroup:Boolean=false)

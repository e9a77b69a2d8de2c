package com.valbelix.imsaver.models

import androidx.annotation.Keep

/*
POJO to display the last chat on the list
 */
@Keep
data class LastChatModel(
    val id: String="0",
    val message: String="",
    val isDeleted: Boolean=false,
    val time:Long)

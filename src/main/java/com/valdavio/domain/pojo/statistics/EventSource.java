/*
 * Gson-serializable event source with one constant, written as "ChatMessenger".
 */
package com.valdavio.domain.pojo.statistics;

import com.google.gson.annotations.SerializedName;

public enum EventSource {
    @SerializedName("ChatMessenger")
    CHAT_MESSENGER
}

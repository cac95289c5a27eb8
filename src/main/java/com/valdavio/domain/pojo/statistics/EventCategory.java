/*
 * Gson-serializable event category with one constant, written as "Chat".
 */
package com.valdavio.domain.pojo.statistics;

import com.google.gson.annotations.SerializedName;

public enum EventCategory {
    @SerializedName("Chat")
    CHAT
}

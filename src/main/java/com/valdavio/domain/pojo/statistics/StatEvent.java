/*
 * Pairs a partition key with a statistics payload, which Gson writes as "PartitionKey" and "Data".
 */
package com.valdavio.domain.pojo.statistics;

import au.com.obtedex.tracking.tracker.groupstats.entity.StatData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatEvent {

    @SerializedName("PartitionKey")
    @Expose
    String partitionKey;

    @SerializedName("Data")
    @Expose
    StatData data;

    public StatData getData() {
        return data;
    }

    public StatEvent(String partitionKey, StatData data) {
        this.partitionKey = partitionKey;
        this.data = data;
    }

    public void setData(StatData data) {
        this.data = data;
    }

    public String getPartitionKey() {
        return partitionKey;
    }

    public void setPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
    }
}

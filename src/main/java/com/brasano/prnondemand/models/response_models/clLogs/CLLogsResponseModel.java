/*
 * Gson target whose single field is the logs object, read as one LogModel page.
 */
package com.brasano.prnondemand.models.response_models.clLogs;

import com.google.gson.annotations.SerializedName;

public class CLLogsResponseModel {

    @SerializedName("logs")
    private LogModel logModel;

    public CLLogsResponseModel() {

    }

    public LogModel getLogModel() {
        return logModel;
    }
}

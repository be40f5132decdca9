/*
 * Holds the reply to a job-detail lookup as Gson parses it: a status code, an error string, and
 * the object under the job key mapped to a JobStatus. The status code and job have setters, while
 * the error is read-only outside deserialization.
 */
package com.brasano.prnondemand.models.response_models.jobStatuses;

import com.google.gson.annotations.SerializedName;

public class GetJobDetailById {

    public void setCodeStatus(Integer codeStatus) {
        this.codeStatus = codeStatus;
    }


    public Integer getCodeStatus() {

        return codeStatus;
    }

    public String getError() {
        return error;
    }



    @SerializedName("job")
    private JobStatus jobStatus;

    public void setJobStatus(JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    @SerializedName("code_status")
    private Integer codeStatus;

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    @SerializedName("error")
    private String error;

}

/*
 * Holds one page of job entries from the "data" array together with the "last_page" number.
 * getJobs returns a fresh list holding only entries whose parsed job status is in a fixed set of
 * codes, leaving the stored list untouched. Parceling writes the list as a typed list followed by
 * the page number behind a presence byte, and reading restores them in that order using
 * JobStatus.CREATOR.
 */
package com.brasano.prnondemand.models.response_models.jobStatuses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JobsModel implements Parcelable {

    @SerializedName("last_page")
    private Integer lastPage;

    @SerializedName("data")
    private List<JobStatus> jobStatuses = null;

    /**
     * Copies matching entries in their original order, e.g. stored statuses "2", "7" and "40" give
     * a list of the first and third; a null stored list gives an empty list, never null.
     */
    public List<JobStatus> getJobs() {
        List<JobStatus> listJobs = new ArrayList<>();
        if (jobStatuses != null) {
            for (int i = 0; i < jobStatuses.size(); i++) {
                // job status codes that are kept in the list
                List<Integer> list = new ArrayList<>();
                // Allowed codes are 0 to 6, 8, 9, 40 and 10; 7 and every other value are left out.
                list.add(0);
                list.add(1);
                list.add(2);
                list.add(3);
                list.add(4);
                list.add(5);
                list.add(6);
                list.add(8);
                list.add(9);
                list.add(40);
                list.add(10);
                if (list.contains(jobStatuses.get(i).getJobStatus())) {
                    listJobs.add(jobStatuses.get(i));

                }
            }
        }
        return listJobs;
    }

    public Integer getLastPage() {
        return lastPage;
    }


    public void setJobStatuses(List<JobStatus> jobStatuses) {
        this.jobStatuses = jobStatuses;
    }


    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores each entry through JobStatus.writeToParcel, so JobStatus's field
        // order governs this part of the Parcel.
        dest.writeTypedList(this.jobStatuses);
        if (this.lastPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.lastPage);
        }
    }

    public JobsModel() {
    }

    private JobsModel(Parcel in) {
        // createTypedArrayList rebuilds the entries with JobStatus.CREATOR and yields null when a
        // null list was written.
        this.jobStatuses = in.createTypedArrayList(JobStatus.CREATOR);
        if (in.readByte() == 0) {
            this.lastPage = null;
        } else {
            this.lastPage = in.readInt();
        }
    }

    public static final Parcelable.Creator<JobsModel> CREATOR = new Parcelable.Creator<JobsModel>() {
        @Override
        public JobsModel createFromParcel(Parcel source) {
            return new JobsModel(source);
        }

        @Override
        public JobsModel[] newArray(int size) {
            return new JobsModel[size];
        }
    };
}

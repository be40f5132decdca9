/*
 * Wraps a list of shift entries that Gson serializes under the grid_data_list key;
 * CreateMultipleJobs carries it as grid_data.
 */
package com.brasano.prnondemand.models.response_models.createMultipleJobs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CurrentGridState {

	@SerializedName("grid_data_list")
	private ArrayList<ShiftModel> gridDataList;

	public ArrayList<ShiftModel> getGridDataList() {
		return gridDataList;
	}

	public void setGridDataList(ArrayList<ShiftModel> gridDataList) {
		this.gridDataList = gridDataList;
	}

	public CurrentGridState(ArrayList<ShiftModel> gridDataList) {
		this.gridDataList = gridDataList;
	}
}

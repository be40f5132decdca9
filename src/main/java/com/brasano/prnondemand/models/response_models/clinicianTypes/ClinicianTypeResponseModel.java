/*
 * Holds a list of clinician type entries and a status code, filled by Gson from the JSON keys
 * named in the annotations. The no-argument constructor lets Gson build an instance, and the other
 * constructor builds one directly.
 */
package com.brasano.prnondemand.models.response_models.clinicianTypes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ClinicianTypeResponseModel{

	@SerializedName("clinician_types")
	private ArrayList<Type> clinicianTypes;

	@SerializedName("code_status")
	private Integer codeStatus;

	public ArrayList<Type> getClinicianTypes(){
		return clinicianTypes;
	}

	public Integer getCodeStatus(){
		return codeStatus;
	}

	public void setClinicianTypes(ArrayList<Type> clinicianTypes) {
		this.clinicianTypes = clinicianTypes;
	}

	public void setCodeStatus(Integer codeStatus) {
		this.codeStatus = codeStatus;
	}

	public ClinicianTypeResponseModel(ArrayList<Type> clinicianTypes, Integer codeStatus) {
		this.clinicianTypes = clinicianTypes;
		this.codeStatus = codeStatus;
	}

	public ClinicianTypeResponseModel(){

	}
}

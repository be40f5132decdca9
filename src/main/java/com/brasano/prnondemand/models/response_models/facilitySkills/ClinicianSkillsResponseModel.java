/*
 * Holds a decoded reply that carries a list of skill entries, reusing the Type model, plus a
 * numeric status code. Gson fills the two fields from the keys facility_skills and code_status.
 */
package com.brasano.prnondemand.models.response_models.facilitySkills;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.response_models.clinicianTypes.Type;

import java.util.ArrayList;

public class ClinicianSkillsResponseModel{

	/**
	 * Both fields stay null when their key is absent, so callers must null-check before iterating
	 * the list or unboxing the status.
	 */
	@SerializedName("facility_skills")
	private ArrayList<Type> facilitySkills = null;

	@SerializedName("code_status")
	private Integer codeStatus;

	public Integer getCodeStatus(){
		return codeStatus;
	}

	public ArrayList<Type> getFacilitySkills(){
		return facilitySkills;
	}

	public void setCodeStatus(Integer codeStatus){
		this.codeStatus = codeStatus;
	}

	public void setFacilitySkills(ArrayList<Type> facilitySkills){
		this.facilitySkills = facilitySkills;
	}

    public ClinicianSkillsResponseModel(){}

    public ClinicianSkillsResponseModel(ArrayList<Type> facilitySkills, Integer codeStatus){
        this.facilitySkills = facilitySkills;
        this.codeStatus = codeStatus;
    }
}

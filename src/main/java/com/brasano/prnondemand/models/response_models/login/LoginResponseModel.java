/*
 * Maps the login response JSON onto typed fields through Gson's @SerializedName keys, and inherits
 * the error and email fields from LoginErrors so that one object can carry either outcome. The
 * token wrapper, the basic and professional info, and the document list are read into their own
 * model classes. The signup progress count arrives as a string, and its getter turns it into a
 * number.
 */
package com.brasano.prnondemand.models.response_models.login;

import com.google.gson.annotations.SerializedName;
import com.brasano.prnondemand.models.post_models.SignUpSavePersonalInfoPostModel;
import com.brasano.prnondemand.models.post_models.SignUpSaveProfInfoPostModel;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey;

import java.util.ArrayList;

public class LoginResponseModel extends LoginErrors {

    @SerializedName("user_id")
    private String userID;
    @SerializedName("user_type")
    private Integer userType;
    @SerializedName("timezone")
    private String timeZone;
    @SerializedName("success")
    private Success success;
    @SerializedName("signup_steps_completed")
    private String signUpStepsCompleted;
    /**
     * These nested objects stay null when the response leaves out their keys, so callers check
     * them before use.
     */
    @SerializedName("basic_info")
    private SignUpSavePersonalInfoPostModel basicInfo = null;
    @SerializedName("professional_info")
    public SignUpSaveProfInfoPostModel profInfo = null;
    @SerializedName("documents")
    public ArrayList<DocumentKey> documents = null;

    /**
     * Returns the email field declared in LoginErrors, which is the same value the inherited
     * getter gives.
     */
    @Override
    public String getEmail() {
        return email;
    }

    public String getUserID() {
        return userID;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public SignUpSavePersonalInfoPostModel getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(SignUpSavePersonalInfoPostModel basicInfo) {
        this.basicInfo = basicInfo;
    }

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }

    public SignUpSaveProfInfoPostModel getProfInfo() {
        return profInfo;
    }

    public void setProfInfo(SignUpSaveProfInfoPostModel profInfo) {
        this.profInfo = profInfo;
    }

    public ArrayList<DocumentKey> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<DocumentKey> documents) {
        this.documents = documents;
    }

    /**
     * Parses the stored string: "3" gives 3 and a missing value gives null, while a non-numeric
     * string makes Integer.parseInt throw NumberFormatException.
     */
    public Integer getSignUpStepsCompleted() {
        return signUpStepsCompleted != null ? Integer.parseInt(signUpStepsCompleted) : null;
    }

    public void setSignUpStepsCompleted(String signUpStepsCompleted) {
        this.signUpStepsCompleted = signUpStepsCompleted;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}

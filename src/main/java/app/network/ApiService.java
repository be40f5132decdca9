/*
 * Declares the app's HTTP endpoints as a Retrofit interface: a Retrofit instance turns each method
 * into a request, and because no path starts with a slash, each one resolves relative to that
 * instance's base URL. Most methods return a Call, which the caller runs with execute or enqueue,
 * while getClinicianTypes and getFacilitySkills return an RxJava Observable. Parameter annotations
 * choose the encoding: @Body objects are serialized by the instance's converter, @Field values
 * form a url-encoded form, @Part values build a multipart body and @Query values go into the query
 * string. Several paths are shared by more than one method, and each of those methods sends a
 * different payload shape.
 */
package app.network;

import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.models.post_models.AddCardPostModel;
import com.brasano.prnondemand.models.post_models.AddDoublePostModel;
import com.brasano.prnondemand.models.post_models.AdjustTimePostModel;
import com.brasano.prnondemand.models.post_models.AdminTextSchedulePostModel;
import com.brasano.prnondemand.models.post_models.BaseRatePostModel;
import com.brasano.prnondemand.models.post_models.CLAvailabilityPostModel;
import com.brasano.prnondemand.models.post_models.CLJobStatusPostModel;
import com.brasano.prnondemand.models.post_models.ChangeJobStateModel;
import com.brasano.prnondemand.models.post_models.CreateSingleShiftPostModel;
import com.brasano.prnondemand.models.post_models.CredentialsPostModel;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.post_models.FAUpdatePhonePostModel;
import com.brasano.prnondemand.models.post_models.FA_AvailabilityPostModel;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.post_models.LoginPostModel;
import com.brasano.prnondemand.models.post_models.RateClinicianPostModel;
import com.brasano.prnondemand.models.post_models.ResetPasswordPostModel;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.post_models.SignUpFacilityPostModel;
import com.brasano.prnondemand.models.post_models.SignUpSavePersonalInfoPostModel;
import com.brasano.prnondemand.models.post_models.SignUpSaveProfInfoPostModel;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel;
import com.brasano.prnondemand.models.post_models.clinicianMultiAccept.ClinicianMultiAccept;
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.SendDocumentEmail;
import com.brasano.prnondemand.models.response_models.AcceptMultipleJobsResponseModel;
import com.brasano.prnondemand.models.response_models.BreakResponseModel;
import com.brasano.prnondemand.models.response_models.ChatBotResponseModel;
import com.brasano.prnondemand.models.response_models.CreateMultipleJobsResponseModel;
import com.brasano.prnondemand.models.response_models.FACredntials.CredentialDetails;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.GetCancelReasonResponseModel;
import com.brasano.prnondemand.models.response_models.GetFacilityShiftsResponseModel;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;
import com.brasano.prnondemand.models.response_models.PBJResponseModel;
import com.brasano.prnondemand.models.response_models.RequestResetPassResponseModel;
import com.brasano.prnondemand.models.response_models.SetFADefinitionResponseModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.models.response_models.clGridView.CLGridViewResponseModel;
import com.brasano.prnondemand.models.response_models.clLogs.CLLogsResponseModel;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.ClinicianNewRequests;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.clinicianTypes.ClinicianTypeResponseModel;
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CreateMultipleJobs;
import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.models.response_models.educationVideos.EducationVideosResponseModel;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.models.response_models.facilityProfile.FacilityProfileResponseModel;
import com.brasano.prnondemand.models.response_models.facilitySkills.ClinicianSkillsResponseModel;
import com.brasano.prnondemand.models.response_models.generalMultiShift.GeneralMultiShiftResponseModel;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;
import com.brasano.prnondemand.models.response_models.getClinicians.GetCliniciansResponseModel;
import com.brasano.prnondemand.models.response_models.getNewJobsRequest.GetOpenShiftsResponseModel;
import com.brasano.prnondemand.models.response_models.getNotifications.GetNotificationData;
import com.brasano.prnondemand.models.response_models.getPostedJobs.GetPostedJobStatus;
import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatusesResponseModel;
import com.brasano.prnondemand.models.response_models.login.LoginResponseModel;
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatches;
import com.brasano.prnondemand.models.response_models.payments.CLPaymentsResponseModel;
import com.brasano.prnondemand.models.response_models.rateClinician.RateClinicianResponseModel;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.GetProfInfoFormData;
import com.brasano.prnondemand.models.response_models.signupProfInfo.SignUpSaveInfoResponseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    @FormUrlEncoded
    @POST("password")
    Call<RequestResetPassResponseModel> requestPasswordReset(@Field("email") String email);

        @GET("cancel/conditions")
        Call<GetCancelReasonResponseModel> getCancelConditions();

    /**
     * Carries no parameters at all, so the request consists of the path plus whatever the HTTP
     * client adds.
     */
    @GET("logout")
    Call<GeneralResponseModel> logout();

    @GET("get/county/list")
    Call<GetStateAndCounties> getCountyList();

    @GET("get/educational-videos")
    Call<EducationVideosResponseModel> getEducationVideos();


    @GET("get/cltypes")
    Call<ClinicianTypeResponseModel> getClinicianTypeList();

    /**
     * Returns Observable instead of Call, so the Retrofit instance needs a call adapter that produces
     * Observable; without one, calling this method throws.
     */
    @GET("facility/get/cltypes")
    Observable<ClinicianTypeResponseModel> getClinicianTypes();

    /**
     * Paths and keys are sent exactly as spelled here, so the spelling "defination" has to stay as
     * written wherever it appears in this interface.
     */
    @GET("get/definations/available")
    Call<GetAvailableShiftsConfig> getAvailableShiftDefinitions();

    @GET("facility/get/clinicians")
    Call<GetCliniciansResponseModel> getFacilityClinicians();

    /**
     * Posts to shiftdefination, while postShiftAvailability further down posts to shiftdefinition;
     * these are two separate paths with different body and response types, so the two methods
     * cannot stand in for each other.
     */
    @POST("facility/post/shiftdefination")
    Call<SetFADefinitionResponseModel> createShiftDefinition(@Body ShiftDefinitationPostModel postModel);

    @GET("facility/get/shifts")
    Call<GetFacilityShiftsResponseModel> getFacilityShifts();

    /**
     * createSingleShift and resendShift send the same CreateSingleShiftPostModel body type and
     * differ only in path.
     */
    @POST("facility/post/singlejob")
    Call<GeneralResponseModel> createSingleShift(@Body CreateSingleShiftPostModel postModel);

    @POST("facility/post/resendshift")
    Call<GeneralResponseModel> resendShift(@Body CreateSingleShiftPostModel postModel);

    @GET("facility/get/dashboard")
    Call<FacilityDashboardResponseModel> getFacilityDashboard();

    /**
     * Both arguments become query parameters, and Retrofit omits a parameter whose value is null;
     * for example, type_id "1" with cltype null requests
     * facility/get/shiftdefination?defination_type=1.
     */
    @GET("facility/get/shiftdefination")
    Call<ShiftDefinitionResponseModel> getShiftDefinition(@Query("defination_type") String type_id, @Query("cltype") Integer cltype);

    @POST("facility/add/doubleshift")
    Call<GeneralResponseModel> addDoubleShift(@Body AddDoublePostModel postModel);

    /**
     * page is a primitive int, so it is always sent; page 3 requests
     * facility/get/rateclinician?page=3.
     */
    @GET("facility/get/rateclinician")
    Call<RateClinicianResponseModel> getRateClinicianList(@Query("page") int page);

    @POST("facility/post/completerateclinician")
    Call<GeneralResponseModel> completeClinicianRating(@Body RateClinicianPostModel postModel);

    @POST("login")
    Call<LoginResponseModel> login(@Body LoginPostModel postModel);

    /**
     * Sends a page query together with a serialized body; page 2 posts the CLJobStatusPostModel to
     * clinician/v1/post/jobs/status?page=2.
     */
    @POST("clinician/v1/post/jobs/status")
    Call<JobStatusesResponseModel> postJobStatuses(@Query("page") int page,  @Body CLJobStatusPostModel postModel);

    /**
     * Whatever is passed as job_id travels under the form key invite_id.
     */
    @FormUrlEncoded
    @POST("getJobDetail")
    Call<GetJobDetailById> getJobDetail(@Field("invite_id") String job_id);

    @POST("facility/post/jobstatus")
    Call<JobStatusesResponseModel> postFacilityJobStatuses(@Query("page") int page, @Body FAJobStatusPostModel postModel);

    /**
     * getClinicianPayments and getAllPayments take the same FilterPostModel and page and return
     * the same CLPaymentsResponseModel; they differ in that one uses the clinician path and the
     * other the facility path.
     */
    @POST("clinician/get/payments")
    Call<CLPaymentsResponseModel> getClinicianPayments(@Query("page") int page, @Body FilterPostModel postModel);

    @GET("clinician/get/change/payment/details")
    Call<GeneralResponseModel> getChangePaymentDetails();

    @POST("facility/post/allpayments")
    Call<CLPaymentsResponseModel> getAllPayments(@Query("page") int page, @Body FilterPostModel postModel);

    /**
     * Uses the same FilterPostModel as the payment queries, but sends no page and returns only a
     * GeneralResponseModel.
     */
    @POST("clinician/post/income/report")
    Call<GeneralResponseModel> postIncomeReport(@Body FilterPostModel postModel);

    @POST("clinician/get/logs")
    Call<CLLogsResponseModel> getClinicianLogs(@Query("page") int page, @Body CLJobStatusPostModel postModel);

    /**
     * The active, completed, unaccepted and cancelled job lists below all take no parameters and
     * share the GeneralMultiShiftResponseModel response type.
     */
    @GET("facility/get/activejobs")
    Call<GeneralMultiShiftResponseModel> getFacilityActiveJobs();

    @GET("facility/get/completedjobs")
    Call<GeneralMultiShiftResponseModel> getCompletedJobs();

    /**
     * Sends the filter body without a page parameter and reads the reply as a PBJResponseModel.
     */
    @POST("facility/post/pbjreport")
    Call<PBJResponseModel> generatePbjReport(@Body FilterPostModel filterPostModel);

    @GET("facility/get/unacceptedjobs")
    Call<GeneralMultiShiftResponseModel> getUnacceptedJobs();

    @GET("facility/get/cancelledjobs")
    Call<GeneralMultiShiftResponseModel> getCancelledJobs();

    /**
     * Identifies the job by the form key job_id, whereas the clinician-side cancelJob uses
     * invite_id.
     */
    @FormUrlEncoded
    @POST("facility/post/canceljob")
    Call<GeneralResponseModel> cancelFacilityJob(@Field("job_id") String job_id);

    @Multipart
    @POST("signup/picture/update")
    Call<GeneralResponseModel> uploadPicture(@Part MultipartBody.Part file, @Part("id") RequestBody id, @Part("type") RequestBody type);

    /**
     * Sends the same DevicePostModel body type as saveDeviceToken, but to the signup variant of
     * the path.
     */
    @POST("savedevicetoken/signup")
    Call<GeneralResponseModel> saveDeviceTokenOnSignUp(@Body DevicePostModel postModel);

    @POST("savedevicetoken")
    Call<GeneralResponseModel> saveDeviceToken(@Body DevicePostModel postModel);

    /**
     * page is always sent; page 1 requests notifications/inbox?page=1.
     */
    @GET("notifications/inbox")
    Call<GetNotificationData> getNotificationInbox(@Query("page") int page);

    /**
     * Retrofit leaves any null argument out of the form; for example, passing null for job_id
     * sends only action=...&read_id=...
     */
    @FormUrlEncoded
    @POST("notifications/update")
    Call<GeneralResponseModel> updateNotification(@Field("action") String action, @Field("read_id") String read_id, @Field("job_id") String job_id);

    /**
     * This PUT has neither a body nor any parameters, so Retrofit supplies an empty request body
     * for it.
     */
    @PUT("notifications/update/multi")
    Call<GeneralResponseModel> updateNotificationsMulti();

    @DELETE("notifications/remove/multi")
    Call<GeneralResponseModel> removeNotifications();

    @POST("clinician/post/upload/timesheet")
    @Multipart
    Call<GeneralResponseModel> uploadTimesheet(@Part MultipartBody.Part image, @Part("invite_id") RequestBody invite_id);

    @GET("facility/get/profile")
    Call<FacilityProfileResponseModel> getFacilityProfile();

    @GET("clinician/get/profile")
    Call<ClinicianDashboard> getClinicianProfile();

    /**
     * Three methods send a PUT to facility/put/edit/profile: this one with a phone body,
     * updateFacilityEmail with only an email query parameter and an empty body, and
     * updateFacilityProfile with a full profile body.
     */
    @PUT("facility/put/edit/profile")
    Call<GeneralResponseModel> updateFacilityPhone(@Body FAUpdatePhonePostModel postModel);

    @PUT("facility/put/edit/profile")
    Call<GeneralResponseModel> updateFacilityEmail(@Query("email") String email);

    @PUT("facility/put/edit/profile")
    Call<GeneralResponseModel> updateFacilityProfile(@Body UpdateProfilePostModel postModel);

    /**
     * These are the clinician counterparts of the three facility profile edits: the same split
     * into email query, phone body and profile body, sent to clinician/put/edit/profile.
     */
    @PUT("clinician/put/edit/profile")
    Call<GeneralResponseModel> updateClinicianEmail(@Query("email") String email);

    @PUT("clinician/put/edit/profile")
    Call<GeneralResponseModel> updateClinicianPhone(@Body FAUpdatePhonePostModel postModel);

    @PUT("clinician/put/edit/profile")
    Call<GeneralResponseModel> updateClinicianProfile(@Body UpdateProfilePostModel postModel);

    /**
     * Sends both values as form fields; for example, invite_id "42" with break_seconds 900
     * produces invite_id=42&break_seconds=900, and a null break_seconds leaves that field out.
     */
    @FormUrlEncoded
    @POST("facility/post/adjustBreak")
    Call<BreakResponseModel> adjustBreak(@Field("invite_id") String invite_id, @Field("break_seconds") Integer break_seconds);

    /**
     * startBreak and stopBreak each send only invite_id, to different paths, and both return a
     * BreakResponseModel.
     */
    @FormUrlEncoded
    @POST("clinician/post/break/start")
    Call<BreakResponseModel> startBreak(@Field("invite_id") String invite_id);

    @FormUrlEncoded
    @POST("clinician/post/break/stop")
    Call<BreakResponseModel> stopBreak(@Field("invite_id") String invite_id);

    /**
     * Both passwords go into the url-encoded request body rather than into the URL.
     */
    @FormUrlEncoded
    @POST("post/change/password")
    Call<GeneralResponseModel> changePassword(@Field("old_password") String oldPass, @Field("new_password") String newPass);

    /**
     * isAcceptTerms is an Integer, so passing null drops is_accept_terms from the form entirely.
     */
    @FormUrlEncoded
    @PUT("put/change/tos")
    Call<GeneralResponseModel> acceptTermsOfService(@Field("is_accept_terms") Integer isAcceptTerms);

    @DELETE("profile/picture/remove")
    Call<GeneralResponseModel> removeProfilePicture();

    @POST("clinician/post/status/availability/daily")
    Call<GeneralResponseModel> postDailyAvailability(@Body CLAvailabilityPostModel postModel);

    /**
     * Same Observable call-adapter requirement as getClinicianTypes.
     */
    @GET("facility/get/skills")
    Observable<ClinicianSkillsResponseModel> getFacilitySkills();

    /**
     * Sends a single form field, state, whose value is passed through exactly as given.
     */
    @FormUrlEncoded
    @POST("clinician/post/status/availability/main")
    Call<GeneralResponseModel> postMainAvailability(@Field("state") String state);


    @GET("clinician/get/dashboard")
    Call<ClinicianDashboard> getClinicianDashboard();

    @GET("clinician/get/facilities")
    Call<GetFacilityListResponseModel> getClinicianFacilities();

    @GET("facility/get/batch/list")
    Call<OngoingBatches> getBatchList();

    /**
     * verifyPhone and confirmPhone post the same SignUpVerifyPhonePostModel type to different
     * paths and both read a VerifyPhoneResponseModel.
     */
    @POST("signup/verify/phone") ///signUp
    Call<VerifyPhoneResponseModel> verifyPhone(@Body SignUpVerifyPhonePostModel postModel);

    @POST("signup/confirm/phone") ///signUp
    Call<VerifyPhoneResponseModel> confirmPhone(@Body SignUpVerifyPhonePostModel postModel);


    @GET("signup/get/form-data") ///signUp
    Call<GetProfInfoFormData> getSignUpFormData();

    /**
     * The basic-info and advance-info steps use separate body models but return the same
     * SignUpSaveInfoResponseModel type.
     */
    @POST("signup/post/basic-info") ///signUp
    Call<SignUpSaveInfoResponseModel> saveBasicSignUpInfo(@Body SignUpSavePersonalInfoPostModel postModel);

    @POST("signup/post/advance-info") ///signUp
    Call<SignUpSaveInfoResponseModel> saveAdvancedSignUpInfo(@Body SignUpSaveProfInfoPostModel postModel);

    /**
     * Has the same layout as uploadPicture, with a named field part in place of type, and posts to
     * the signup documents path.
     */
    @Multipart
    @POST("signup/post/documents") ///signUp
    Call<GeneralResponseModel> uploadDocuments(@Part MultipartBody.Part file, @Part("id") RequestBody id, @Part("field") RequestBody field);

    /**
     * Sends only the id as a form field.
     */
    @FormUrlEncoded
    @POST("complete-signup") ///signUp
    Call<GeneralResponseModel> completeSignUp(@Field("id") String id);

    @POST("signup/request/facility") ///signUp
    Call<GeneralResponseModel> requestFacilitySignUp(@Body SignUpFacilityPostModel postModel);

    /**
     * Unlike the signup uploads, this sends only the file part, with no id or other named parts.
     */
    @Multipart
    @POST("profile/picture/update")
    Call<GeneralResponseModel> uploadProfilePicture(@Part MultipartBody.Part file);

    @POST("facility/post/hourlybaserate")
    Call<GeneralResponseModel> postHourlyBaseRate(@Body BaseRatePostModel postModel);

    /**
     * The whole map is the request body, serialized by the converter into one entry per key with a
     * Boolean value; a HashMap gives no guaranteed key order.
     */
    @POST("facility/post/preferences")
    Call<GeneralResponseModel> postPreferences(@Body HashMap<String, Boolean> preferences);

    /**
     * The radius is sent as a String under the key building_radius, exactly as the caller formats
     * it.
     */
    @POST("facility/post/radius")
    @FormUrlEncoded
    Call<GeneralResponseModel> postRadius(@Field("building_radius") String radius);

    @POST("facility/post/shiftdefinition")
    Call<GeneralResponseModel> postShiftAvailability(@Body FA_AvailabilityPostModel postModel);

    /**
     * This POST declares no body parameter, so Retrofit sends an empty body.
     */
    @POST("clinician/get/jobs/posted")
    Call<GetOpenShiftsResponseModel> getOpenShifts();

    @POST("facility/post/confirm/pay")
    @FormUrlEncoded
    Call<GeneralResponseModel> confirmPayment(@Field("invite_id") String invite_id);

    /**
     * addBankDetails and addCardDetails post to the same path and differ only in the body model
     * they serialize.
     */
    @POST("facility/post/paymentdetails")
    Call<GeneralResponseModel> addBankDetails(@Body AddBankPostModel postModel);

    @POST("facility/post/paymentdetails")
    Call<GeneralResponseModel> addCardDetails(@Body AddCardPostModel postModel);

    @GET("facaility/get/postedjobs")
    Call<GeneralMultiShiftResponseModel> getPostedJobs();

    /**
     * Posts a GetMultiplePostedJobPostModel and reads the reply as a GetPostedJobStatus.
     */
    @POST("facility/check/jobpost/status")
    Call<GetPostedJobStatus> checkPostedJobStatus(@Body GetMultiplePostedJobPostModel postModel);

    /**
     * Posts a ClinicianMultiAccept body and reads the reply as an AcceptMultipleJobsResponseModel.
     */
    @POST("clinician/post/job/multiAccept")
    Call<AcceptMultipleJobsResponseModel> acceptMultipleJobs(@Body ClinicianMultiAccept postModel);

    @GET("clinician/get/jobs/active")
    Call<GeneralMultiShiftResponseModel> getActiveJobs();

    /**
     * cancelJob and cancelAppliedJob both send only invite_id, to the job/cancel and
     * job/applied/cancel paths respectively.
     */
    @POST("clinician/post/job/cancel")
    @FormUrlEncoded
    Call<GeneralResponseModel> cancelJob(@Field("invite_id") String invite_id);

    @POST("clinician/post/job/applied/cancel")
    @FormUrlEncoded
    Call<GeneralResponseModel> cancelAppliedJob(@Field("invite_id") String invite_id);

    @GET("clinician/get/jobs/completed")
    Call<GeneralMultiShiftResponseModel> getClinicianCompletedJobs();

    /**
     * Sends a page query together with a CredentialsPostModel body; page 2 posts to
     * facility/clinician/credentials?page=2.
     */
    @POST("facility/clinician/credentials")
    Call<CredentialDetails> getClinicianCredentials(@Query("page") int page, @Body CredentialsPostModel postModel);

    /**
     * Each of the three fields is dropped when it is null; definitionType is sent under the key
     * defination_type.
     */
    @FormUrlEncoded
    @POST("clinician/get/jobs/posted/grid")
    Call<ClinicianNewRequests> getPostedJobsGrid(@Field("type") String type, @Field("facility_id") String facilityId, @Field("defination_type") String definitionType);

    /**
     * The parameter named chatPostModel is a SendDocumentEmail, and it is serialized as the body.
     */
    @POST("facility/clinician/sendcredentials")
    Call<GeneralResponseModel> sendCredentialsEmail(@Body SendDocumentEmail chatPostModel);

    @GET("createchatbot")
    Call<ChatBotResponseModel> createChatBot();

    /**
     * startJob and endJob send the same ChangeJobStateModel body type to the job/start and job/end
     * paths.
     */
    @POST("clinician/post/job/start")
    Call<GeneralResponseModel> startJob(@Body ChangeJobStateModel postModel);


    @POST("clinician/post/job/end")
    Call<GeneralResponseModel> endJob(@Body ChangeJobStateModel postModel);

    /**
     * Sends a CreateMultipleJobs body and reads the reply as a CreateMultipleJobsResponseModel.
     */
    @POST("facility/create/multijob")
    Call<CreateMultipleJobsResponseModel> createMultipleJobs(@Body CreateMultipleJobs postModel);

    @POST("facility/post/admintextschedule")
    Call<GeneralResponseModel> scheduleAdminText(@Body AdminTextSchedulePostModel postModel);

    /**
     * The argument named date is sent as the defination_type query value; for example, "x"
     * requests clinician/get/scheduledView?defination_type=x.
     */
    @GET("clinician/get/scheduledView")
    Call<CLGridViewResponseModel> getScheduledView(@Query("defination_type") String date);

    /**
     * Sends invite_id and clinician_id as form fields; a null value for either one drops that
     * field.
     */
    @FormUrlEncoded
    @POST("facility/post/cancelshift")
    Call<GeneralResponseModel> cancelShift(@Field("invite_id") String inviteId, @Field("clinician_id") String cliniciansId);

    /**
     * Sends both invite_id and job_id as form fields.
     */
    @FormUrlEncoded
    @POST("facility/post/deletejob")
    Call<GeneralResponseModel> deleteJob(@Field("invite_id") String inviteId, @Field("job_id") String JobId);

    @POST("facility/post/adjustTime")
    Call<GeneralResponseModel> adjustTime(@Body AdjustTimePostModel adjustTimePostModel);

    /**
     * Sends only invite_id, form-encoded.
     */
    @FormUrlEncoded
    @POST("facility/post/makevoidpayment")
    Call<GeneralResponseModel> makeVoidPayment(@Field("invite_id") String inviteId);

    /**
     * Sends a ResetPasswordPostModel body, whereas requestPasswordReset sends a form-encoded
     * email.
     */
    @POST("resetPassword")
    Call<GeneralResponseModel> resetPassword(@Body ResetPasswordPostModel postModel);
}

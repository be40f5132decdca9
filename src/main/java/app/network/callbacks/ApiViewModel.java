/*
 * Gives screens one LiveData per server request. Each public method builds a fresh
 * MutableLiveData, enqueues one asynchronous Retrofit call on the repository's apiService with a
 * callback bound to that holder, and returns the holder before any reply arrives. The repository
 * is created once, in the constructor, and every method shares it. Because each call gets its own
 * holder, an observer sees only the result of the request that produced it, and calling the same
 * method again starts another request with another holder. No call order is needed between the
 * methods.
 */
package app.network.callbacks;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;
import com.brasano.prnondemand.models.post_models.UpdateProfilePostModel;
import com.brasano.prnondemand.models.response_models.PBJResponseModel;
import com.brasano.prnondemand.models.response_models.RequestResetPassResponseModel;
import com.brasano.prnondemand.models.response_models.SetFADefinitionResponseModel;
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.models.response_models.facilityList.GetFacilityListResponseModel;
import com.brasano.prnondemand.models.response_models.getPostedJobs.GetPostedJobStatus;
import com.brasano.prnondemand.models.response_models.jobStatuses.GetJobDetailById;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatusesResponseModel;
import com.brasano.prnondemand.models.response_models.shift_definition.ShiftDefinitionResponseModel;
import com.brasano.prnondemand.models.response_models.signUpProfInfoFormData.GetProfInfoFormData;

import java.util.Objects;

public class ApiViewModel extends AndroidViewModel{
    /**
     * Public and not final, so other code can replace it; each method reads it once into a local,
     * so a request and its callback always use the same instance.
     */
    public ApiRepository repository;

    public ApiViewModel(Application app){
        super(app);
        // Uses the application context rather than a screen's, since the repository keeps it in a
        // public field for as long as this ViewModel lives.
        repository = new ApiRepository(app.getApplicationContext());
    }

    /**
     * Sends key to the cancelFacilityJob endpoint; what the holder then receives is decided by
     * GeneralResponseCallbackA2.
     */
    public LiveData<GeneralResponseModel> fetchByKey(String key){
        ApiRepository repository = this.repository;
        // Fails at once with NullPointerException if the field was set to null, rather than
        // somewhere inside the request chain.
        Objects.requireNonNull(repository);
        // Starts with no value, so observers attached before the reply are not called until the
        // callback sets one.
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        // enqueue returns immediately; the request runs in the background and the callback writes
        // the result to this holder later.
        repository.apiService.cancelFacilityJob(key).enqueue(new GeneralResponseCallbackA2(repository, liveData));
        return liveData;
    }

    /**
     * key1 and key2 are passed to deleteJob by position, so swapping them sends different
     * arguments to the server.
     */
    public LiveData<GeneralResponseModel> fetchByTwoKeys(String key1, String key2){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.deleteJob(key1, key2).enqueue(new GeneralResponseCallbackA2(repository, liveData));
        return liveData;
    }

    /**
     * Uses cancelJob rather than the cancelFacilityJob that fetchByKey calls, and a different
     * callback class, GeneralResponseCallbackG.
     */
    public LiveData<GeneralResponseModel> fetchStatus(String key){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.cancelJob(key).enqueue(new GeneralResponseCallbackG(repository, liveData));
        return liveData;
    }

    public LiveData<PBJResponseModel> fetchFiltered(FilterPostModel filterPostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<PBJResponseModel> liveData = new MutableLiveData<>();
        // PbjResponseCallback hands this holder null when response.isSuccessful() is false or when its onFailure is
        // called.
        repository.apiService.generatePbjReport(filterPostModel).enqueue(new PbjResponseCallback(repository, liveData));
        return liveData;
    }

    /**
     * Each call issues a new request, so a screen that calls this again on every start fetches the
     * dashboard again; keep the returned LiveData to reuse one result.
     */
    public LiveData<ClinicianDashboard> fetchClinicianDashboard(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<ClinicianDashboard> liveData = new MutableLiveData<>();
        repository.apiService.getClinicianDashboard().enqueue(new ClinicianDashboardCallbackA(repository, liveData));
        return liveData;
    }

    /**
     * weekDay is boxed and passed through unchanged, so a null reaches getShiftDefinition as it
     * is.
     */
    public LiveData<ShiftDefinitionResponseModel> fetchShiftDefinition(String facilityId, Integer weekDay){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<ShiftDefinitionResponseModel> liveData = new MutableLiveData<>();
        // LiveDataCallback's type is inferred from liveData, which lets the one generic callback
        // serve any response model.
        repository.apiService.getShiftDefinition(facilityId, weekDay).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    /**
     * Calls getClinicianFacilities, and its result goes through FacilityListCallback instead of
     * the generic LiveDataCallback.
     */
    public LiveData<GetFacilityListResponseModel> fetchFacilityList(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GetFacilityListResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.getClinicianFacilities().enqueue(new FacilityListCallback(repository, liveData));
        return liveData;
    }

    public LiveData<FacilityDashboardResponseModel> fetchFacilityDashboard(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<FacilityDashboardResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.getFacilityDashboard().enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    /**
     * jobdetailsId is sent together with postModel to postFacilityJobStatuses, and the statuses
     * come back as one JobStatusesResponseModel.
     */
    public LiveData<JobStatusesResponseModel> fetchJobStatuses(int jobdetailsId, FAJobStatusPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<JobStatusesResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.postFacilityJobStatuses(jobdetailsId, postModel).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    /**
     * Takes the job id as a String, while fetchJobStatuses takes its id as an int.
     */
    public LiveData<GetJobDetailById> fetchJobDetail(String jobId){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GetJobDetailById> liveData = new MutableLiveData<>();
        repository.apiService.getJobDetail(jobId).enqueue(new JobDetailCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GetPostedJobStatus> fetchPostedJobs(GetMultiplePostedJobPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GetPostedJobStatus> liveData = new MutableLiveData<>();
        repository.apiService.checkPostedJobStatus(postModel).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    public LiveData<GetStateAndCounties> fetchStateAndCounties(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GetStateAndCounties> liveData = new MutableLiveData<>();
        repository.apiService.getCountyList().enqueue(new StateCountiesCallback(repository, liveData));
        return liveData;
    }

    /**
     * Returns MutableLiveData itself rather than the LiveData type the other methods declare.
     */
    public MutableLiveData<GeneralResponseModel> registerDevice(DevicePostModel devicePostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        // The holder passed to GeneralResponseCallbackThree is the one returned, so the caller can
        // write to the same holder the request's callback fills.
        repository.apiService.saveDeviceToken(devicePostModel).enqueue(new GeneralResponseCallbackThree(repository, liveData));
        return liveData;
    }

    public LiveData<RequestResetPassResponseModel> requestPasswordReset(String email){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<RequestResetPassResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.requestPasswordReset(email).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    /**
     * GeneralResponseCallbackC passes the body on a successful response and null on an
     * unsuccessful one or a failure.
     */
    public LiveData<GeneralResponseModel> addBank(AddBankPostModel addBankPostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.addBankDetails(addBankPostModel).enqueue(new GeneralResponseCallbackC(repository, liveData));
        return liveData;
    }

    /**
     * The reply type is SetFADefinitionResponseModel, not the ShiftDefinitionResponseModel that
     * fetchShiftDefinition returns.
     */
    public LiveData<SetFADefinitionResponseModel> setShiftDefinition(ShiftDefinitationPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<SetFADefinitionResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.createShiftDefinition(postModel).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    public LiveData<GetProfInfoFormData> fetchProfInfoFormData(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GetProfInfoFormData> liveData = new MutableLiveData<>();
        repository.apiService.getSignUpFormData().enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }

    public LiveData<VerifyPhoneResponseModel> verifyPhone(SignUpVerifyPhonePostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<VerifyPhoneResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.verifyPhone(postModel).enqueue(new VerifyPhoneCallback2(repository, liveData));
        return liveData;
    }

    /**
     * part, firstBody and secondBody are passed to uploadDocuments by position, so their order
     * must follow that method's parameters; as in fetchByKey, the reply is handled by
     * GeneralResponseCallbackA2.
     */
    public LiveData<GeneralResponseModel> uploadFile(okhttp3.MultipartBody.Part part, okhttp3.RequestBody firstBody, okhttp3.RequestBody secondBody){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        repository.apiService.uploadDocuments(part, firstBody, secondBody).enqueue(new GeneralResponseCallbackA2(repository, liveData));
        return liveData;
    }

    /**
     * Sends the clinician's edited profile; the reply goes to the returned LiveData.
     */
    public LiveData<GeneralResponseModel> submitUpdateProfile(UpdateProfilePostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        MutableLiveData<GeneralResponseModel> liveData = new MutableLiveData<>();
        // Uses the generic LiveDataCallback, while every other method here that returns
        // GeneralResponseModel uses a dedicated callback class.
        repository.apiService.updateClinicianProfile(postModel).enqueue(new LiveDataCallback<>(repository, liveData));
        return liveData;
    }
}

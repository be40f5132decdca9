package app.network.callbacks;

import android.app.Application;

import androidx.lifecycle.LiveData;

import c.p.a_2;
import c.p.q;
import com.brasano.prnondemand.models.post_models.AddBankPostModel;
import com.brasano.prnondemand.models.post_models.DevicePostModel;
import com.brasano.prnondemand.models.post_models.FAJobStatusPostModel;
import com.brasano.prnondemand.models.post_models.FilterPostModel;
import com.brasano.prnondemand.models.post_models.GetMultiplePostedJobPostModel;
import com.brasano.prnondemand.models.post_models.ShiftDefinitationPostModel;
import com.brasano.prnondemand.models.post_models.SignUpVerifyPhonePostModel;
import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.models.response_models.GetStateAndCounties;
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

/**
 * Each method makes a new holder, hands a callback bound to it to the apiService call, and returns
 * that holder. Calling again makes a new holder and a new call, never reusing an earlier one.
 */
public class ApiViewModel extends a_2{
    public ApiRepository repository;

    /**
     * The repository keeps the application context rather than the caller's, so it is not tied to
     * an activity's lifetime.
     */
    public ApiViewModel(Application app){
        super(app);
        repository = new ApiRepository(app.getApplicationContext());
    }

    public LiveData<GeneralResponseModel> fetchByKey(String key){
        ApiRepository repository = this.repository;
        // repository is public and not final. If it has been set to null, this throws
        // NullPointerException before any call is made.
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        // Calls cancelFacilityJob with key; each call of this method sends it again.
        repository.apiService.cancelFacilityJob(key).I(new GeneralResponseCallbackA2(repository, liveData));
        return liveData;
    }

    public LiveData<GeneralResponseModel> fetchByTwoKeys(String key1, String key2){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        // key1 and key2 go to deleteJob in this order; swapping them changes which argument each
        // fills.
        repository.apiService.deleteJob(key1, key2).I(new GeneralResponseCallback9(repository, liveData));
        return liveData;
    }

    public LiveData<GeneralResponseModel> fetchStatus(String key){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        // Uses cancelJob, not the cancelFacilityJob of fetchByKey; both take a single key.
        repository.apiService.cancelJob(key).I(new GeneralResponseCallbackG(repository, liveData));
        return liveData;
    }

    public LiveData<PBJResponseModel> fetchFiltered(FilterPostModel filterPostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<PBJResponseModel> liveData = new q<>();
        // PbjResponseCallback hands this holder null when response.a() is false or when its b is
        // called.
        repository.apiService.generatePbjReport(filterPostModel).I(new PbjResponseCallback(repository, liveData));
        return liveData;
    }

    /**
     * Like the other no-argument fetches, each call issues a new request instead of reusing an
     * earlier result.
     */
    public LiveData<ClinicianDashboard> fetchClinicianDashboard(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<ClinicianDashboard> liveData = new q<>();
        repository.apiService.getClinicianDashboard().I(new ClinicianDashboardCallbackA(repository, liveData));
        return liveData;
    }

    /**
     * weekDay is boxed and passed as is, so a null reaches getShiftDefinition unchanged.
     */
    public LiveData<ShiftDefinitionResponseModel> fetchShiftDefinition(String facilityId, Integer weekDay){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<ShiftDefinitionResponseModel> liveData = new q<>();
        repository.apiService.getShiftDefinition(facilityId, weekDay).I(new ShiftDefinitionCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GetFacilityListResponseModel> fetchFacilityList(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GetFacilityListResponseModel> liveData = new q<>();
        repository.apiService.getClinicianFacilities().I(new FacilityListCallback(repository, liveData));
        return liveData;
    }

    public LiveData<FacilityDashboardResponseModel> fetchFacilityDashboard(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<FacilityDashboardResponseModel> liveData = new q<>();
        repository.apiService.getFacilityDashboard().I(new FacilityDashboardCallback(repository, liveData));
        return liveData;
    }

    /**
     * jobdetailsId and postModel go together to postFacilityJobStatuses in this order.
     */
    public LiveData<JobStatusesResponseModel> fetchJobStatuses(int jobdetailsId, FAJobStatusPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<JobStatusesResponseModel> liveData = new q<>();
        repository.apiService.postFacilityJobStatuses(jobdetailsId, postModel).I(new JobStatusesCallback2(repository, liveData));
        return liveData;
    }

    public LiveData<GetJobDetailById> fetchJobDetail(String jobId){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GetJobDetailById> liveData = new q<>();
        repository.apiService.getJobDetail(jobId).I(new JobDetailCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GetPostedJobStatus> fetchPostedJobs(GetMultiplePostedJobPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GetPostedJobStatus> liveData = new q<>();
        repository.apiService.checkPostedJobStatus(postModel).I(new GetPostedJobStatusCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GetStateAndCounties> fetchStateAndCounties(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GetStateAndCounties> liveData = new q<>();
        repository.apiService.getCountyList().I(new StateCountiesCallback(repository, liveData));
        return liveData;
    }

    /**
     * Returns q itself rather than the LiveData type the other methods declare.
     */
    public q<GeneralResponseModel> registerDevice(DevicePostModel devicePostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        repository.apiService.saveDeviceToken(devicePostModel).I(new GeneralResponseCallbackThree(repository, liveData));
        return liveData;
    }

    /**
     * email goes to requestPasswordReset unchanged; no format check happens here.
     */
    public LiveData<RequestResetPassResponseModel> requestPasswordReset(String email){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<RequestResetPassResponseModel> liveData = new q<>();
        repository.apiService.requestPasswordReset(email).I(new RequestResetPassCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GeneralResponseModel> addBank(AddBankPostModel addBankPostModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        repository.apiService.addBankDetails(addBankPostModel).I(new GeneralResponseCallbackC(repository, liveData));
        return liveData;
    }

    public LiveData<SetFADefinitionResponseModel> setShiftDefinition(ShiftDefinitationPostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<SetFADefinitionResponseModel> liveData = new q<>();
        repository.apiService.createShiftDefinition(postModel).I(new SetFADefinitionCallback(repository, liveData));
        return liveData;
    }

    public LiveData<GetProfInfoFormData> fetchProfInfoFormData(){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GetProfInfoFormData> liveData = new q<>();
        repository.apiService.getSignUpFormData().I(new GetProfInfoFormDataCallback(repository, liveData));
        return liveData;
    }

    public LiveData<VerifyPhoneResponseModel> verifyPhone(SignUpVerifyPhonePostModel postModel){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<VerifyPhoneResponseModel> liveData = new q<>();
        repository.apiService.verifyPhone(postModel).I(new VerifyPhoneCallback2(repository, liveData));
        return liveData;
    }

    /**
     * The three parts go to uploadDocuments in the given order.
     */
    public LiveData<GeneralResponseModel> uploadFile(l.d0.c_2 part, l.j0 firstBody, l.j0 secondBody){
        ApiRepository repository = this.repository;
        Objects.requireNonNull(repository);
        q<GeneralResponseModel> liveData = new q<>();
        repository.apiService.uploadDocuments(part, firstBody, secondBody).I(new GeneralResponseCallback32(repository, liveData));
        return liveData;
    }
}

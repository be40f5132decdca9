/*
 * Application class that holds app-wide dashboard models and lazily loaded server data shared by
 * screens. onCreate starts Firebase, registers session lifecycle callbacks and creates the empty
 * LiveData holders that the getters depend on. getAvailableShiftsConfig and getDashboardData check
 * whether their holder has a value. Only while it is empty do they send a request and replace the
 * holder with the LiveData that request fills. The two dashboard setters store a model and copy
 * its notification counter into UserPrefs. Every networkStatus change goes to a SessionObserver.
 */
package com.brasano.prnondemand.application;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.brasano.prnondemand.models.response_models.clinicainDashboard.ClinicianDashboard;
import com.brasano.prnondemand.models.response_models.dashboard.FacilityDashboardResponseModel;
import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;

import app.mobile.core.application.SessionLifecycleCallbacks;
import app.session.SessionObserver;
import app.network.callbacks.ApiRepository;
import app.network.callbacks.ApiViewModel;
import app.network.callbacks.ArrayResultMapper;
import app.network.callbacks.ErrorConsumer;
import app.network.callbacks.LiveDataCallback;
import app.network.callbacks.NoOpArrayConsumer;
import app.ui.UserPrefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyApplication extends Application implements SessionLifecycleCallbacks.Listener {

    public FacilityDashboardResponseModel facilityDashboard;
    public ClinicianDashboard clinicianDashboard;

    /**
     * This holder is replaced, not updated, by getDashboardData. Observers attached to an earlier
     * instance never see later loads.
     */
    public MutableLiveData<Object[]> dashboardData;
    public MutableLiveData<Boolean> networkStatus;
    public LiveData<GetAvailableShiftsConfig> availableShiftsConfig;

    public boolean dataLoaded = false;
    public Integer selectedPosition = 0;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public LiveData<GetAvailableShiftsConfig> getAvailableShiftsConfig(){
        // A request is sent only while the holder has no value. The ViewModel is made directly by
        // the factory instead of through a ViewModelStore, so no screen retains or clears it, and
        // it serves only to reach the repository.
        if(availableShiftsConfig.getValue()==null){
            ApiViewModel apiViewModel = new ViewModelProvider.AndroidViewModelFactory(this).create(ApiViewModel.class);
            ApiRepository repository = apiViewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            repository.apiService.getAvailableShiftDefinitions().enqueue(new LiveDataCallback(repository, liveData));
            availableShiftsConfig = liveData;
        }
        return availableShiftsConfig;
    }

    /**
     * Same lazy pattern for the dashboard. The clinician types and the facility skills are
     * combined into one Object[] on liveData, and errors go to that same LiveData.
     */
    public MutableLiveData<Object[]> getDashboardData(){
        if(dashboardData.getValue()==null){
            ApiViewModel apiViewModel = new ViewModelProvider.AndroidViewModelFactory(this).create(ApiViewModel.class);
            ApiRepository repository = apiViewModel.repository;
            MutableLiveData liveData = new MutableLiveData();
            // Observable.zip waits for one item from each source and hands them to the mapper as
            // an Object[] in list order: clinician types at index 0 and facility skills at index
            // 1.
            ArrayList list = new ArrayList<>();
            list.add(repository.apiService.getClinicianTypes());
            list.add(repository.apiService.getFacilitySkills());
            ArrayResultMapper mapper = new ArrayResultMapper(liveData);
            // Combine both requests and deliver the result into liveData
            Disposable subscriber = Observable.zip(list, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NoOpArrayConsumer.INSTANCE, new ErrorConsumer(liveData));
            dashboardData = liveData;
        }
        return dashboardData;
    }

    public void setClinicianDashboard(ClinicianDashboard clinicianDashboard) {
        this.clinicianDashboard = clinicianDashboard;
        // A null model clears the field and leaves the stored unread count unchanged.
        if (clinicianDashboard != null) {
            UserPrefs.getInstance(this).setUnreadNotificationCount(clinicianDashboard.getClinicianDetails().getNotificationCounter());
        }
    }

    public void setFacilityDashboard(FacilityDashboardResponseModel facilityDashboard) {
        this.facilityDashboard = facilityDashboard;
        if (facilityDashboard != null) {
            UserPrefs.getInstance(this).setUnreadNotificationCount(facilityDashboard.getNotificationCounter());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);
        SessionLifecycleCallbacks callbacks = new SessionLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(callbacks);
        registerComponentCallbacks(callbacks);

        dashboardData = new MutableLiveData<>();

        new MutableLiveData<>();

        availableShiftsConfig = new MutableLiveData<>();

        networkStatus = new MutableLiveData<>();
        // observeForever has no lifecycle owner, so the observer stays registered for the life of
        // the process.
        networkStatus.observeForever(new SessionObserver(this));
    }
}

/*
 * Shows education videos either as a sign-up step or as a regular screen. When the "source" extra
 * is present, the toolbar and drawer are enabled and the sign-up heading, divider and next button
 * are hidden. Both fetch methods follow the same steps: check the network, show loading, create
 * LiveData through ViewUtils.createObservable, enqueue the API call with a callback holding that
 * LiveData, and observe it with an observer given this activity. When offline, a no-internet
 * snackbar offers a retry callback instead.
 */
package com.brasano.prnondemand.views.signup

import android.os.Bundle
import android.view.View.GONE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.callbacks.ApiRepository
import app.network.callbacks.EducationVideosCallback
import app.network.callbacks.GeneralResponseCallbackOne
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.EducationVideosClickListener
import app.signup.listeners.EducationVideosObserver
import app.signup.listeners.EducationVideosSnackbarCallback
import app.signup.listeners.UserSession
import app.signup.listeners.VideosRetryAction
import app.signup.listeners.VideosStatusObserver
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.helpers.ViewUtils
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel

class EducationVideosActivity : BaseDrawerActivity() {

    override fun hasNavigationDrawer(): Boolean {
        // Same "source" check as the toolbar and onCreate, so all three switch together.
        return intent.hasExtra("source")
    }

    override fun hasToolbar(): Boolean {
        return intent.hasExtra("source")
    }

    override fun getAppName(): String {
        return getString(R.string.education)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_education_videos)
        if (intent.hasExtra("source")) {
            findViewById<LinearLayout>(R.id.divider).visibility = GONE
            findViewById<TextView>(R.id.heading).visibility = GONE
            findViewById<TextView>(R.id.sub_heading).visibility = GONE
            findViewById<Button>(R.id.next).visibility = GONE
        }

        // The video list is requested as soon as the layout is set, before the next button gets
        // its listener.
        fetchEducationVideos()
        findViewById<Button>(R.id.next)
            .setOnClickListener(EducationVideosClickListener(this))
    }

    /**
     * Reports sign-up completion for the session's user through completeSignUp, and
     * VideosStatusObserver handles the outcome.
     */
    fun fetchUserVideos() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading()
            val apiViewModel = getViewModel()
            val verifyPhoneResponse: VerifyPhoneResponseModel? = UserSession.verifyPhoneResult.value
            // Null when the session has no verification result, and passed to the API call as is.
            val userId = verifyPhoneResponse?.userID
            val repository: ApiRepository = apiViewModel.repository
            val liveData = ViewUtils.createObservable(repository)
            repository.apiService.completeSignUp(userId).enqueue(GeneralResponseCallbackOne(repository, liveData))
            // The observer is attached after the call is enqueued. LiveData hands its latest value
            // to a new active observer, so an early response is still delivered.
            liveData.observe(this, VideosStatusObserver(this))

        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(
                findViewById<ConstraintLayout>(R.id.mainParent),
                VideosRetryAction(this)
            )
        }
    }

    fun fetchEducationVideos() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading()
            // The main content is hidden while loading, and nothing in this method shows it again.
            findViewById<ConstraintLayout>(R.id.mainParent).visibility = GONE
            val repository: ApiRepository = getViewModel().repository
            val liveData = ViewUtils.createObservable(repository)
            repository.apiService.getEducationVideos().enqueue(EducationVideosCallback(repository, liveData))
            liveData.observe(this, EducationVideosObserver(this))
        } else {
            SnackbarHelper.getInstance(this)
                .showNoInternetSnackbar(findViewById<ConstraintLayout>(R.id.mainParent), EducationVideosSnackbarCallback(this))
        }
    }
}

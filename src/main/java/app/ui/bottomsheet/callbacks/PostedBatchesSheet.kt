/*
 * Shows a bottom sheet listing ongoing batches through BatchAdapter and starts
 * OrderMultiShiftGridActivity for a result when one is clicked. loadBatches runs when the view is
 * first built and again whenever the adapter reports an expired batch. It either starts a request
 * whose result goes to OngoingBatchesObserver or shows an offline message. A click copies the
 * batch's clinician type, setting and definition type into a CreateMultipleJobs, derives a short
 * type code and passes both to the activity with the batch count.
 */
package app.ui.bottomsheet.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shifts.AppUtils
import app.ui.adapters.BatchAdapter
import app.network.callbacks.LiveDataCallback
import app.ui.callbacks.BaseDrawerActivity
import app.ui.helpers.ViewUtils
import app.ui.NetworkUtils
import app.ui.OrientedSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.response_models.createMultipleJobs.CreateMultipleJobs
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatch
import com.brasano.prnondemand.models.response_models.ongoingBatches.OngoingBatches
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftGridActivity
import java.util.ArrayList
import java.util.Locale

class PostedBatchesSheet() : BottomSheetDialogFragment() {

    @JvmField var batches = ArrayList<OngoingBatch>()
    @JvmField var batchAdapter: BatchAdapter? = null
    @JvmField var baseActivity: BaseDrawerActivity? = null
    /**
     * Kept so loadBatches can reach the list container and the error message outside onCreateView.
     */
    @JvmField var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.DialogStyleBottomSheet)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.bs_layout_posted_batches_timer, container, false)
        baseActivity = activity as BaseDrawerActivity
        if (baseActivity == null) {
            dismiss()
        }
        // loadBatches turns cancelling off when it starts a request.
        setCancelable(true)
        batchAdapter = BatchAdapter(batches)
        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(baseActivity)
        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(
                OrientedSpacingDecoration(
                        R.dimen._16sdp,
                        R.dimen._4sdp,
                        R.dimen._16sdp,
                        R.dimen._16sdp,
                        R.dimen._4sdp
                      )
                                                                     )
        rootView?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = batchAdapter

        batchAdapter?.batchClickListener = object : BatchAdapter.OnBatchClickListener {
            override fun onBatchClick(ongoingBatch: OngoingBatch) {
                val jobs = CreateMultipleJobs().apply {
                    clinicianType = ongoingBatch.clinicianType
                    setSettings(ongoingBatch.setting)
                    definitionType = ongoingBatch.definationType
                }
                // Type code: the part before the first dash, else the first three characters
                val clType = ongoingBatch.typeName?.run {
                    val typeName = this
                    when {
                        typeName.contains("-") -> {
                            AppUtils.removeWhitespace(typeName.split("-")[0]).uppercase(Locale.ROOT)
                        }
                        else -> {
                            // take(3) returns the whole string when it is shorter than three
                            // characters, so "rn" stays two characters.
                            AppUtils.removeWhitespace(typeName.take(3)).uppercase(Locale.ROOT)
                        }
                    }
                } ?: ""
                startActivityForResult(
                        Intent(baseActivity, OrderMultiShiftGridActivity::class.java).apply {
                            putExtra("cl_type", clType)
                            putExtra("post_model", jobs)
                            putExtra(
                                    "base_rate",
                                    arguments!!.getBundle("base_rate")
                                    )
                            putExtra("definition_type", ongoingBatch.definationType)
                            putExtra("ongoing_batches", batches.size)
                        },
                        101, null
                                      )
                baseActivity?.applyForwardTransition()
            }
        }
        batchAdapter!!.batchExpiredListener = object : BatchAdapter.OnBatchExpiredListener {
            override fun onBatchExpired() {
                // An expired batch triggers a full reload instead of the removal of a single row.
                loadBatches()
            }
        }
        loadBatches()
        rootView!!.findViewById<TextView>(R.id.error_message).setOnClickListener(BatchRefreshClickListener(this))
        return rootView
    }

    /**
     * With a network connection, this shows loading, hides the list and error, requests the batch
     * list and hands the result to OngoingBatchesObserver.
     * Without one, it only shows the tap-to-retry message and leaves the list as it was.
     */
    fun loadBatches() {
        when (NetworkUtils.isNetworkAvailable(baseActivity)) {
            true -> {
                baseActivity?.showLoading()
                // Cancelling stays off from here; nothing in this method turns it back on.
                setCancelable(false)
                rootView?.findViewById<LinearLayout>(R.id.parent_view)?.visibility = View.GONE
                rootView?.findViewById<TextView>(R.id.error_message)?.visibility = View.GONE
                // Start the ongoing batches request and observe its result
                baseActivity?.let { host ->
                    val repository = host.getViewModel().repository
                    val liveData = ViewUtils.createObservable(repository)
                    // The request is enqueued before the observer is attached; LiveData keeps its
                    // latest value, so a result that arrives first is still delivered once observe
                    // is called. Each call creates a new LiveData and a new observer.
                    repository.apiService.getBatchList().enqueue(LiveDataCallback<OngoingBatches>(repository, liveData as MutableLiveData<OngoingBatches>))
                    // The host activity is the lifecycle owner, so results reach the observer only
                    // while that activity is at least started.
                    liveData.observe(host, OngoingBatchesObserver(this))
                }
            }
            else -> {
                // When offline, the loading state and cancellability are left unchanged, and the
                // list keeps its current visibility.
                rootView?.findViewById<TextView>(R.id.error_message)?.let { view ->
                    view.visibility = View.VISIBLE
                    view.text = getString(R.string.no_internet_tap_to_retry)
                    // The wifi-off icon goes in the left slot at its intrinsic size; getDrawable
                    // is given a null theme.
                    view.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(
                                    R.drawable.ic_signal_wifi_off_black_24dp,
                                    null
                                 ), null, null, null
                                                                )
                }
            }
        }
    }

}

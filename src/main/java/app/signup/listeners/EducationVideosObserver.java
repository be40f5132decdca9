/*
 * Fills the education videos screen from the server's video list response. With status 1 it builds
 * the adapter, sets a vertical list layout with item spacing, wires a click listener and makes the
 * main layout visible. Any other status shows the error in a dialog. A null response shows a
 * snackbar whose retry fetches the videos again, and the loading dialog is dismissed on every
 * path.
 */
package app.signup.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.educationVideos.EducationVideosResponseModel;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.adapters.signup.EducationVideoAdapter;
import app.shifts.AppUtils;
import app.ui.OrientedSpacingDecoration;
import app.ui.SnackbarHelper;

public final class EducationVideosObserver implements Observer {

    private final EducationVideosActivity activity;

    public EducationVideosObserver(EducationVideosActivity educationVideosActivity) {
        this.activity = educationVideosActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EducationVideosResponseModel model =   (EducationVideosResponseModel)obj;
        if (model != null) {
            Integer statusCode = model.getStatusCode();
            // A missing status code counts as a failure, the same as any value other than 1.
            if (statusCode == null || statusCode.intValue() != 1) {
                AppUtils.showInfoDialog(activity, model.getError());
            } else {
                EducationVideoAdapter adapter = new EducationVideoAdapter(model.getEducationVideos());
                ((RecyclerView) activity.findViewById(R.id.videosRV)).setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                ((RecyclerView) activity.findViewById(R.id.videosRV)).addItemDecoration(
                        new OrientedSpacingDecoration(R.dimen._16sdp, R.dimen._16sdp, R.dimen._16sdp, R.dimen._8sdp, R.dimen._8sdp));
                ((RecyclerView) activity.findViewById(R.id.videosRV)).setAdapter(adapter);


                VideoClickListener clickListener = new VideoClickListener(activity);

                // The click listener goes on through the adapter's public listener field after the
                // adapter is already set on the list.
                adapter.listener = clickListener;
                ((ConstraintLayout) activity.findViewById(R.id.mainParent)).setVisibility(View.VISIBLE);
            }
        } else {
            // VideosDismissAction's retry calls fetchEducationVideos on the activity.
            SnackbarHelper.getInstance(activity).showServerErrorSnackbar(
                    (ConstraintLayout) activity.findViewById(R.id.mainParent), new VideosDismissAction(activity));
        }
        activity.dismissLoadingDialog();
    }
}

/*
 * Turns a tap on a navigation drawer row into navigation. It closes the drawer, stores the tapped
 * position on the application object, then starts the screen mapped to that position and finishes
 * the current activity. The mapping comes from one of two position tables, chosen by whether
 * UserPrefs reports a privileged user. The highest handled position in each table logs out
 * instead. The hosting BaseDrawerActivity is reached through the adapter's listener, which must be
 * a DrawerMenuCallback.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.adapters.common.DrawerMenuAdapter;
import com.brasano.prnondemand.models.local_model.drawer_menu.DrawerModel;
import com.brasano.prnondemand.views.HelpSupportActivity;
import com.brasano.prnondemand.views.NotificationActivity;
import com.brasano.prnondemand.views.PaymentsActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftGridViewActivity;
import com.brasano.prnondemand.views.clinician.CL_MyShiftsActivity;
import com.brasano.prnondemand.views.clinician.CheckInLogsActivity;
import com.brasano.prnondemand.views.clinician.OpenShiftListActivity;
import com.brasano.prnondemand.views.clinician.profile.CL_ProfileActivity;
import com.brasano.prnondemand.views.facility.ClinicianFeedbackActivity;
import com.brasano.prnondemand.views.facility.CredentialActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_GridViewActivity;
import com.brasano.prnondemand.views.facility.FA_ProfileActivity;
import com.brasano.prnondemand.views.facility.PBJReportActivity;
import com.brasano.prnondemand.views.facility.PeopleViewActivity;
import com.brasano.prnondemand.views.facility.PostedJobsActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.facility.newShifts.order_multiple_shifts.OrderMultiShiftActivity;
import com.brasano.prnondemand.views.jobs.ActiveJobsActivity;
import com.brasano.prnondemand.views.jobs.CanceledJobsActivity;
import com.brasano.prnondemand.views.jobs.CompletedJobsActivity;
import com.brasano.prnondemand.views.jobs.UnAcceptedJobsActivity;
import com.brasano.prnondemand.views.signup.EducationVideosActivity;

import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;
import app.ui.callbacks.DrawerMenuCallback;
import app.ui.helpers.ViewUtils;

public final class DrawerItemClickListener implements View.OnClickListener {
    public final DrawerMenuAdapter adapter;
    /**
     * The row index captured when the listener was bound. It selects both the DrawerModel and the
     * destination screen.
     */
    public final int position;

    public DrawerItemClickListener(DrawerMenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;

        // With no listener set on the adapter, the tap does nothing at all, not even closing the
        // drawer.
        DrawerMenuAdapter.DrawerMenuListener drawerMenuListener = adapter.listener;
        if (drawerMenuListener != null) {
            // The item is read before its null check. A null entry still closes the drawer below,
            // but it neither records a position nor navigates.
            DrawerModel drawerModel = adapter.drawerItems.get(position);
            // The cast needs the adapter's listener to be a DrawerMenuCallback; any other
            // implementation throws ClassCastException here.
            BaseDrawerActivity drawerActivity = ((DrawerMenuCallback) drawerMenuListener).activity;
            // The drawer is closed with animation before any navigation, and this happens even
            // when the tapped item turns out to be the current one.
            drawerActivity.drawerLayout.closeDrawer(8388611, true);
            if (drawerModel != null) {
                // The position is saved on the application object before the selected check, so it
                // is updated even when the tap leads to no navigation.
                drawerActivity.getMyApplication().selectedPosition = position;
                // Only items not already marked selected start a new screen. The else branch
                // handles a tap on the selected item.
                if (!drawerModel.getSelected()) {
                    // Privileged users get a separate table: 0 is the facility dashboard, 1 to 10
                    // open single screens, 11 to 16 open job and feedback screens, and 17 logs
                    // out.
                    if (UserPrefs.getInstance(drawerActivity).isPrivilegedUser()) {
                        switch (position) {
                            // The dashboard is started directly rather than through ViewUtils, and
                            // it uses the back transition, unlike the other destinations.
                            case 0:
                                drawerActivity.startActivity(new Intent(drawerActivity, FA_DashboardActivity.class));
                                drawerActivity.finish();
                                drawerActivity.applyBackTransition();
                                return;
                            case 1:
                                Class cls = NotificationActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls);
                                return;
                            case 2:
                                Class cls2 = OrderMultiShiftActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls2);
                                return;
                            case 3:
                                Class cls3 = CustomShiftActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls3);
                                return;
                            case 4:
                                Class cls4 = PeopleViewActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls4);
                                return;
                            case 5:
                                Class cls5 = FA_GridViewActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls5);
                                return;
                            case 6:

                                Class cls6 = HelpSupportActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls6);
                                return;
                            case 7:

                                Class cls7 = CredentialActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls7);
                                return;
                            case 8:

                                Class cls8 = PBJReportActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls8);
                                return;
                            case 9:
                                Class cls9 = FA_ProfileActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls9);
                                return;
                            case 10:

                                Class cls10 = PaymentsActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls10);
                                return;
                            // These six positions share one array indexed by position minus 11.
                            // For example, position 14 gives index 3, which is
                            // UnAcceptedJobsActivity, and position 16 gives index 5, which is
                            // ClinicianFeedbackActivity.
                            case 11: case 12: case 13: case 14: case 15: case 16:
                                ViewUtils.startActivityAndFinish(drawerActivity, new Class[]{ActiveJobsActivity.class, CompletedJobsActivity.class,
                                        CanceledJobsActivity.class, UnAcceptedJobsActivity.class, PostedJobsActivity.class,
                                        ClinicianFeedbackActivity.class}[position - 11]);
                                return;
                            // Position 17 is the last privileged entry and logs out; any higher
                            // position does nothing.
                            case 17:
                                drawerActivity.logout();
                                return;
                            default:
                                return;
                        }
                    } else {
                        // For other users positions run from 0 to 10, so any position above 10
                        // falls to the default case and only closes the drawer.
                        switch (position) {
                            case 0:
                                // As in the privileged table, the dashboard is started directly
                                // and uses the back transition.
                                drawerActivity.startActivity(new Intent(drawerActivity, CL_DashboardActivity.class));
                                drawerActivity.finish();
                                drawerActivity.applyBackTransition();
                                return;
                            case 1:
                                Class cls11 = NotificationActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls11);
                                return;
                            case 2:
                                Class cls12 = OpenShiftListActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls12);
                                return;
                            case 3:
                                Class cls13 = CL_MyShiftsActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls13);
                                return;
                            case 4:
                                Class cls14 = CL_MyShiftGridViewActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls14);
                                return;
                            case 5:
                                Class cls15 = PaymentsActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls15);
                                return;
                            case 6:
                                Class cls16 = HelpSupportActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls16);
                                return;
                            case 7:

                                Class cls17 = CL_ProfileActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls17);
                                return;
                            case 8:

                                Class cls18 = CheckInLogsActivity.class;
                                ViewUtils.startActivityAndFinish(drawerActivity, cls18);
                                return;
                            case 9:
                                // Education videos are the only destination started with an extra:
                                // "source" set to "dashboard". The activity is then finished and
                                // the forward transition applied.
                                Intent intent = new Intent(drawerActivity, EducationVideosActivity.class);
                                intent.putExtra("source", "dashboard");
                                drawerActivity.startActivity(intent);
                                drawerActivity.finish();
                                drawerActivity.applyForwardTransition();
                                return;
                            case 10:
                                // Logging out is delegated to the drawer activity, and no screen
                                // is started from here.
                                drawerActivity.logout();
                                return;
                            default:
                                return;
                        }
                    }
                } else {
                    // Tapping the item that is already selected starts nothing. It only keeps the
                    // item marked selected and redraws that one row.
                    drawerModel.setSelected(Boolean.TRUE);
                    drawerActivity.drawerAdapter.notifyItemChanged(position);
                }
            }
        }
    }
}

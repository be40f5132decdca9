/*
 * Hosts the shared chrome for every screen that extends it: a navigation drawer, a toolbar with an
 * unread-notification counter, a profile header and, for non-privileged users, an availability
 * switch. A subclass calls setContentView with its own layout, which is inflated inside a common
 * drawer layout. That call also builds the drawer menu for the user type, wires the listeners and
 * registers a local broadcast receiver whose pushes come back into refreshUi and handleFcmPush.
 * Unread counts and profile data are re-read from UserPrefs on each refresh, and the receiver is
 * removed in onDestroy. Logout, loading-dialog and push-snackbar helpers are shared by all
 * subclasses.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.samehadar.iosdialog.IOSDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.common.DrawerMenuAdapter;
import com.brasano.prnondemand.application.MyApplication;
import com.brasano.prnondemand.models.local_model.drawer_menu.DrawerModel;
import com.brasano.prnondemand.models.response_models.fcmPush.FCMPushResponseModel;
import com.brasano.prnondemand.views.ImageViewActivity;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import app.network.callbacks.ApiRepository;
import app.network.callbacks.ApiViewModel;
import app.network.callbacks.LiveDataCallback;
import app.network.callbacks.NotificationHandler;
import app.shifts.AppUtils;
import app.shifts.ShiftLabels;
import app.ui.DialogActionCallback;
import app.ui.DialogDismissConfirm;
import app.ui.DialogOkListener;
import app.ui.DividerItemDecoration;
import app.ui.NetworkUtils;
import app.ui.SnackbarClickListener;
import app.ui.SnackbarHelper;
import app.ui.UiUtils;
import app.ui.UserPrefs;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class BaseDrawerActivity extends AppCompatActivity {

    /**
     * Cached application object, filled either lazily by getMyApplication or directly in
     * setContentView.
     */
    public MyApplication myApplication;
    /**
     * Created on first use by getViewModel; read its repository through that getter rather than
     * this field, which may still be null.
     */
    public ApiViewModel viewModel;
    public BroadcastReceiver fcmReceiver;
    public DrawerLayout drawerLayout;
    /**
     * Null until setContentView builds the menu, and it stays null on screens without a drawer;
     * refreshUi and onBackPressed both check for that before indexing into it.
     */
    public ArrayList<DrawerModel> drawerItems;
    public DrawerMenuAdapter drawerAdapter;
    public ImageView menuIcon, avatarImage;
    public TextView notificationCounter, toolbarSubtitle;
    public RecyclerView drawerRecycler;
    public SwitchCompat availabilitySwitch;
    public TextView switchLabel;
    public TextView emailText, userNameText, versionText, legalText;
    public RatingBar ratingBar;
    public CoordinatorLayout snackView;
    /**
     * Built once by LoadingDialogRunnable and reused for every later showLoading call; dismissed
     * by dismissLoadingDialog, which onDestroy also calls.
     */
    public IOSDialog loadingDialog;
    public ConstraintLayout headerLayout;
    // Notification Repository
    public NotificationHandler notificationRepository;

    /**
     * Static, so one value covers every instance; when true, handleFcmPush skips the block and
     * unblock dialogs and preference updates, but the snackbar decision still runs.
     */
    public static boolean suppressPushAlerts;

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so caching here only saves repeated lookups.
     */
    public ApiViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        }
        return viewModel;
    }

    /*
    Return application instance...
     */
    public synchronized MyApplication getMyApplication() {
        // Lazy cast of the application object; synchronized so concurrent first calls do not race
        // on the field.
        if (myApplication == null) {
            myApplication = (MyApplication) getApplication();
        }
        return myApplication;
    }

    // Dismiss loading dialog if it is currently showing...
    public void dismissLoadingDialog() {
        // Only acts while the dialog is showing; the instance itself is kept so
        // LoadingDialogRunnable can show it again later.
        if (loadingDialog != null && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
            loadingDialog.hide();
        }
    }

    /**
     * Connectivity is checked twice: once before offering the confirmation dialog and again on
     * confirm, since the connection can drop while the dialog is open. With no connection at the
     * start, a no-internet snackbar carrying HomeRetryAction is shown instead of the dialog.
     */
    public final void logout() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            final DialogActionCallback logoutAction = new HomeHolder(this) {
                @Override
                public void onConfirm() {
                    if (NetworkUtils.isNetworkAvailable(BaseDrawerActivity.this)) {
                        // The request result is posted into a fresh LiveData by LiveDataCallback
                        // and delivered to LogoutObserver while this activity is at least started;
                        // the observer gets the HomeHolder, through which it can reach the
                        // activity.
                        showLoading();
                        ApiRepository repository = getViewModel().repository;
                        MutableLiveData liveData = new MutableLiveData();
                        repository.api.logout().enqueue(new LiveDataCallback(repository, liveData));
                        liveData.observe(BaseDrawerActivity.this, new LogoutObserver(this));
                    } else {
                        // If the connection dropped while the dialog was open, nothing is sent and
                        // a no-internet snackbar with HomeSnackbarListener is shown instead.
                        SnackbarHelper.getInstance(BaseDrawerActivity.this).showNoInternetSnackbar(drawerLayout,
                                new HomeSnackbarListener(this));
                    }
                }

                @Override
                public void onCancel() {
                }
            };
            // The dialog is built only when the window's root view is shown; otherwise, with a
            // connection present, logout does nothing at all.
            if (getWindow().getDecorView().getRootView().isShown()) {
                com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
                builder.backgroundColor(getResources().getColor(R.color.white));
                builder.title(getString(R.string.logout));
                builder.titleColor(getResources().getColor(R.color.colorAccent));
                builder.icon(getResources().getDrawable(R.drawable.ic_power_settings_new_accent_24dp));
                builder.content(getString(R.string.logout_confirm_message));
                builder.contentColor(getResources().getColor(R.color.black));
                // Neither back nor an outside touch closes it, so the user must pick an answer;
                // yes reaches logoutAction through DialogOkListener and no through
                // DialogDismissConfirm.
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.positiveText(getString(R.string.yes));
                builder.positiveColor(getResources().getColor(R.color.red));
                builder.negativeText(getString(R.string.no));
                builder.negativeColor(getResources().getColor(R.color.black));
                builder.onPositive(new DialogOkListener(logoutAction));
                builder.onNegative(new DialogDismissConfirm(logoutAction));
                com.afollestad.materialdialogs.MaterialDialog alertDialog = builder.build();
                alertDialog.show();
            }
        } else {
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(drawerLayout, new HomeRetryAction(this));
        }
    }

    /**
     * overridePendingTransition only takes effect when called right after startActivity or finish,
     * so call this immediately after one of those.
     */
    public void applyForwardTransition() {
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Both toggles return false only for ImageViewActivity; subclasses may override either, and
     * setContentView and refreshUi read them while building and updating the chrome.
     */
    public boolean hasToolbar() {
        return !(this instanceof ImageViewActivity);
    }

    public boolean hasNavigationDrawer() {
        return !(this instanceof ImageViewActivity);
    }

    /**
     * Wraps the subclass layout: the base drawer layout becomes the real content view and
     * layoutResID is inflated into its activity_content frame, so each findViewById below finds
     * base views regardless of the subclass layout. drawerLayout, the menu views and fcmReceiver
     * are first assigned here, so the other methods that use them assume this has run.
     */
    @SuppressLint("InflateParams")
    @Override
    public void setContentView(final int layoutResID) {
        // Runs on every subclass content setup, before any view is inflated.
        FirebaseApp.initializeApp(this);

        // Enable vector drawables from resources...
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // A null parent is passed because the result becomes the window's root view; the
        // annotation above silences the matching lint warning.
        View rootView = getLayoutInflater().inflate(R.layout.activity_base_drawer, null);
        super.setContentView(rootView);
        FrameLayout frameLayout = rootView.findViewById(R.id.activity_content);
        drawerLayout = rootView.findViewById(R.id.drawer_layout);
        getLayoutInflater().inflate(layoutResID, frameLayout, true);
        CardView toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        Group switchLayout = findViewById(R.id.switch_button_group);
        menuIcon = findViewById(R.id.drawer_menu_icon);
        notificationCounter = findViewById(R.id.notification_counter);
        toolbarSubtitle = findViewById(R.id.toolbar_sub_title);
        drawerRecycler = findViewById(R.id.drawer_menu_rv);
        availabilitySwitch = findViewById(R.id.switch_button);
        switchLabel = findViewById(R.id.switch_text);
        avatarImage = findViewById(R.id.imageView);
        emailText = findViewById(R.id.email);
        userNameText = findViewById(R.id.user_name);
        ratingBar = findViewById(R.id.rating_bar);
        versionText = findViewById(R.id.version_name);
        legalText = findViewById(R.id.legal);
        snackView = findViewById(R.id.snack_view);
        headerLayout = findViewById(R.id.header);

        // Direct assignment here means getMyApplication's lazy path only matters before this line
        // runs.
        myApplication = (MyApplication) getApplication();

        // Facility users have no availability switch and no rating...
        if (UserPrefs.getInstance(BaseDrawerActivity.this).isPrivilegedUser()) {
            switchLayout.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
        } else {
            switchLayout.setVisibility(View.VISIBLE);
            ratingBar.setRating(UserPrefs.getInstance(BaseDrawerActivity.this).prefs.getFloat("rating", 0.0F));
        }

        // The title is only set when a toolbar is wanted; otherwise the whole toolbar card is
        // hidden.
        if (hasToolbar()) {
            title.setText(getAppName());
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // With a drawer the menu icon opens it; without one the icon becomes a back arrow when a
        // toolbar exists, and in both no-drawer branches the drawer is locked closed so no swipe
        // can open it.
        if (hasNavigationDrawer()) {
            // Set Drawer Menu...
            menuIcon.setImageResource(R.drawable.ic_menu_white_24dp);
            menuIcon.setOnClickListener(new DrawerToggleClickListener(this));

            ////////////////////////////////User items initialization//////////////////////////////////////////////////
            drawerItems = new ArrayList<>();
            if (UserPrefs.getInstance(this).isPrivilegedUser()) {
                ArrayList<DrawerModel> facilityItems = new ArrayList<>();
                facilityItems.add(new DrawerModel("Dashboard", R.drawable.ic_dashboard_dark, R.drawable.ic_dashboard_light));
                facilityItems.add(new DrawerModel("Notifications", R.drawable.ic_notification_dark,
                        R.drawable.ic_notification_light));
                facilityItems.add(new DrawerModel("Order Shift(s)", R.drawable.ic_order_shift_dark,
                        R.drawable.ic_order_shift_light));
                facilityItems.add(new DrawerModel("Custom Shift", R.drawable.ic_custom_shift_dark,
                        R.drawable.ic_custom_shift_light));
                facilityItems.add(new DrawerModel("People View", R.drawable.ic_people_view_dark,
                        R.drawable.ic_people_view_light));
                facilityItems.add(new DrawerModel("Grid View", R.drawable.ic_grid_view_dark, R.drawable.ic_grid_view_light));
                facilityItems.add(new DrawerModel("Help/Support", R.drawable.ic_help_dark, R.drawable.ic_help_light));
                facilityItems.add(new DrawerModel("Credentials", R.drawable.ic_credentials_dark,
                        R.drawable.ic_credentials_light));
                facilityItems.add(new DrawerModel("PBJ", R.drawable.ic_pbj_report_dark, R.drawable.ic_pbj_report_light));
                facilityItems.add(new DrawerModel("Profile", R.drawable.ic_my_profile_dark, R.drawable.ic_my_profile_light));
                facilityItems.add(new DrawerModel("Payments", R.drawable.ic_payments_dark, R.drawable.ic_payments_light));
                facilityItems.add(new DrawerModel("Active Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                facilityItems.add(new DrawerModel("Completed Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                facilityItems.add(new DrawerModel("Canceled Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                facilityItems.add(new DrawerModel("Unaccepted Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                facilityItems.add(new DrawerModel("Posted Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                facilityItems.add(new DrawerModel("Clinician Feedback", R.drawable.ic_people_view_dark, R.drawable.ic_people_view_light));
                facilityItems.add(new DrawerModel("Logout", R.drawable.ic_logout_dark, R.drawable.ic_logout_light));
                drawerItems.addAll(facilityItems);
            } else {
                ArrayList<DrawerModel> clinicianItems = new ArrayList<>();
                clinicianItems.add(new DrawerModel("Dashboard", R.drawable.ic_dashboard_dark, R.drawable.ic_dashboard_light));
                clinicianItems.add(new DrawerModel("Notifications", R.drawable.ic_notification_dark,
                        R.drawable.ic_notification_light));
                clinicianItems.add(new DrawerModel("Open Shifts", R.drawable.ic_open_shifts_dark,
                        R.drawable.ic_open_shifts_light));
                clinicianItems.add(new DrawerModel("My Shifts", R.drawable.ic_my_shifts_dark, R.drawable.ic_my_shifts_light));
                clinicianItems.add(new DrawerModel("My Shifts Grid View", R.drawable.ic_grid_view_dark,
                        R.drawable.ic_grid_view_light));
                clinicianItems.add(new DrawerModel("Payments", R.drawable.ic_payments_dark, R.drawable.ic_payments_light));
                clinicianItems.add(new DrawerModel("Help/Support", R.drawable.ic_help_dark, R.drawable.ic_help_light));
                clinicianItems.add(new DrawerModel("Profile", R.drawable.ic_my_profile_dark, R.drawable.ic_my_profile_light));
                clinicianItems.add(new DrawerModel("Check-In Logs", R.drawable.ic_check_in_logs_dark,
                        R.drawable.ic_check_in_logs_light));
                clinicianItems.add(new DrawerModel("Education Videos", R.drawable.ic_video_dark, R.drawable.ic_video_light));
                clinicianItems.add(new DrawerModel("Logout", R.drawable.ic_logout_dark, R.drawable.ic_logout_light));
                drawerItems.addAll(clinicianItems);
            }
            // Item clicks reach DrawerMenuCallback through the adapter's public listener field;
            // the divider decoration takes two dimension resources.
            drawerAdapter = new DrawerMenuAdapter(this, drawerItems);
            drawerAdapter.listener = new DrawerMenuCallback(this);
            drawerRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            drawerRecycler.addItemDecoration(
                    new DividerItemDecoration(this, RecyclerView.VERTICAL,
                            R.dimen._40sdp, R.dimen._16sdp));
            drawerRecycler.setAdapter(drawerAdapter);

            // Set Listener..
            legalText.setOnClickListener(new LegalClickListener(this));
            versionText.setOnClickListener(new ViewClickListener(this));
            // Called only after drawerItems and drawerAdapter exist, since refreshUi indexes into
            // them.
            refreshUi();
        } else {
            if (hasToolbar()) {
                menuIcon.setImageResource(R.drawable.ic_arrow_back_white_24dp);
                menuIcon.setOnClickListener(new BackClickListener(this));
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        // Set version name...
        versionText.setText(getString(R.string.version_name, "0.0.46", 47));

        // Register receiver to check push notifications...
        fcmReceiver = new DashboardRefreshReceiver(this);
        // Registered on LocalBroadcastManager, so only in-process broadcasts with action
        // "send_intent_key" arrive; each instance registers its own receiver and unregisters it in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                fcmReceiver,
                new IntentFilter("send_intent_key")
        );
    }// End setContentView();

    /**
     * Re-reads the displayed user state from UserPrefs and pushes it into the views; it runs at
     * setup and on every local broadcast through DashboardRefreshReceiver. Everything except the
     * switch update is skipped on screens without a drawer, because those views are only wired in
     * that case.
     */
    public void refreshUi() {
        int count = UserPrefs.getInstance(BaseDrawerActivity.this).getUnreadNotificationCount();

        if (hasNavigationDrawer()) {
            // The counter is hidden at zero or below; from 100 up the text is the hundred_plus
            // string, so 7 shows "7" and 250 shows the hundred_plus text.
            notificationCounter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            notificationCounter.setText(
                    count >= 100 ? getString(R.string.hundred_plus) : String.valueOf(count));

            // The size check guards index 1, the Notifications entry in both menus, whose row is
            // then redrawn on its own.
            if (drawerItems != null && drawerItems.size() > 1 && drawerAdapter != null) {
                drawerItems.get(1).setNotificationCounter(count);// Set notification dynamically into drawer...
                drawerAdapter.notifyItemChanged(1); // Notify single item...
            }

            // selectedPosition lives on the application object, so the highlight carries over
            // between screens; this only sets selected on that entry and never clears any other.
            if (drawerItems != null && drawerAdapter != null) {
                // Notify selection...
                drawerItems.get(getMyApplication().selectedPosition).setSelected(true);
                drawerAdapter.notifyItemChanged(getMyApplication().selectedPosition); // Notify single item...
            }

            // Update UI...
            emailText.setText(UserPrefs.getInstance(this).getUserEmail());
            userNameText.setText(UserPrefs.getInstance(this).getName());
            ratingBar.setRating(UserPrefs.getInstance(this).prefs.getFloat("rating", 0.0F));

            // Load picture...
            AppUtils.getRequestManager(this)
                    .load(UserPrefs.getInstance(this).prefs.getString("picture", null))
                    .into(avatarImage);
            avatarImage.setOnClickListener(new ImageClickListener(this));
            headerLayout.setOnClickListener(new ProfileClickListener(this));
        }
        // Update availability switch...
        updateSwitchState();
    }

    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    // Update availability switch state...
    public void updateSwitchState() {
        // Does nothing for privileged users, whose switch group is hidden in setContentView. A
        // blocked user gets a disabled switch labelled blocked, with its checked state left as it
        // was; otherwise the switch mirrors the "cl_availability" preference and gets a fresh
        // AvailabilityClickListener. It runs from refreshUi, onResume and block pushes, so
        // repeated calls are expected.
        if (!UserPrefs.getInstance(this).isPrivilegedUser()) {
            if (UserPrefs.getInstance(this).prefs.getBoolean("is_blocked", false)) {
                availabilitySwitch.setEnabled(false);
                switchLabel.setText(R.string.blocked);
            } else {
                availabilitySwitch.setEnabled(true);
                availabilitySwitch.setChecked(UserPrefs.getInstance(this).prefs.getBoolean("cl_availability", false));
                if (availabilitySwitch.isChecked()) {
                    switchLabel.setText(getString(R.string.available));
                } else {
                    switchLabel.setText(getString(R.string.not_available));
                }
                availabilitySwitch.setOnClickListener(new AvailabilityClickListener(this));
            }
        }
    }

    // Show loading dialog...
    public void showLoading() {
        // Clears any no-internet or server-error snackbar first, then posts the dialog work to the
        // UI thread, so this may be called from a background callback.
        SnackbarHelper.getInstance(this).dismissNoInternetSnackbar();
        SnackbarHelper.getInstance(this).dismissServerErrorSnackbar();
        runOnUiThread(new LoadingDialogRunnable(this));
    }

    // Handle real time requests from FCM broadcast...
    public void handleFcmPush(FCMPushResponseModel body) {
        /*
        Show button snackbar only in case of below actions
         */
        if (UiUtils.isNotEmpty(body.getAction()) &&
                NotificationHandler.isNotSilentPush(body.getAction())) {
            // Two independent checks run on each push, the snackbar decision here and the
            // block-state handling below, so one push can produce both a snackbar and a dialog.
            // cl_applied and cl_applied_summarized never raise a snackbar, and while
            // drawerFilterActive is set, cl_cannot_accept is skipped as well.
            ArrayList<String> pushActionsToIgnore = new ArrayList<>();
            pushActionsToIgnore.add("cl_applied");
            pushActionsToIgnore.add("cl_applied_summarized");

            if (!pushActionsToIgnore.contains(body.getAction())) {
                if (drawerFilterActive) {
                    if (!("cl_cannot_accept".equals(body.getAction()))) {
                        showSnackbar(body);
                    }
                } else {
                    showSnackbar(body);
                }
            }
        }

        /*
         * Handle block state changes unless push alerts are suppressed
         * */
        if (!suppressPushAlerts) {
            // A null action is mapped to the empty string because a Java switch on a null String
            // throws NullPointerException; the empty string then matches no case.
            switch (body.getAction() == null ? "" : body.getAction()) {
                case "cl_blocked":
                    AppUtils.showAlertDialog(this, R.color.black,
                            R.string.blocked_title, body.getBody(), R.string.got_it);
                    // The stored block flag is written before updateSwitchState reads it, so the
                    // switch is disabled at once; ShiftLabels.ready is set true here and false on
                    // unblock.
                    UserPrefs.getInstance(this).setBlocked(true);
                    updateSwitchState();
                    ShiftLabels.ready = true;
                    break;
                case "cl_unblocked":
                    AppUtils.showAlertDialog(this, R.color.black,
                            R.string.un_blocked_title, body.getBody(), R.string.got_it);
                    UserPrefs.getInstance(this).setBlocked(false);
                    // Unblocking also stores the user as available, so the following
                    // updateSwitchState turns the switch on and labels it available.
                    UserPrefs.getInstance(this).setClAvailable(true); // Automatically set...
                    updateSwitchState();
                    ShiftLabels.ready = false;
                    break;
            }
        }
    }

    // Show snackbar according to the scenario from fcm push...
    public final void showSnackbar(FCMPushResponseModel body) {
        // Only one push snackbar is kept: the previous one stored on the helper is dismissed and
        // replaced before the new one is shown. The explicit 6000 ms duration overrides
        // LENGTH_LONG, and a tap on the snackbar view goes to a SnackbarClickListener holding the
        // helper and this push's FcmPushSnackbarAction.
        SnackbarHelper snackbarHelper = SnackbarHelper.getInstance(BaseDrawerActivity.this);
        FcmPushSnackbarAction action = new FcmPushSnackbarAction(BaseDrawerActivity.this, body);
        if (snackbarHelper.snackbar != null) {
            snackbarHelper.snackbar.dismiss();
        }
        Snackbar snackbar = Snackbar.make(snackView, body.getShortBody(), Snackbar.LENGTH_LONG);
        snackbarHelper.snackbar = snackbar;
        snackbar.setDuration(6000);
        View snackbarView = snackbar.getView();
        androidx.core.view.ViewCompat.setElevation(snackbarView, 6.0F);
        snackbarView.setBackgroundColor(snackbarHelper.appContext.getResources().getColor(R.color.grid_purple));
        TextView snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        snackbarText.setTextColor(snackbarHelper.appContext.getResources().getColor(R.color.white));
        snackbarText.setGravity(Gravity.CENTER_VERTICAL);
        // The push's short body is limited to one line.
        snackbarText.setMaxLines(1);
        snackbarText.setEms(2);
        // Rotate the first LinearLayout child of the snackbar layout...
        FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarHelper.snackbar.getView();
        // Stops at the first LinearLayout child; if there is none, nothing is rotated.
        for (int i = 0; i < snackbarLayout.getChildCount(); i++) {
            View child = snackbarLayout.getChildAt(i);
            if (child instanceof LinearLayout) {
                child.setRotation(180.0F);
                break;
            }
        }
        snackbarHelper.snackbar.show();
        snackbarView.setOnClickListener(new SnackbarClickListener(snackbarHelper, action));
    }

    /*
     *  Dismiss drawer on back press...
     * */
    @Override
    public void onBackPressed() {
        // An open drawer is closed instead of leaving the screen. Otherwise the selection resets
        // to Dashboard, and when this screen's entry 0 is not marked selected, the dashboard for
        // the user type is started before this activity finishes. Screens without a menu
        // (drawerItems null) just go back normally.
        if (drawerLayout != null && drawerItems != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START, true);
            } else {
                // Reset selected drawer item...
                getMyApplication().selectedPosition = 0;

                if (!(drawerItems.get(getMyApplication().selectedPosition).getSelected())) {
                    if (UserPrefs.getInstance(this).isPrivilegedUser()) {
                        // Now move to dashboard activity...
                        Intent intent = new Intent(BaseDrawerActivity.this, FA_DashboardActivity.class);
                        startActivity(intent);
                    } else {
                        // Now move to dashboard activity...
                        Intent intent = new Intent(BaseDrawerActivity.this, CL_DashboardActivity.class);
                        startActivity(intent);
                    }
                }
                // super.onBackPressed finishes this screen, and the reverse slide is applied right
                // after so that it replaces the default animation.
                super.onBackPressed();
                applyBackTransition();
            }
        } else {
            super.onBackPressed();
            applyBackTransition();
        }
    }

    // Apply finish activity transition...
    public void applyBackTransition() {
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing over a destroyed activity leaks its window, so it is dismissed
        // first; the receiver registered in setContentView is removed here too.
        dismissLoadingDialog();

        // Unregister receiver...
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The launcher badge is set to the stored unread count on both pause and resume, and only
        // where ShortcutBadger reports support.
        if (ShortcutBadger.isBadgeCounterSupported(this)) {
            ShortcutBadger.applyCount(BaseDrawerActivity.this,
                    UserPrefs.getInstance(this).getUnreadNotificationCount());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is re-read on every resume, since block or availability state may have
        // changed while the screen was hidden.
        updateSwitchState();
        // Set Push Notification Counter...
        if (ShortcutBadger.isBadgeCounterSupported(this)) {
            ShortcutBadger.applyCount(BaseDrawerActivity.this,
                    UserPrefs.getInstance(this).getUnreadNotificationCount());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static, so one value covers every instance; handleFcmPush reads it to decide whether a
     * cl_cannot_accept push gets a snackbar.
     */
    public static boolean drawerFilterActive;

    /**
     * Logout confirmation action; activity is the screen that opened the dialog.
     */
    public abstract static class HomeHolder implements DialogActionCallback {
        /**
         * Set once in the constructor; the anonymous logout action in logout() passes itself to
         * LogoutObserver and HomeSnackbarListener, which can reach the screen through this field.
         */
        public final BaseDrawerActivity activity;

        public HomeHolder(BaseDrawerActivity activity) {
            this.activity = activity;
        }
    }
}

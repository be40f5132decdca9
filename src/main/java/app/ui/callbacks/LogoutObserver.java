package app.ui.callbacks;

import android.app.NotificationManager;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.GeneralResponseModel;
import com.brasano.prnondemand.views.login.LoginActivity;

import app.client.main.AppState;
import app.ui.ErrorLogger;
import app.ui.SnackbarHelper;
import app.ui.UserPrefs;

public final class LogoutObserver implements Observer
{
    public final BaseDrawerActivity.HomeHolder holder;
    
    public LogoutObserver(final BaseDrawerActivity.HomeHolder holder) {
        this.holder = holder;
    }
    
    // On a response, clears the session and returns to login; otherwise offers a retry.
    @Override
    public final void onChanged(final Object o) {
        BaseDrawerActivity.HomeHolder holder = this.holder;
        GeneralResponseModel model = (GeneralResponseModel) o;
        try {
            holder.this$0.hideLoading();
            // A null model means the logout did not get a response; the session stays and only a
            // retry is offered.
            if (model != null) {
                // Cancels every posted notification so none outlives the session.
                NotificationManager systemService = (NotificationManager) holder.this$0.getSystemService("notification");
                if (systemService != null) {
                    systemService.cancelAll();
                }
                // The reset to 0 happens only when this check on the activity passes.
                if (k.a.a.b_2.c(holder.this$0)) {
                    k.a.a.b_2.a(holder.this$0, 0);
                }
                holder.this$0.getAppData().setUser(null);
                holder.this$0.getAppData().setToken(null);
                BaseDrawerActivity activity = holder.this$0;
                activity.userProfile = null;
                AppState.sessionActive = false;
                activity.getAppData().badgeCount = 0;
                // Preferences are cleared before LoginActivity starts, so it finds no stored user.
                UserPrefs.getInstance(holder.this$0).clear();
                holder.this$0.startActivity(new Intent(holder.this$0, LoginActivity.class));
                holder.this$0.overridePendingTransition(0, 0);
                // finishAffinity comes after startActivity, so the login screen is already
                // launched when this task closes.
                holder.this$0.finishAffinity();
            } else {
                SnackbarHelper.getInstance(holder.this$0).showRetry(holder.this$0.rootLayout, new HomeRetryListener(holder));
            }
        } catch (Exception e) {
            // A failure is logged and swallowed, and every later teardown step is skipped.
            ErrorLogger.log(e);
        }
    }
}

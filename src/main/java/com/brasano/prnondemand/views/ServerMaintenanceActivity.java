/*
 * Shows a full-screen page with no toolbar or drawer. Retry starts SplashActivity with NEW_TASK
 * and CLEAR_TASK, so the old task's activities are removed and the splash screen becomes the root
 * of a fresh task. The explicit finish then closes this screen as well.
 */
package com.brasano.prnondemand.views;

import android.content.Intent;
import android.os.Bundle;

import com.brasano.prnondemand.R;

import app.ui.callbacks.BaseDrawerActivity;

/**
 * Shown when the server answers 503. Retry starts the app again from the splash screen; back
 * leaves the app.
 */
public class ServerMaintenanceActivity extends BaseDrawerActivity {

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_maintenance);
        findViewById(R.id.retry).setOnClickListener(view -> {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }
}

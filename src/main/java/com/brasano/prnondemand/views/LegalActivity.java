/*
 * Legal screen with a toolbar and no navigation drawer, titled with the "legal" string. The
 * privacy and terms entries open fixed pages in a browser.
 */
package com.brasano.prnondemand.views;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasano.prnondemand.R;

import app.ui.IntentLauncher;
import app.ui.callbacks.BaseDrawerActivity;

public class LegalActivity extends BaseDrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.privacy, R.id.term_condition})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the two bound ids do anything; any other view id is ignored.
        if (id != R.id.privacy) {
            if (id == R.id.term_condition) {
                // Builds the full page address by appending the path to the shared base, for
                // example base plus "contractor-agreement".
                IntentLauncher.openInChrome(this, "https://staffing-portal.example/".concat("contractor-agreement"));
            }
        } else {
            IntentLauncher.openInChrome(this, "https://staffing-portal.example/".concat("privacy"));
        }
    }

    @Override
    
    public boolean hasToolbar() {
        // The toolbar is shown, but hasNavigationDrawer below turns off the drawer for this
        // screen.
        return true;
    }

    @Override
    
    public boolean hasNavigationDrawer() {
        return false;
    }

    @Override
    
    public String getAppName() {
        // The toolbar title comes from the "legal" string resource.
        return getString(R.string.legal);
    }
}

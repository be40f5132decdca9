/*
 * Sign-up screen where the user chooses between a clinician and a facility account, shown without
 * toolbar or drawer. onCreate gives both option cards the same off-white rounded background and
 * hides both floating buttons, so neither option looks selected at first. It then hands each
 * card's click to its own listener along with this activity.
 */
package com.brasano.prnondemand.views.signup

import android.os.Bundle
import android.widget.LinearLayout
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.ChooseUserClinicianClickListener
import app.signup.listeners.ChooseUserFacilityClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.brasano.prnondemand.R

class ChooseUserActivity : BaseDrawerActivity() {

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_user)
        findViewById<LinearLayout>(R.id.clinician).setBackgroundResource(R.drawable.twenty_dp_round_offwhite)
        findViewById<LinearLayout>(R.id.facility).setBackgroundResource(R.drawable.twenty_dp_round_offwhite)
        // Both buttons start hidden, leaving any selected state to the click listeners.
        findViewById<FloatingActionButton>(R.id.facFAB).hide()
        findViewById<FloatingActionButton>(R.id.clinicianFAB).hide()
        findViewById<LinearLayout>(R.id.facility)
            .setOnClickListener(ChooseUserFacilityClickListener(this))
        findViewById<LinearLayout>(R.id.clinician)
            .setOnClickListener(ChooseUserClinicianClickListener(this))
    }
}

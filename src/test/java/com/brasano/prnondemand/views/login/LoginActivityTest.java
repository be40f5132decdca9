package com.brasano.prnondemand.views.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.facility.FA_DashboardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends ServerTestCase {

    @Test
    public void facilityAdminLogsInToTheFacilityDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, FACILITY_ADMIN, FACILITY_ADMIN_PASSWORD);
        assertEquals(FA_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clinicianLogsInToTheClinicianDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, CLINICIAN, CLINICIAN_PASSWORD);
        assertEquals(CL_DashboardActivity.class.getName(), next.getComponent().getClassName());
    }
}

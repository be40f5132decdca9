/*
 * Exercises the facility's Credentials search and detail screens against the test server. One test
 * uploads two documents for Casey through the sign-up document endpoint, searches by name and
 * opens the detail screen. There it emails one document, then all of them. The other test signs up
 * eleven clinicians and checks that scrolling to the end of the first page of ten appends the
 * second page.
 */
package com.brasano.prnondemand.views.facility;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.adapters.facility.CredentialDocumentAdapter;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.ProfileHistory;

public class CredentialActivityTest extends FacilityTestCase {

    /** Casey's document, uploaded as the sign-up's document step does. */
    private void upload(String field) throws IOException {
        // The form carries id 1 and the field name, plus a four-byte file starting with the PDF
        // header bytes and named after the field.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("id", "1")
                .addFormDataPart("field", field)
                .addFormDataPart("file", field + ".pdf", RequestBody.create(new byte[]{'%', 'P', 'D', 'F'}, MediaType.get("application/pdf")))
                .build();
        // The response is closed straight away; only its effect on the server is used.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "signup/post/documents").post(body).build()).execute().close();
    }

    @Test
    public void clinicianDocumentsAreListedAndEmailed() throws IOException {
        // A worked shift from the base class comes first; the list then holds one entry.
        shiftWorkedYesterday();
        upload("license");
        upload("resume");
        CredentialActivity credentials = fromDrawer("Credentials", CredentialActivity.class);
        waitUntil("Casey's credentials", () -> credentials.credentials.size() == 1);
        // A name with no match brings up the error message, and searching Casey brings the single
        // row back.
        credentials.name.setText("Lee");
        click(credentials, R.id.done_fab);
        waitUntil("no match", () -> credentials.errorMessage.getVisibility() == View.VISIBLE);
        credentials.name.setText("Casey");
        click(credentials, R.id.done_fab);
        waitUntil("Casey's credentials", () -> credentials.credentials.size() == 1);

        clickRow(credentials.recyclerView, 0);
        // The detail screen is launched with the intent that the row click started.
        CredentialDetailsActivity detail = launch(CredentialDetailsActivity.class, nextStarted(credentials));
        assertEquals("Casey Nolan", detail.name.getText().toString());
        CredentialDocumentAdapter.DocumentViewHolder license = (CredentialDocumentAdapter.DocumentViewHolder) row(detail.recyclerView, 0);
        assertEquals("Professional License", license.documentName.getText().toString());
        // Two documents, one for each upload.
        assertEquals(2, detail.recyclerView.getAdapter().getItemCount());
        license.email.performClick();
        // Emailing one document and then all of them reports counts of 1 and 2 in the confirmation
        // dialogs.
        assertEquals("1 document(s) sent to admin@example.com", awaitDialog("sent"));
        confirm();
        detail.emailAllDocuments.performClick();
        assertEquals("2 document(s) sent to admin@example.com", awaitDialog("2 document"));
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageBelowTheFirst() {
        // Eleven clinicians, one more than the first page holds, with phones 5550001010 to
        // 5550001020 and emails clinician0 to clinician10.
        for (int k = 0; k < 11; k++) {
            String phone = "55500010" + (10 + k), email = "clinician" + k + "@example.com";
            call(null, "signup/verify/phone", "phone", phone);
            // Each sign-up is confirmed with the code the server last sent to that phone.
            call(null, "signup/confirm/phone", "phone1", phone, "confirmation_code", server.lastOtp(phone), "email", email);
            ProfileHistory.completedAndRated(server, email, 1, 5, "Good");
        }
        CredentialActivity credentials = fromDrawer("Credentials", CredentialActivity.class);
        waitUntil("the first page", () -> credentials.credentials.size() == 10);
        // Scrolling to index 9, the last row of page one, triggers the load of page two.
        credentials.recyclerView.scrollToPosition(9);
        // The load is finished once page 2 is current and the load-more spinner is hidden again.
        waitUntil("the second page", () -> credentials.currentPage == 2 && credentials.loadMoreSpinner.getVisibility() == View.GONE);
        // The single entry of page two is appended, so the list and the adapter both count 10 + 1
        // = 11.
        assertEquals(11, credentials.credentials.size());
        assertEquals(11, credentials.recyclerView.getAdapter().getItemCount());
    }
}

/*
 * Runs a clinician sign-up from phone verification to a first login, photographing documents
 * through the real crop screen. It also checks that an unfinished sign-up resumes at the right
 * step. Shared steps come from SignUpTestCase. uploadDocument chains the document list, the
 * chooser sheet, the camera, the crop screen and the preview. Because the test launches these
 * activities itself, it passes each result back by hand with receiveResult, innermost first. The
 * last test registers an extra question on the server and checks it is shown with the professional
 * questions.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.clinician.CL_DashboardActivity;
import com.brasano.prnondemand.views.login.LoginActivity;
import com.brasano.prnondemand.views.signup.docScan.DocumentPreviewActivity;
import com.brasano.prnondemand.views.signup.docScan.MyImageCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.ProfileHistory;

/** Real bitmaps (native graphics) let the document crop find and cut the page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClinicianSignUpTest extends SignUpTestCase {

    /** Photographs the row's document, crops it, previews it and uploads it, each result handed back as Android does. */
    static void uploadDocument(DocumentsActivity documents, int row) throws Exception {
        // Runs main-looper work due within 20 ms so the list lays out.
        // findViewHolderForAdapterPosition returns null for a row that is not yet bound.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = documents.findViewById(R.id.documentRV);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Picks the camera option in the bottom sheet the row opened.
        click(sheet(documents).getView(), R.id.chooseDoc);
        // The pending photo file is passed as a supplier, so it is read only when photograph needs
        // it, after the camera request exists.
        photograph(documents, () -> documents.getPictureUtils().pendingPhotoFile);
        // The crop request is kept because its intent is needed later to deliver the crop's result
        // back to the documents screen.
        ShadowActivity.IntentForResult cropRequest = nextForResult(documents);
        MyImageCropActivity crop = launch(MyImageCropActivity.class, cropRequest.intent);
        // The crop button is pressed only once the detected corner polygon is shown.
        waitUntil("the corners", () -> crop.polygonView.getVisibility() == View.VISIBLE);
        click(crop, R.id.btnImageCrop);
        ShadowActivity.IntentForResult[] previewRequest = new ShadowActivity.IntentForResult[1];
        // Stores and tests in one condition, as in the sheet lookup elsewhere, because the crop
        // screen starts the preview only after its work is done.
        waitUntil("the crop", () -> (previewRequest[0] = nextForResult(crop)) != null);
        DocumentPreviewActivity preview = launch(DocumentPreviewActivity.class, previewRequest[0].intent);
        click(preview, R.id.upload);
        // The preview finishes after uploading, so its result code and intent exist from then on.
        waitUntil("the upload", preview::isFinishing);
        // Results unwind innermost first: the preview's result goes to the crop screen, then the
        // crop screen's result goes to the documents screen.
        shadowOf(crop).receiveResult(previewRequest[0].intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(documents).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // Clears leftover started activities so later lookups begin empty and do not see intents
        // from this round.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newClinicianSignsUpThroughEveryStepAndLogsIn() throws Exception {
        PersonalInformationActivity personal = verifyPhone("new@example.com", "5557654321");
        click(personal, R.id.editImage);
        click(sheet(personal).getView(), R.id.from_camera);
        photograph(personal, () -> personal.getImagePickerHelper().pendingPhotoFile);
        // The profile picture's upload is confirmed by a toast.
        waitUntil("the picture upload", () -> "Picture uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ProfessionalInformationActivity professional = savePersonal(personal);
        fillProfessional(professional);
        touch(professional, R.id.next);
        DocumentsActivity documents = launch(DocumentsActivity.class, nextStarted(professional));
        // Uploading three of the four rows is not enough: Next is refused with a toast until row 3
        // is uploaded as well.
        for (int row = 0; row < 3; row++) uploadDocument(documents, row);
        click(documents, R.id.next);
        assertEquals("Please upload all the required documents.", ShadowToast.getTextOfLatestToast());
        uploadDocument(documents, 3);
        click(documents, R.id.next);
        EducationVideosActivity videos = launch(EducationVideosActivity.class, nextStarted(documents));
        waitUntil("the videos", () -> videos.findViewById(R.id.mainParent).isShown());
        click(videos, R.id.next);
        // Completion shows a dialog whose positive button leads to the login screen.
        waitUntil("the sign-up to complete", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        LoginActivity login = launch(LoginActivity.class, nextStarted(videos));
        // The new account logs straight into the clinician dashboard with the shared PASSWORD.
        assertEquals(CL_DashboardActivity.class.getName(),
                logIn(login, "new@example.com", PASSWORD).getComponent().getClassName());
    }

    @Test
    public void clinicianWhoStoppedHalfWayResumesAtTheRightStepAfterLoggingIn() {
        // The sign-up stops after personal information is saved.
        savePersonal(verifyPhone("new@example.com", "5557654321"));

        // Logging in again opens the unfinished sign-up at personal information, with the saved
        // first name filled in.
        PersonalInformationActivity personal = showPersonal(nextStarted(logInToUnfinishedSignUp("new@example.com")));
        assertEquals("Robin", ((TextView) personal.findViewById(R.id.firstNameET)).getText().toString());
        ProfessionalInformationActivity professional = showProfessional(nextStarted(personal));

        fillProfessional(professional);
        touch(professional, R.id.next);
        // Discards the intent the professional screen started after Next, before logging in again.
        nextStarted(professional);
        // On the second resume the professional screen keeps the saved city and goes straight on
        // to documents.
        professional = showProfessional(nextStarted(showPersonal(nextStarted(logInToUnfinishedSignUp("new@example.com")))));
        assertEquals(DocumentsActivity.class.getName(), nextStarted(professional).getComponent().getClassName());
        assertEquals("Brooklyn", ((TextView) professional.findViewById(R.id.cityET)).getText().toString());
    }

    @Test
    public void aLivedInQuestionEndingWithThePlaceIsShownWithTheOtherQuestions() {
        // Registers an extra sign-up question on the server before the professional screen loads
        // its questions.
        ProfileHistory.signUpQuestion(server, 4, "Have you lived in NY?");
        ProfessionalInformationActivity professional = savePersonal(verifyPhone("new@example.com", "5557654321"));
        RecyclerView questions = professional.findViewById(R.id.questions);
        // Four rows are shown, with the new question last at child index 3.
        assertEquals(4, questions.getChildCount());
        assertEquals("Have you lived in NY?",
                ((TextView) questions.getChildAt(3).findViewById(R.id.question)).getText().toString());
    }
}

/*
 * A base for sign-up tests on top of ServerTestCase. Before each test it clears the shared phone
 * result, grants camera and storage permissions, and registers an activity that answers image
 * capture. Static helpers drive views and advance the main looper after each action so posted work
 * runs. Flow helpers build on each other: openClinicianSignUp, then verifyPhone and showPersonal,
 * then savePersonal and showProfessional, with fillProfessional for the whole form.
 */
package com.brasano.prnondemand.views.signup;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.testing.ServerTestCase;
import com.brasano.prnondemand.views.login.LoginActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import app.signup.listeners.UserSession;

/** Sign-up screens against the server stand-in, on a device with a camera app and the permissions granted. */
public abstract class SignUpTestCase extends ServerTestCase {

    /**
     * Used both to sign up and to log in again in logInToUnfinishedSignUp, so the two always
     * match.
     */
    public static final String PASSWORD = "Welcome#2024";

    @Before
    public void deviceWithCamera() {
        // verifyPhoneResult is static, so a value left by an earlier test would reach the next
        // phone screen unless it is cleared here.
        UserSession.verifyPhoneResult.setValue(null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An implicit capture intent resolves only to an activity whose filter has this action and
        // CATEGORY_DEFAULT, so both are added to the registered component.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
    }

    /** A finger lifted from the view (the pickers open on ACTION_UP). */
    static void touch(Activity activity, int id) {
        // Only an ACTION_UP at 0,0 is sent, with no ACTION_DOWN, which is enough for views that
        // act on the lift.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling runs what the click posted before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** The bottom sheet the screen shows last. */
    static DialogFragment sheet(AppCompatActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The last fragment must be the sheet; any other fragment added later would make this cast
        // fail.
        return (DialogFragment) shown.get(shown.size() - 1);
    }

    /** Opens the field's choice sheet as a tap does and chooses the row (reported 100 ms later). */
    static void pick(AppCompatActivity activity, int field, int row) {
        touch(activity, field);
        choose(activity, row);
    }

    /** Chooses the row of the choice sheet shown last. */
    static void choose(AppCompatActivity activity, int row) {
        RecyclerView list = sheet(activity).getView().findViewById(R.id.recycler_view);
        // The row must be laid out; otherwise the view holder is null and this throws.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // 100 ms is the delay the doc comment gives for reporting the choice.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The next activity started for a result (plain starts are passed over). */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        // Entries with a negative request code are plain starts and are skipped; null means no
        // result-start remains.
        do next = shadowOf(activity).getNextStartedActivityForResult(); while (next != null && next.requestCode < 0);
        return next;
    }

    /** Plays the camera app: writes a page photo where the app asked and hands back RESULT_OK. */
    static void photograph(Activity activity, Supplier<File> output) throws Exception {
        ShadowActivity.IntentForResult camera = nextForResult(activity);
        // Fails the test at once if no start is left or the first one is not an image capture.
        if (camera == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            throw new AssertionError("no camera opened: " + (camera == null ? null : camera.intent));
        }
        // A 120 by 160 RGB image starts black, with a white 80 by 100 rectangle at 20,30 drawn as
        // the page.
        BufferedImage photo = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(20, 30, 80, 100);
        g.dispose();
        // The supplier is read only now, after the capture intent is found, so it can return the
        // file the app chose; the JPEG is written there.
        ImageIO.write(photo, "jpg", output.get());
        // The result carries no data intent, so the app has to read the photo from its output
        // file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Clearing the recorded starts keeps the camera intent from being found later as the next
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
    }

    /** The message of the info dialog shown last, or null. */
    static String dialogText() {
        if (!(ShadowDialog.getLatestDialog() instanceof MaterialDialog)) return null;
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Null comes back only when the latest dialog is not a MaterialDialog; otherwise its text
        // view is read.
        return String.valueOf(((TextView) dialog.getView().findViewById(R.id.text)).getText());
    }

    /** A new start of the app and a log-in with the unfinished account; "Next" on the dialog that follows. */
    static LoginActivity logInToUnfinishedSignUp(String email) {
        UserSession.verifyPhoneResult.setValue(null);
        // The wait must see a dialog other than this one, so a dialog left over from earlier is
        // not taken as the answer.
        Dialog before = ShadowDialog.getLatestDialog();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.email, email);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_button);
        waitUntil("the unfinished sign-up dialog",
                () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return login;
    }

    /** From the log-in screen's "sign up" link to the clinician's phone step. */
    PhoneNoActivity openClinicianSignUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.signup_button);
        ChooseUserActivity choose = launch(ChooseUserActivity.class, nextStarted(login));
        click(choose, R.id.clinician);
        // Same 100 ms wait as in the facility flow, before the phone step's intent is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return launch(PhoneNoActivity.class, nextStarted(choose));
    }

    /** Phone and email, then the code the server sent: the personal information step, its form shown. */
    PersonalInformationActivity verifyPhone(String email, String phoneNo) {
        PhoneNoActivity phone = openClinicianSignUp();
        type(phone, R.id.emailET, email);
        type(phone, R.id.confirmEmailET, email);
        type(phone, R.id.phoneNoET, phoneNo);
        click(phone, R.id.verify);
        SignUpOTPActivity otp = launch(SignUpOTPActivity.class, nextStarted(phone));
        // The code entered is the last one the server issued for this number, so the step always
        // verifies.
        type(otp, R.id.OTPView, server.lastOtp(phoneNo));
        click(otp, R.id.verify);
        return showPersonal(nextStarted(otp));
    }

    static PersonalInformationActivity showPersonal(Intent intent) {
        PersonalInformationActivity personal = launch(PersonalInformationActivity.class, intent);
        // The screen is returned only after the clinician types load, plus 300 ms for posted work
        // to settle.
        waitUntil("the clinician types", () -> personal.getClinicianTypes().size() > 0);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return personal;
    }

    static ProfessionalInformationActivity showProfessional(Intent intent) {
        ProfessionalInformationActivity professional = launch(ProfessionalInformationActivity.class, intent);
        // Waits for the form's questions to arrive, then 100 ms more.
        waitUntil("the form data", () -> professional.formData.getQuestions() != null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return professional;
    }

    static ProfessionalInformationActivity savePersonal(PersonalInformationActivity personal) {
        type(personal, R.id.firstNameET, "Robin");
        type(personal, R.id.lastNameET, "Hale");
        type(personal, R.id.passwordET, PASSWORD);
        type(personal, R.id.confirmPasswordET, PASSWORD);
        // LPN is chosen as the clinician type before saving.
        click(personal, R.id.buttonLPN);
        click(personal, R.id.next);
        return showProfessional(nextStarted(personal));
    }

    /** Fills every field of the professional information form through its pickers, as a person does. */
    static void fillProfessional(ProfessionalInformationActivity professional) {
        type(professional, R.id.middleNameET, "Lee");
        type(professional, R.id.addressET, "12 Main Street");
        type(professional, R.id.cityET, "Brooklyn");
        pick(professional, R.id.stateET, 0);
        type(professional, R.id.zipCodeET, "11201");
        touch(professional, R.id.dobET);
        click(sheet(professional).getView(), R.id.btnPositiveDialog);
        pick(professional, R.id.placeOfBirthET, 1);
        pick(professional, R.id.countyET, 1);
        touch(professional, R.id.heightET);
        click(sheet(professional).getView(), R.id.okButton);
        pick(professional, R.id.hairColorET, 0);
        pick(professional, R.id.eyeColorET, 1);
        pick(professional, R.id.genderET, 1);
        pick(professional, R.id.raceET, 2);
        type(professional, R.id.socialET, "123456789");
        type(professional, R.id.occupationET, "Nurse");
        type(professional, R.id.drivingLicnET, "D1234567");
        pick(professional, R.id.driLicStateET, 0);
        RecyclerView questions = professional.findViewById(R.id.questions);
        // Each attached question row is answered no, and the terms box is then ticked.
        for (int i = 0; i < questions.getChildCount(); i++) click(questions.getChildAt(i), R.id.no);
        click(professional.findViewById(R.id.parentView), R.id.agreeCheckBox);
    }
}

/*
 * Tests the document step's "Scan document" path, where the app asks the system for a file with
 * ACTION_GET_CONTENT instead of using the camera. PickedFiles, registered under the
 * com.example.files authority, serves files from a temporary folder keyed by the URI's last
 * segment, answering name/size queries and read-only opens. pickFile writes a small file whose
 * content starts with "%PDF-1.4" and returns its URI as the picker's result. pickListedFile
 * returns the URI without writing, so the provider lists a name it can't open. The test takes a
 * CNA through sign-up and checks type filtering, the unreadable-file error, the required-document
 * gate and the move on to the videos.
 */
package com.brasano.prnondemand.views.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasano.prnondemand.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** "Scan document" hands on to the system's file picker; here a small provider plays the picked files. */
public class DocumentFilesTest extends SignUpTestCase {

    /**
     * Public and static so Robolectric can create it by class. Its folder is a static the test
     * must set before any query or open.
     */
    public static class PickedFiles extends ContentProvider {
        static File folder;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            File file = new File(folder, uri.getLastPathSegment());
            // One row with the display name and size columns. For a file never written,
            // File.length() is 0, so the name is still listed.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // A file that was never written makes this throw FileNotFoundException, which is the
            // failure the unreadable case relies on.
            return ParcelFileDescriptor.open(new File(folder, uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining operations are no-ops because the test only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the row, "Scan document", and picks the named file in the system's picker. */
    static void pickFile(DocumentsActivity documents, int row, String name) throws Exception {
        // The content is "%PDF-1.4 " followed by the name, for example "%PDF-1.4 resume.pdf". The
        // refused license.txt and the accepted license.pdf share this pattern and differ only in
        // name.
        Files.write(new File(PickedFiles.folder, name).toPath(), ("%PDF-1.4 " + name).getBytes());
        pickListedFile(documents, row, name);
    }

    /** As pickFile, for a file the picker lists but can't open unless it was written. */
    static void pickListedFile(DocumentsActivity documents, int row, String name) {
        // Runs main-looper work due within 20 ms so the row's holder is bound before it is looked
        // up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = documents.findViewById(R.id.documentRV);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        click(sheet(documents).getView(), R.id.scanDoc);
        ShadowActivity.IntentForResult picker = nextForResult(documents);
        // Checks that the sheet asked the system's picker rather than the camera.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Delivers the result as if the user picked the file: RESULT_OK with a data URI under the
        // provider's authority.
        shadowOf(documents).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.files/" + name)));
        // Clears leftover started activities so later lookups of started activities begin empty.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aCnaUploadsTheRequiredFilesOnlyOfAllowedTypesAndMovesOn() throws Exception {
        // A fresh temp folder is set before the provider is registered under the authority the
        // picker results use.
        PickedFiles.folder = Files.createTempDirectory("picked").toFile();
        Robolectric.setupContentProvider(PickedFiles.class, "com.example.files");
        PersonalInformationActivity personal = verifyPhone("robin@example.com", "5557654321");
        // The CNA button is chosen before personal details are filled in. On this path row 3 is
        // labelled optional, so rows 0–2 are the required ones.
        click(personal, R.id.buttonCNA);
        type(personal, R.id.firstNameET, "Robin");
        type(personal, R.id.lastNameET, "Hale");
        type(personal, R.id.passwordET, PASSWORD);
        type(personal, R.id.confirmPasswordET, PASSWORD);
        click(personal, R.id.next);
        ProfessionalInformationActivity professional = showProfessional(nextStarted(personal));
        fillProfessional(professional);
        touch(professional, R.id.next);
        DocumentsActivity documents = launch(DocumentsActivity.class, nextStarted(professional));
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        RecyclerView list = documents.findViewById(R.id.documentRV);
        assertEquals("ACLS Certificate (Optional)",
                ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.documentName)).getText().toString());

        // Records a baseline count so that each refusal can be shown to send no request.
        int before = server.requestCount();
        pickFile(documents, 0, "license.txt");
        // The dialog text doubles as the assertion message so a failure shows what appeared; only
        // the start of the allowed-types list is fixed.
        assertTrue(dialogText(), dialogText().startsWith("Please select only image or document file.\nAllowed file types are:\n.jpg\n"));
        assertEquals(before, server.requestCount());

        // unreadable.pdf has an allowed name but can't be opened, giving the generic error toast
        // and still no request.
        pickListedFile(documents, 0, "unreadable.pdf");
        assertEquals(documents.getString(R.string.some_thing_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requestCount());

        pickFile(documents, 0, "license.pdf");
        // Each upload is confirmed by a toast naming the document.
        waitUntil("the upload", () -> "Professional License uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        pickFile(documents, 1, "resume.pdf");
        waitUntil("the upload", () -> "Resume uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With only two of the three required rows uploaded, Next is refused.
        click(documents, R.id.next);
        assertEquals("Please upload all the required documents.", ShadowToast.getTextOfLatestToast());
        pickFile(documents, 2, "tb_test.pdf");
        waitUntil("the upload", () -> "TB Test uploaded".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(documents, R.id.next);
        // With rows 0–2 uploaded, Next starts EducationVideosActivity even though optional row 3
        // stays empty.
        assertEquals(EducationVideosActivity.class.getName(), nextStarted(documents).getComponent().getClassName());
    }
}

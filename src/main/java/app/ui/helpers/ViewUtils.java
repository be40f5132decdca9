/*
 * Static helpers for Android screens. They look up color and string resources and apply them to
 * text views, buttons and layouts. They join strings and numbers into messages for logging, crash
 * reports and state checks. They also do small view tasks: inflating layouts, adding grid spacing
 * and switching activities. No state is kept between calls, and methods that take a StringBuilder
 * append to the caller's builder and return its whole content, earlier text included.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.brasano.prnondemand.models.response_models.clOpenShiftGrid.GridShift;
import com.brasano.prnondemand.views.clinician.CL_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.FA_ShiftDetailActivity;
import com.brasano.prnondemand.views.facility.newShifts.CustomShiftActivity;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;
import com.brasano.prnondemand.views.signup.ProfessionalInformationActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.shifts.AppUtils;
import app.ui.GridSpacingDecoration;
import app.network.callbacks.ApiRepository;
import app.ui.callbacks.BaseDrawerActivity;
import app.shifts.core.ui.fragments.bottomsheet.ClinicianDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class ViewUtils {

    /**
     * The color is looked up through the activity's resources, so an id those resources don't know
     * throws Resources.NotFoundException before the view changes.
     */
    public static void setClinicianBackgroundColor(CL_ShiftDetailActivity view, int colorRes, TextView textView) {
        textView.setBackgroundColor(view.getResources().getColor(colorRes));
    }

    public static void setClinicianText(CL_ShiftDetailActivity view, int textRes, TextView textView) {
        textView.setText(view.getResources().getString(textRes));
    }

    public static void setFacilityText(FA_ShiftDetailActivity view, int textRes, TextView textView) {
        textView.setText(view.getResources().getString(textRes));
    }

    public static void setCustomShiftButtonColor(CustomShiftActivity view, int colorRes, Button button) {
        button.setTextColor(view.getResources().getColor(colorRes));
    }

    public static void setSheetButtonColor(AddDoubleBottomSheet view, int colorRes, Button button) {
        button.setTextColor(view.getResources().getColor(colorRes));
    }

    /**
     * The number is appended straight after the message with no separator, so "count=" and 3 log
     * as "count=3" under the given tag.
     */
    public static void logDebug(String message, int value, String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        Log.d(tag, sb.toString());
    }

    /**
     * The prefix and message are joined with no separator before the single log call on the given
     * Crashlytics instance.
     */
    public static void emitMessage(String prefix, String message, FirebaseCrashlytics sink) {
        sink.log(prefix + message);
    }

    public static MutableLiveData createObservable(ApiRepository repo) {
        // Throws NullPointerException for a null repo before building a new MutableLiveData.
        Objects.requireNonNull(repo);
        return new MutableLiveData();
    }

    /**
     * The length argument only sets the builder's starting capacity and does not limit or pad the
     * result; a negative length throws NegativeArraySizeException. Only a and b are appended, so
     * ("x", "y") gives "xy".
     */
    public static String concatThree(int length, String a, String b) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatFour(int length, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Each object is turned into text with its toString, and a missing adapter or layout manager
     * prints as "null". The result holds whatever the builder held before, followed by a leading
     * space and the four labelled parts.
     */
    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The difference start minus end is scaled by fraction and then offset by target. For start
     * 10, end 4, fraction 0.5 and target 2 this gives 6 * 0.5 + 2 = 5.
     */
    public static float interpolate(float start, float end, float fraction, float target) {
        return (start - end) * fraction + target;
    }

    /**
     * String.valueOf turns a null text into "null", so null with n = 2 returns 6, while "abc" with
     * n = 2 returns 5.
     */
    public static int lengthPlus(String text, int n) {
        return String.valueOf(text).length() + n;
    }

    /**
     * The simple name is written twice around the prefix, then the suffix is added. For
     * String.class, "-" and "!" an empty builder ends as "String-String!".
     */
    public static String appendClassNames(Class cls, StringBuilder sb, String prefix, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(prefix);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatMixedFour(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatMixedFive(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri value) {
        return prefix + value;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * The bundle holds exactly one entry. The shift must be read back with getParcelable under the
     * same key.
     */
    public static Bundle createShiftBundle(String key, GridShift shift) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, shift);
        return bundle;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * getPositionDescription reports where the parser currently is, so this should be called while
     * the parser is still at the spot being described.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder itself rather than a string, so callers can keep appending. Length is
     * again only the starting capacity.
     */
    public static StringBuilder buildFourStrings(int length, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithIntAndString(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWithTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderWithThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void addGridSpacing(int spanCount, int spacing, boolean includeEdge, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, spacing, includeEdge));
    }

    /**
     * The message is built on every call, even when flag is true and the check passes. When flag
     * is false, checkState throws IllegalStateException carrying a followed directly by b.
     */
    public static void invokeWithFlag(int length, String a, int b, boolean flag) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        Preconditions.checkState(flag, sb.toString());
    }

    /**
     * The inflater comes from the parent's context, but the view is attached to container. When
     * attachToRoot is true, inflate returns container rather than the new view.
     */
    public static View inflateLayout(ViewGroup parent, int layoutRes, ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, container, attachToRoot);
    }

    public static void logWarning(int length, String a, String b, String tag) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        Log.w(tag, sb.toString());
    }

    public static void logWarningWithTag(int length, String a, String b, String c, String tag) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        Log.w(tag, sb.toString());
    }

    /**
     * The start request comes first, then finish, then applyForwardTransition, so the transition
     * call runs after both. The intent carries no extras or flags.
     */
    public static void startActivityAndFinish(BaseDrawerActivity activity, Class cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
        activity.finish();
        activity.applyForwardTransition();
    }

    /**
     * If source is null, checkNotNullExpressionValue throws NullPointerException naming query as
     * the expression, and target is left untouched. Otherwise target is passed to
     * AppUtils.makeViewReadOnly, and findViewById returns null when no view has that id.
     */
    public static View prepareAutoCompleteField(AppCompatAutoCompleteTextView source, String query, AppCompatAutoCompleteTextView target, ProfessionalInformationActivity activity, int id) {
        Intrinsics.checkNotNullExpressionValue(source, query);
        AppUtils.makeViewReadOnly(target);
        return activity.findViewById(id);
    }

    /**
     * The error text is set before the view is fetched. getView returns null when the fragment has
     * no view yet.
     */
    public static View setLayoutError(ClinicianDetailsFragment sheet, int messageRes, TextInputLayout textInputLayout) {
        textInputLayout.setError(sheet.getResources().getString(messageRes));
        return sheet.getView();
    }

    /**
     * Like the setters above, but the resources come from any Context rather than a specific
     * screen class.
     */
    public static void setLayoutBackgroundColor(Context context, int colorRes, LinearLayout layout) {
        layout.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public static void setViewBackgroundColor(Context context, int colorRes, TextView view) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    public static void setTextColorFromResource(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * The string is resolved immediately. A view set this way does not follow later locale changes
     * unless the method is called again.
     */
    public static void setTextFromResource(Context context, int textRes, TextView view) {
        view.setText(context.getResources().getString(textRes));
    }

}

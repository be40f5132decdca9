/*
 * Groups static helpers for date and time conversion, Material dialogs, toasts, soft-keyboard
 * control, input restrictions, bitmap handling and a shared Retrofit client. Most date helpers
 * read the user's time zone id from UserPrefs. They parse in one zone, often UTC or the device
 * default, and format in the user zone. Parse errors are caught and the helper falls back to its
 * input, null, an empty string or zero instead of throwing. Every dialog helper builds a
 * non-cancelable MaterialDialog and routes button presses to listener classes that wrap the
 * caller's callback. The only shared state is the Retrofit instance, built lazily on first
 * request.
 */
package app.shifts

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.Layout
import android.text.Spanned
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment

import app.network.HttpClientFactory
import app.ui.AppConfig
import app.ui.AppRequestManager
import app.ui.ButtonCallback
import app.ui.ConfirmDismissListener
import app.ui.ConfirmListener
import app.ui.DialogActionCallback
import app.ui.DialogCancelListener
import app.ui.DialogNegativeListener
import app.ui.ErrorLogger
import app.ui.NoOpDialogListener
import app.ui.SimpleConfirmListener
import app.ui.DelegatingCallbackListener
import app.ui.CallbackDismissCancelListener
import app.ui.UiUtils
import app.ui.UserPrefs
import app.ui.filter.RegexInputFilter
import app.ui.DialogPositiveListener

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.local_model.UserDateTime
import com.brasano.prnondemand.utils.MaskedEditText

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object AppUtils {

/**
 * Splits milliseconds into zero-padded hours, minutes and seconds by subtracting the whole units
 * already counted; 3,723,000 ms gives 01:02:03. Hours are not wrapped at 24, so 360,000,000 ms
 * prints as 100:00:00.
 */
@JvmStatic
fun formatDuration(duration: Long): String {
    return String.format(Locale.getDefault(), "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(duration),
        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit
            .MILLISECONDS
            .toHours(duration)),
        TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit
            .MILLISECONDS
            .toMinutes(duration)))
}

/**
 * A Date holds only an instant, so giving the calendar the user zone leaves timeInMillis at the
 * current time. The user zone matters only when a formatter later prints this value.
 */
@JvmStatic
fun getUserDate(context: Context): Date {
    val calendar = Calendar.getInstance()
    val timeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
    calendar.timeZone = timeZone

    val date = Date()
    date.time = calendar.timeInMillis
    return date
}

/**
 * \s matches spaces, tabs and line breaks, so "a b\tc" becomes "abc"; the pattern is compiled
 * again on every call.
 */
@JvmStatic
fun removeWhitespace(value: String): String {
    val p = Pattern.compile("\\s")
    val m = p.matcher(value)
    return m.replaceAll("")
}

@JvmStatic
fun setWhiteBackgroundTint(editText: MaskedEditText) {
    editText.backgroundTintList = ColorStateList.valueOf(editText.context.resources.getColor
        (R.color.white))
}

/**
 * Shows nothing when the activity is null or its window's root view is not on screen, so a call
 * made after the screen is gone is silently dropped. Yes goes through ConfirmDismissListener and
 * No through DialogNegativeListener, both holding the same callback.
 */
@JvmStatic
fun showConfirmDialog(activity: Activity?, message: String, callback: DialogActionCallback) {
    if (activity != null && activity.window.decorView.rootView.isShown) {
        val builder = MaterialDialog.Builder(activity)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.titleColor(activity.resources.getColor(R.color.black))
        builder.content(message)
        builder.contentColor(activity.resources.getColor(R.color.black))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        builder.positiveText(activity.getString(R.string.yes))
        builder.positiveColor(activity.resources.getColor(R.color.red))
        builder.negativeText(activity.getString(R.string.no))
        builder.negativeColor(activity.resources.getColor(R.color.black))
        builder.onPositive(ConfirmDismissListener(callback))
        builder.onNegative(DialogNegativeListener(callback))

        builder.build().show()
    }
}

/**
 * title, titleColor and buttonText are resource ids. Passing 0 for buttonText skips setting the
 * positive label. Unlike the other dialogs, this one has no visibility guard, so the caller must
 * pass a live activity.
 */
@JvmStatic
fun showAlertDialog(activity: Activity, titleColor: Int, title: Int, message: String, buttonText:
Int) {
    val builder: MaterialDialog.Builder = MaterialDialog.Builder(activity)
    builder.backgroundColor(activity.resources.getColor(R.color.white))
    builder.title(activity.getText(title))
    builder.titleColor(activity.resources.getColor(titleColor))
    builder.content(message)
    builder.contentColor(activity.resources.getColor(R.color.black))
    builder.cancelable(false)
    builder.canceledOnTouchOutside(false)
    if (buttonText != 0) builder.positiveText(activity.getText(buttonText))
    builder.positiveColor(activity.resources.getColor(R.color.black))
    builder.onPositive(NoOpDialogListener.INSTANCE)
    builder.build().show()
}

/**
 * Fills the text view of layout_info_dialog after build() creates the view and before show(); the
 * view does not exist before build(). Retry is wired to SimpleConfirmListener and Cancel to
 * DialogCancelListener.
 */
@JvmStatic
fun showRetryDialog(activity: Activity?, message: String?, callback: DialogActionCallback) {
    if (activity != null && activity.window.decorView.rootView.isShown) {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.layout_info_dialog, true)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
        builder.positiveText(activity.getString(R.string.retry))
        builder.onPositive(SimpleConfirmListener(callback))
        builder.negativeText(activity.getString(R.string.cancel))
        builder.onNegative(DialogCancelListener(callback))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        val appDialog = builder.build()
        appDialog.view.findViewById<TextView>(R.id.text).text = message
        appDialog.show()
    }
}

/**
 * The Spanned message keeps its link spans. LinkMovementMethod is what makes them respond to taps
 * inside the dialog's text view.
 */
@JvmStatic
fun showLinkDialog(activity: Activity, message: Spanned) {
    if (activity.window.decorView.rootView.isShown) {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.layout_info_dialog, true)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
        builder.positiveText(activity.getString(R.string.ok))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        val appDialog = builder.build()
        val text = appDialog.view.findViewById<TextView>(R.id.text)
        text.text = message
        text.movementMethod = LinkMovementMethod.getInstance()
        text.linksClickable = true
        text.setLinkTextColor(activity.resources.getColor(R.color.grid_blue))
        appDialog.show()
    }
}

/**
 * Has the same guard and layout as the retry dialog, but only an OK button with no listener, so
 * pressing it just closes the dialog.
 */
@JvmStatic
fun showInfoDialog(activity: Activity?, message: String?) {
    if (activity != null && activity.window.decorView.rootView.isShown) {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.layout_info_dialog, true)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
        builder.positiveText(activity.getString(R.string.ok))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        val appDialog = builder.build()
        appDialog.view.findViewById<TextView>(R.id.text).text = message
        appDialog.show()
    }
}

/**
 * Only checks that the activity has a window, not that its root view is shown. The dialog can
 * therefore be built for an activity that is not currently visible.
 */
@JvmStatic
fun showInfoDialogWithCallback(activity: Activity?, message: String?, callback: ButtonCallback) {
    if (activity != null && activity.window != null) {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.layout_info_dialog, true)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
        builder.positiveText(activity.getString(R.string.ok))
        builder.onPositive(DelegatingCallbackListener(callback))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        val appDialog = builder.build()
        appDialog.view.findViewById<TextView>(R.id.text).text = message
        appDialog.show()
    }
}

/**
 * Shows the dialog whenever the root view exists, and only the positive button gets a listener.
 * ShiftLabels.loaded is set to true right after show(), so it is set whether or not the user
 * presses Go Online.
 */
@JvmStatic
fun showGoOnlineDialog(activity: Activity, callback: DialogActionCallback) {
    if (activity.window.decorView.rootView != null) {
        val builder = MaterialDialog.Builder(activity)
        builder.customView(R.layout.layout_info_dialog, true)
        builder.backgroundColor(activity.resources.getColor(R.color.white))
        builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
        builder.positiveText(activity.getString(R.string.go_online))
        builder.negativeText(activity.getString(R.string.not_now))
        builder.negativeColor(activity.resources.getColor(R.color.grey))
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        builder.onPositive(ConfirmListener(callback))

        val appDialog = builder.build()
        val text = appDialog.view.findViewById<TextView>(R.id.text)
        text.setText(R.string.turned_on_availability)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Inter-word justification exists only from API 26 (O), so older devices keep the
            // default alignment.
            text.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        appDialog.show()
        ShiftLabels.loaded = true
    }
}

@JvmStatic
fun showKeyboard(context: Context, view: View) {
    // Focus is requested even when no input method service is available. The keyboard is only
    // asked for when the view is attached to a window, since showSoftInput needs its window token.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    view.requestFocus()
    if (imm != null && view.windowToken != null) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * The two button labels are literal strings rather than resources. The positive button goes
 * through DialogPositiveListener and the negative through CallbackDismissCancelListener.
 */
@JvmStatic
fun showTimeZoneConflictDialog(activity: Activity, message: String, callback: DialogActionCallback) {
    val builder = MaterialDialog.Builder(activity)
    builder.backgroundColor(activity.resources.getColor(R.color.white))
    builder.title(activity.getString(R.string.time_zone_conflict))
    builder.titleColor(activity.resources.getColor(R.color.black))
    builder.icon(activity.resources.getDrawable(R.drawable.ic_warning_secondary_24dp))
    builder.content(message)
    builder.contentColor(activity.resources.getColor(R.color.black))
    builder.cancelable(false)
    builder.canceledOnTouchOutside(false)
    builder.positiveText("No, Adjust Time")
    builder.positiveColor(activity.resources.getColor(R.color.colorPrimary))
    builder.onPositive(DialogPositiveListener(callback))
    builder.negativeText("Proceed Anyway")
    builder.negativeColor(activity.resources.getColor(R.color.red))
    builder.onNegative(CallbackDismissCancelListener(callback))
    builder.build().show()
}

@JvmStatic
fun showToastResource(context: Context, stringId: Int) {
    // From API 30 (R) the toast is created with the constructor and given its text; older versions
    // use makeText. In both cases the toast uses the short duration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val toast = Toast(context)
        toast.setText(stringId)
        toast.show()
    } else {
        Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
    }
}

@JvmStatic
fun showToast(context: Context, string: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val toast = Toast(context)
        toast.setText(string)
        toast.show()
    } else {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Reads the text as wall-clock time in the user's zone. For example, 09:00 for a user five hours
 * behind UTC yields the instant 14:00 UTC. Returns null if the text does not match the pattern.
 */
@JvmStatic
fun parseDateInUserZone(context: Context, dateTime: String, pattern: String): Date? {
    val timeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)

    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    sdf.timeZone = timeZone

    return try {
        sdf.parse(dateTime)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

/**
 * The Glide result is cast to AppRequestManager. If Glide returns any other type, this throws
 * ClassCastException.
 */
@JvmStatic
fun getRequestManager(context: Context): AppRequestManager {
    return Glide.with(context) as AppRequestManager
}

@JvmStatic
fun getFragmentRequestManager(fragment: Fragment): AppRequestManager {
    return Glide.with(fragment) as AppRequestManager
}

/**
 * The calendar is first moved one month ahead of now. A successful parse then overwrites its whole
 * time, so the forward month survives only when parsing throws and the exception is logged.
 */
@JvmStatic
fun parseCalendar(pattern: String, value: CharSequence?): Calendar {
    val calendar = Calendar.getInstance()
    try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        calendar.add(Calendar.MONTH, 1)
        sdf.parse(value.toString())?.let {
            calendar.time = it
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        ErrorLogger.reportException(e)
    }
    return calendar
}

/**
 * Replaces any filters already on the field instead of adding to them.
 */
@JvmStatic
fun setRegexFilter(editText: AppCompatAutoCompleteTextView, regex: String) {
    val p = Pattern.compile(regex)
    editText.filters = arrayOf<InputFilter>(RegexInputFilter(p))
}

/**
 * The filter array is replaced, dropping any earlier regex filter. Input is cut at 5 characters
 * and the numeric keyboard is requested.
 */
@JvmStatic
fun setNumericInputLimit(editText: AppCompatAutoCompleteTextView) {
    editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
    editText.inputType = InputType.TYPE_CLASS_NUMBER
}

/**
 * The file name joins the stored user id (0 when none is stored) and Date's default string, which
 * has second precision. A second call within the same second finds the file already present, so
 * createNewFile returns false and null is returned.
 */
@JvmStatic
fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
    val userId = UserPrefs.getInstance(context).prefs.getInt("user_id", 0)
    val fileName = "$userId-${Date()}.jpg"
    val cacheDir = context.cacheDir

    val file = File(cacheDir, fileName)
    var fos: FileOutputStream? = null
    try {
        if (file.createNewFile()) {
            val baos = ByteArrayOutputStream()
            // Re-encodes as JPEG at quality 50 whatever the bitmap's source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            val bitmapBytes = baos.toByteArray()

            fos = FileOutputStream(file)
            fos.write(bitmapBytes)
            fos.flush()
            fos.close()
            return file
        }
    } catch (e: IOException) {
        e.printStackTrace()
        runCatching { fos?.close() }
    }

    return null
}

/**
 * Reads fields in the calendar's own zone and prints them as 24-hour zero-padded HH:mm:ss, for
 * example 07:05:09.
 */
@JvmStatic
fun formatTime(cal: Calendar): String {
    return "${String.format(Locale.getDefault(), "%02d", cal[Calendar.HOUR_OF_DAY])}:${
        String.format(Locale.getDefault(), "%02d", cal[Calendar.MINUTE])
    }:${String.format(Locale.getDefault(), "%02d", cal[Calendar.SECOND])}"
}

/**
 * Clearing keyListener stops typing while the view stays clickable and focusable, so click
 * listeners still fire without the keyboard editing the text.
 */
@JvmStatic
fun makeViewReadOnly(view: AppCompatAutoCompleteTextView) {
    view.isCursorVisible = false
    view.isLongClickable = false
    view.isClickable = true
    view.isFocusable = true
    view.isSelected = false
    view.keyListener = null
}

@JvmStatic
fun makeMaskedEditTextReadOnly(view: MaskedEditText) {
    view.isCursorVisible = false
    view.isLongClickable = false
    view.isClickable = true
    view.isFocusable = true
    view.isSelected = false
    view.keyListener = null
}

/**
 * Parses the text as UTC and prints it in the user zone, upper-cased so am/pm markers become
 * AM/PM. For example, with "HH:mm" in and out and a user zone five hours behind UTC, 14:30 becomes
 * 09:30. Empty or unparsable input is returned unchanged.
 */
@JvmStatic
fun convertUtcDateFormat(
    context: Context,
    utcDate: String,
    utcDateFormat: String,
    localFormat: String
): String {

    var localDate = utcDate

    if (UiUtils.isNotEmpty(utcDate)) {
        // Locale.US keeps English digits and AM/PM markers regardless of device language. This
        // matters when the source text comes from a server.
        val sourceFormat = SimpleDateFormat(utcDateFormat, Locale.US)
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")

        val localDateFormat = SimpleDateFormat(localFormat, Locale.US)

        val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context)
            .userTimeZone)
        localDateFormat.timeZone = userTimeZone

        try {
            val date = sourceFormat.parse(utcDate)
            date?.run {
                localDate = localDateFormat.format(this).uppercase(Locale.getDefault())
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            ErrorLogger.reportException(e)
        }
    }

    return localDate
}

/**
 * Parsing and formatting both use the device default zone, so only the layout changes, not the
 * instant. For example, "13:45:00" from HH:mm:ss to HH:mm gives "13:45".
 */
@JvmStatic
fun convertLocalDateFormat(
    localDate: String, oldFormat: String, localFormat: String
): String {
    var date = localDate
    if (UiUtils.isNotEmpty(localDate)) {
        val sourceFormat = SimpleDateFormat(oldFormat, Locale.getDefault())
        val localDateFormat = SimpleDateFormat(localFormat, Locale.getDefault())

        try {

            val convertedDate = sourceFormat.parse(localDate)
            convertedDate?.run {
                date = localDateFormat.format(convertedDate).uppercase(Locale.getDefault())
            }

        } catch (e: ParseException) {
            e.printStackTrace()
            ErrorLogger.reportException(e)
        }
    }

    return date
}

/**
 * Uses Android's DateFormat pattern syntax in the device zone and upper-cases the result.
 */
@JvmStatic
fun formatDate(date: Date, pattern: String): String {
    return DateFormat.format(pattern, date).toString().uppercase(Locale.getDefault())
}

/**
 * The first decode reads only the image bounds. inSampleSize then doubles while both halved
 * dimensions still reach the requested size. For a 4000x3000 image and a 1000x1000 request, the
 * halves 2000 and 1500 allow a factor of 2. At 4 the width half (750) falls short, so the bitmap
 * decodes at 2000x1500.
 */
@Throws(IOException::class)
@JvmStatic
fun decodeSampledBitmap(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
    var bitmap: Bitmap

    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true

    BitmapFactory.decodeFile(imageFile.absolutePath, options)

    val height = options.outHeight
    val width = options.outWidth

    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2

        while (halfHeight / inSampleSize >= reqHeight
            && halfWidth / inSampleSize >= reqWidth
        ) {
            inSampleSize *= 2
        }
    }

    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false

    bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

    // Rotates by the EXIF orientation so camera images display upright. Orientations other than
    // 90, 180 and 270, such as flips, leave the matrix as identity.
    val exif = ExifInterface(imageFile.absolutePath)
    val rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED)
    val matrix = Matrix()
    when (rotation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
    }

    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

    return bitmap
}

/**
 * Holds the single lazily built client. Setting it to null makes the next getRetrofit call build a
 * new one.
 */
var retrofit: Retrofit? = null

/**
 * Synchronized on AppUtils so two threads cannot both see null and build separate clients. The
 * context is used only for the first build; later calls return the cached client and ignore their
 * argument.
 */
@Synchronized
@JvmStatic
fun getRetrofit(context: Context?): Retrofit {
    if (retrofit == null) {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(AppConfig.getInstance().apiUrl)
        val gson = Gson()
        val gsonConverterFactory = GsonConverterFactory.create(gson)
        retrofitBuilder.addConverterFactory(gsonConverterFactory)
        retrofitBuilder.client(HttpClientFactory.getInstance().createHttpClient(context))

        val adapter = RxJava2CallAdapterFactory.create()
        retrofitBuilder.addCallAdapterFactory(adapter)

        retrofit = retrofitBuilder.build()
    }
    return retrofit!!
}

/**
 * Shows the toast at once and also returns it, so the caller can cancel it before it expires.
 */
@JvmStatic
fun makeToast(context: Context?, text: String?): Toast {
    val toast: Toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Toast(context)
            .apply {
                setText(text)
            }
    } else {
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
    }
    toast.show()
    return toast
}

@JvmStatic
fun formatOffsetDate(
    context: Context,
    pattern: String,
    day: Int,
    month: Int
): String? {

    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
    calendar.timeZone = userTimeZone
    sdf.timeZone = userTimeZone

    // The day offset is applied before the month, so day-of-month clamping happens after it. The
    // formatter prints in the user zone.
    if (day != 0) {
        calendar.add(Calendar.DAY_OF_MONTH, day)
    }
    // The month offset is always applied, even when it is 0. For example, a one-month step from
    // the 31st into a 30-day month clamps to the 30th.
    calendar.add(Calendar.MONTH, month)
    return sdf.format(calendar.time)
}

/**
 * Combines getUserDate's current instant with a formatter in the user zone, so the printed date is
 * the user's local date, upper-cased.
 */
@JvmStatic
fun formatCurrentDate(
    context: Context,
    pattern: String
): String? {
    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    sdf.timeZone = userTimeZone
    return sdf.format(getUserDate(context)).uppercase(Locale.getDefault())
}

/**
 * The input must start with yyyy-MM-dd HH:mm in UTC, and the full weekday name is printed in the
 * user zone. A late-evening UTC time can therefore name the next or previous day for the user.
 * Returns an empty string when parsing fails.
 */
@JvmStatic
fun getDayOfWeek(
    context: Context,
    dateTime: String
): String {
    var day = ""

    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)

    val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")

    val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
    sdf.timeZone = userTimeZone

    try {
        val date = utcFormat.parse(dateTime)
        date?.run {
            day = sdf.format(this)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        ErrorLogger.reportException(e)
    }

    return day
}

@JvmStatic
fun getDayName(
    context: Context,
    day: Int
): String {
    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
    val calendar = Calendar.getInstance()

    calendar.timeZone = userTimeZone
    // A negative day gives a past weekday; for example, -1 names yesterday.
    calendar.add(Calendar.DATE, day)

    // day is an offset from today, so 0 is today and 1 is tomorrow. The name is printed in the
    // user zone, as formatOffsetDate prints the date.
    val sdf = SimpleDateFormat("EEE", Locale.getDefault())
    sdf.timeZone = userTimeZone
    return sdf.format(calendar.time)
}

// Returns the difference as "hours.minutes" parsed to a Double
@JvmStatic
fun getHoursDifference(scheduleDate: Date, currentDate: Date): Double {
    // Minutes are stored as fractional digits, not fractions of an hour. 1 h 30 min gives "1.30"
    // which parses to 1.3, not 1.5, and 45 minutes in the past gives -0.45.
    val diff = scheduleDate.time - currentDate.time
    val sign = if (diff < 0) "-" else ""
    val absDiff = Math.abs(diff)
    // The divisors are Int products (3,600,000 and 60,000) applied to a Long. This is whole
    // division, so leftover seconds are dropped.
    val hours = (absDiff / (1000 * 60 * 60)).toInt().toString()
    val minutes = String.format(Locale.US, "%02d", (absDiff / (1000 * 60) % 60).toInt())
    val duration = "$sign$hours.$minutes"
    return duration.toDouble()
}

/**
 * Parses a yyyy-MM-dd HH:mm:ss UTC time and subtracts the current instant. The result is positive
 * for future times and negative for past ones. A parse failure also returns 0, the same value as a
 * time that is exactly now.
 */
@JvmStatic
fun getMillisUntil(

    context: Context,

    utcDateTime: String

): Long {

    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)

    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    var millisUntil: Long = 0
    try {
        val utcDate = sdf.parse(utcDateTime)
        utcDate?.run {

            val calendar = Calendar.getInstance()
            calendar.timeZone = userTimeZone
            // calendar.time is the current instant regardless of the zone set on the calendar.
            val currentUserDate = calendar.time
            millisUntil = time - currentUserDate.time
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        ErrorLogger.reportException(e)
    }

    return millisUntil
}

/**
 * The calendar keeps the device zone but holds the current instant. Only the formatter's user zone
 * decides which month is printed, which matters near a month boundary.
 */
@JvmStatic
fun getCurrentMonth(context: Context): String? {

    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("MMM", Locale.getDefault())
    val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
    sdf.timeZone = userTimeZone

    return sdf.format(calendar.time)
}

/**
 * Returns the dashes resource when either end is missing. Otherwise both HH:mm:ss times are
 * shortened by convertLocalDateFormat, so "08:00:00" and "16:30:00" give "08:00 - 16:30".
 */
@JvmStatic
fun formatTimeRange(
    context: Context,
    startTime: String?,
    endTime: String?
): String? {

    var shiftTime = context.getString(R.string.dashes)

    if (startTime != null && endTime != null) {
        shiftTime = convertLocalDateFormat(startTime, "HH:mm:ss", "HH:mm")
            .plus(" - " + convertLocalDateFormat(endTime, "HH:mm:ss", "HH:mm"))
    }

    return shiftTime
}

/**
 * When isUtc is true, the text is parsed as UTC and printed in the user zone. Otherwise both
 * formatters keep the device zone and only the layout changes, so "14:05:00" with HH:mm:ss gives
 * "02:05 PM". Any exception leaves the input unchanged.
 */
@JvmStatic
fun formatTime12Hour(
    context: Context,
    unformattedDateTime: String,
    dateTimeFormat: String,
    isUtc: Boolean
): String? {
    var formattedDateTime = unformattedDateTime
    try {
        val userTimeZone = TimeZone.getTimeZone(UserPrefs.getInstance(context).userTimeZone)
        val sdf = SimpleDateFormat(dateTimeFormat, Locale.getDefault())

        if (isUtc) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }

        val sdf12 = SimpleDateFormat("hh:mm a", Locale.getDefault())

        if (isUtc) {
            sdf12.timeZone = userTimeZone
        }

        val date = sdf.parse(unformattedDateTime)
        date?.run {
            formattedDateTime = sdf12.format(date).uppercase(Locale.getDefault())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorLogger.reportException(e)
    }

    return formattedDateTime
}

/**
 * Records the same current instant twice with one pattern: once in the user's stored zone and once
 * in the device zone, with each zone id alongside. Comparing the two pairs shows any mismatch
 * between user and device zones.
 */
@JvmStatic
fun getUserDateTime(context: Context): UserDateTime {

    val userDateTime = UserDateTime()

    val timeZoneStr = UserPrefs.getInstance(context).userTimeZone
    userDateTime.setUserTimeZone(timeZoneStr)

    val userTimeZone = TimeZone.getTimeZone(timeZoneStr)
    val sdf = SimpleDateFormat("MM/dd/yyyy hh:mma", Locale.getDefault())
    sdf.timeZone = userTimeZone
    userDateTime.setUserDateTime(sdf.format(Calendar.getInstance(userTimeZone).time))

    val deviceTime = Calendar.getInstance()
    val deviceDate = SimpleDateFormat("MM/dd/yyyy hh:mma", Locale.getDefault()).format(deviceTime.time)

    userDateTime.setDeviceTimeZone(deviceTime.timeZone.id)
    userDateTime.setDeviceDateTime(deviceDate)

    return userDateTime
}

@JvmStatic
fun hideActivityKeyboard(activity: AppCompatActivity) {
    // Works only through the view with id R.id.view. If the activity has no such view or it is not
    // attached, nothing is hidden.
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (activity.findViewById<View>(R.id.view)?.windowToken != null) {
        imm.hideSoftInputFromWindow(activity.findViewById<View>(R.id.view)?.windowToken, 0)
    }
}

@JvmStatic
fun hideFragmentKeyboard(fragment: Fragment) {
    // Uses the fragment's root view token. Nothing happens when the view has not been created or
    // has been destroyed.
    val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (fragment.view?.getWindowToken() != null) {
        imm.hideSoftInputFromWindow(fragment.view?.getWindowToken(), 0)
    }
}

/**
 * Unlike the activity and fragment variants, this one tolerates a missing input method service,
 * and it hides the keyboard using the token of whichever view is passed.
 */
@JvmStatic
fun hideViewKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (imm != null && view.windowToken != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
}

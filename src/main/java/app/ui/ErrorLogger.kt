/*
 * Sends failures to Firebase Crashlytics and prints their stack traces. It also tags crash and
 * analytics data with the user's details read from UserPrefs. reportRequestError adds the failed
 * Retrofit request and its serialized body as custom keys. The user keys set by initTracking are
 * attached to every report recorded after it runs.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import okio.Buffer
import retrofit2.Call
import java.io.IOException
import java.net.UnknownHostException

object ErrorLogger {
  @JvmStatic
  fun reportActivityNotFound(ex: ActivityNotFoundException) {
    Firebase.crashlytics.recordException(ex)
    ex.printStackTrace()
  }

  @JvmStatic
  fun reportException(ex: Exception) {
    Firebase.crashlytics.recordException(ex)
    ex.printStackTrace()
  }

  @JvmStatic
  fun reportRequestError(ex: Throwable, request: Call<*>) {
    // DNS failures are only printed and never reach Crashlytics.
    if (ex !is UnknownHostException) {
      val req = request.request()
      Firebase.crashlytics.recordException(ex)
      Firebase.crashlytics.setCustomKey("REQUEST", req.toString())
      req.body?.apply {
        try {
          // The body is written into an okio Buffer and read back as UTF-8 text. An IOException
          // here only loses the body keys, because the exception and the request line are already
          // recorded.
          val requestBuffer = Buffer()
          req.body!!.writeTo(requestBuffer)
          Firebase.crashlytics.setCustomKey("REQUEST_BODY", requestBuffer.readUtf8())
          Firebase.crashlytics.setCustomKey("RESPONSE_BODY", " ")
        } catch (e: IOException) {
          e.printStackTrace()
        }
      }
    }
    ex.printStackTrace()
  }

  @JvmStatic
  fun initTracking(context: Context?){
    /**
    If enabled this lines records crash data to firebase.
     */
    val crashlytics = Firebase.crashlytics
    val user = UserPrefs.getInstance(context).userEmail
    crashlytics.setUserId(user)
    crashlytics.setCrashlyticsCollectionEnabled(true)
    crashlytics.setCustomKey("USER_EMAIL", UserPrefs.getInstance(context).userEmail)
    crashlytics.setCustomKey("USER_NAME", UserPrefs.getInstance(context).name)
    crashlytics.setCustomKey("TIME_ZONE", UserPrefs.getInstance(context).userTimeZone)
    crashlytics.setCustomKey("IS_FA_USER", UserPrefs.getInstance(context).isPrivilegedUser.toString())

    // context must be non-null here, or the assertion throws after the Crashlytics keys above have
    // already been set.
    val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    firebaseAnalytics.setUserProperty("USER_EMAIL", UserPrefs.getInstance(context).userEmail)
    firebaseAnalytics.setUserProperty("USER_NAME", UserPrefs.getInstance(context).name)
    firebaseAnalytics.setUserProperty("TIME_ZONE", UserPrefs.getInstance(context).userTimeZone)
    firebaseAnalytics.setUserProperty("IS_FA_USER", UserPrefs.getInstance(context).isPrivilegedUser.toString())
  }
}

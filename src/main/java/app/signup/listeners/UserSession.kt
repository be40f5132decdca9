/*
 * Holds the latest phone-verification result for the whole process as observable LiveData.
 */
package app.signup.listeners

import androidx.lifecycle.MutableLiveData
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel

object UserSession {
    @JvmField
    val verifyPhoneResult = MutableLiveData<VerifyPhoneResponseModel?>()
}

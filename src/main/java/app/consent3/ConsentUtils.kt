/*
 * Helpers shared by the consent classes convert SDK values into app types and log consent events.
 * toErrorInfo and toPrivacyOptionsState map SDK codes onto the app's error and state objects.
 * logCmp is the single logging hook, and each call also triggers a remote config sync.
 */
package app.consent3

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.FormError
import logging.LoggerHolder
import logging.RemoteConfigSync
import consent.ConsentFormError
import consent.FormErrorTypeCode1
import consent.FormErrorTypeCode2
import consent.FormErrorTypeCode3
import consent.FormErrorTypeCode4
import consent.FormErrorTypeUnknown

/**
 * Reads the error's message and code, but the only lasting effect is a logCmp call; a null error
 * does nothing.
 */
fun logFormError(formError: FormError?) {
    if(formError != null) {
        formError.message
        formError.errorCode
        logCmp()
    }
}

fun toErrorInfo(
    formError: FormError?,
): ConsentFormError? {

    // A null error gives a null result, which callers pass on as no error.
    if(formError == null) return null

    else {

        val formErrorMessage = formError.message

        val formErrorTypeCode = formError.errorCode

        // Four SDK error codes map to dedicated types, for example TIME_OUT to FormErrorTypeCode4;
        // any other code becomes FormErrorTypeUnknown.
        val formErrorType = when (formErrorTypeCode) {
            FormError.ErrorCode.INTERNAL_ERROR -> FormErrorTypeCode1
            FormError.ErrorCode.INTERNET_ERROR -> FormErrorTypeCode2
            FormError.ErrorCode.INVALID_OPERATION -> FormErrorTypeCode3
            FormError.ErrorCode.TIME_OUT -> FormErrorTypeCode4
            else -> FormErrorTypeUnknown
        }

        val errorInfo = ConsentFormError(
            formErrorMessage,
            formErrorType
        )

        return errorInfo

    }

}

fun toPrivacyOptionsState(status: PrivacyOptionsRequirementStatus):PrivacyOptionsState{

    // The when covers all three statuses with no else branch, and each status maps to the state of
    // the same name.
    return when(status) {

        PrivacyOptionsRequirementStatus.UNKNOWN -> {

            Unknown.INSTANCE
        }
        PrivacyOptionsRequirementStatus.NOT_REQUIRED -> {

            NotRequired.INSTANCE
        }
        PrivacyOptionsRequirementStatus.REQUIRED ->{

            Required.INSTANCE
        }
    }
}

/**
 * Every call logs the fixed tag CMP and then runs RemoteConfigSync.sync(), so the consent flow
 * triggers a sync at each logging point.
 */
fun logCmp() {
    LoggerHolder.logger.log("CMP")

    RemoteConfigSync.sync()
}

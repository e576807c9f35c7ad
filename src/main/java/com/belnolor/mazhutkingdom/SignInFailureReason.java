/*
 * Pairs a service error code with an optional activity result code and renders both as text
 * through ResultCodes. The value -100 marks an absent activity result.
 */
package com.belnolor.mazhutkingdom;

/**
 * Wrapper class for sign-in failure reasons.
 */
public final class SignInFailureReason {
    int serviceErrorCode = 0;
    int activityResultCode = CODE_NO_ACTIVITY_RESULT_CODE;

    public static final int CODE_NO_ACTIVITY_RESULT_CODE = -100;

    public SignInFailureReason(int serviceErrorCode) {
        this(serviceErrorCode, CODE_NO_ACTIVITY_RESULT_CODE);
    }

    public SignInFailureReason (int serviceErrorCode_,
            int activityResultCode_) {
        serviceErrorCode = serviceErrorCode_;
        activityResultCode = activityResultCode_;
    }

    @Override
    public final String toString() {
        // With activityResultCode at -100 the text ends right after the service error; any other
        // code appends ",activityResultCode:" and its ResultCodes text before the closing
        // parenthesis.
        return "SignInFailureReason(serviceErrorCode:" + ResultCodes.serviceErrorToString(serviceErrorCode) + 
                (activityResultCode==CODE_NO_ACTIVITY_RESULT_CODE? ")" : ",activityResultCode:" + ResultCodes.activityResultToString(activityResultCode) + ")");
    }

}

/*
 * Runs compat fingerprint authentication around one cancellation signal. startAuthenticate creates
 * the signal and hands results to the listener, and a success or a final error clears it.
 * cancelAuthenticate cancels and drops it. Set the listener before starting, because callbacks
 * that find no listener are dropped.
 */
package com.bs.feifubao.utils.figerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Fingerprint authentication for payment confirmation: support and enrolment checks, one
 * authentication at a time, and its result through IFingerprintResultListener.
 */
public class FingerprintCore {

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int helpId);

        void onAuthenticateError(int errMsgId);

        void onStartAuthenticateResult(boolean isSuccess);
    }

    private final FingerprintManagerCompat mManager;
    private IFingerprintResultListener mListener;
    /**
     * The signal is non-null and not cancelled while an authentication runs, and isAuthenticating
     * reads only this.
     */
    private CancellationSignal mCancellation;

    public FingerprintCore(Context context) {
        mManager = FingerprintManagerCompat.from(context);
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        mListener = listener;
    }

    public boolean isSupport() {
        return mManager.isHardwareDetected();
    }

    public boolean isHasEnrolledFingerprints() {
        return mManager.hasEnrolledFingerprints();
    }

    public boolean isAuthenticating() {
        return mCancellation != null && !mCancellation.isCanceled();
    }

    public void startAuthenticate() {
        if (isAuthenticating()) {
            // A second start while one is running is ignored, and the listener hears nothing about
            // it.
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        mCancellation = signal;
        try {
            // No crypto object is passed, so a success is not bound to any key.
            mManager.authenticate(null, 0, mCancellation, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    mCancellation = null;
                    if (mListener != null) {
                        mListener.onAuthenticateSuccess();
                    }
                }

                @Override
                public void onAuthenticationFailed() {
                    // A finger that does not match leaves the signal in place, so the sensor keeps
                    // listening. The listener always gets 0 as the help id.
                    if (mListener != null) {
                        mListener.onAuthenticateFailed(0);
                    }
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    // An error from an earlier attempt is dropped once cancelAuthenticate and a
                    // new start have replaced its signal. When there is no current signal, the
                    // error still reaches the listener.
                    if (mCancellation != null && mCancellation != signal) {
                        return;
                    }
                    mCancellation = null;
                    if (mListener != null) {
                        mListener.onAuthenticateError(errMsgId);
                    }
                }
            }, null);
            if (mListener != null) {
                // This reports only that the request was handed over, not its outcome.
                mListener.onStartAuthenticateResult(true);
            }
        } catch (RuntimeException e) {
            // If authenticate throws, clearing the signal lets a later start try again.
            mCancellation = null;
            if (mListener != null) {
                mListener.onStartAuthenticateResult(false);
            }
        }
    }

    public void cancelAuthenticate() {
        if (mCancellation != null) {
            mCancellation.cancel();
            mCancellation = null;
        }
    }
}

// Stand-in for com.iflytek.cloud.SpeechError of the iFlytek speech SDK (no registry serves it).
package com.iflytek.cloud;

/**
 * Why a reading ended early; null in SynthesizerListener.onCompleted when it ended normally.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

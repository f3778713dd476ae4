// Stand-in for com.iflytek.cloud.SynthesizerListener of the iFlytek speech SDK (no registry serves it).
package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Progress of one SpeechSynthesizer.startSpeaking call, told on the main thread.
 */
public interface SynthesizerListener {

    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}

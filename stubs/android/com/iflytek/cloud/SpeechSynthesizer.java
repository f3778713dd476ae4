// Stand-in for com.iflytek.cloud.SpeechSynthesizer of the iFlytek speech SDK (no registry serves it):
// it hands the text to the platform's android.speech.tts.TextToSpeech, one sentence at a time, and
// reports begin / progress / pause / resume / completion to the SynthesizerListener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextToSpeech tts;
    private List<String> sentences = new ArrayList<>();
    private SynthesizerListener listener;
    /** Sentence being spoken (or to speak again after a pause). */
    private int index;
    /** Text length before the current sentence, for the progress positions. */
    private int spokenChars;
    private int textLength;
    private boolean speaking;
    private boolean paused;
    private boolean begun;
    /** Sentence that could not be handed over before the engine was ready. */
    private boolean waitingForEngine;
    /** Raised on every stop or pause, so answers about utterances handed over before are dropped. */
    private int generation;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (initListener != null) {
                            initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
                        }
                        if (status == TextToSpeech.SUCCESS && waitingForEngine && speaking && !paused) {
                            speakCurrent();
                        }
                    }
                });
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCurrent(utteranceId)) return;
                        if (!begun) {
                            begun = true;
                            listener.onSpeakBegin();
                        }
                        int end = spokenChars + sentences.get(index).length();
                        listener.onSpeakProgress(spokenChars * 100 / textLength, spokenChars, end);
                    }
                });
            }

            @Override
            public void onDone(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCurrent(utteranceId)) return;
                        spokenChars += sentences.get(index).length();
                        index++;
                        if (index < sentences.size()) {
                            speakCurrent();
                        } else {
                            speaking = false;
                            listener.onCompleted(null);
                        }
                    }
                });
            }

            @Override
            public void onError(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCurrent(utteranceId)) return;
                        speaking = false;
                        listener.onCompleted(new SpeechError(TextToSpeech.ERROR, "speech engine failed"));
                    }
                });
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    /**
     * "speed" is 0..100 with 50 the normal pace; other keys are not known and give false.
     */
    public boolean setParameter(String key, String value) {
        if ("speed".equals(key)) {
            return tts.setSpeechRate(Integer.parseInt(value) / 50f) == TextToSpeech.SUCCESS;
        }
        return false;
    }

    /**
     * Starts reading text from its beginning, dropping any reading in progress. Returns 0.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        generation++;
        tts.stop();
        this.listener = listener;
        sentences = new ArrayList<>();
        // Split after each sentence end, so a pause can resume at the sentence it stopped in.
        for (String sentence : text.split("(?<=[。！？；!?;\\n])")) {
            if (sentence.trim().length() > 0) {
                sentences.add(sentence);
            }
        }
        textLength = Math.max(text.length(), 1);
        index = 0;
        spokenChars = 0;
        begun = false;
        paused = false;
        speaking = true;
        if (sentences.isEmpty()) {
            speaking = false;
            listener.onCompleted(null);
        } else {
            speakCurrent();
        }
        return 0;
    }

    public void pauseSpeaking() {
        if (speaking && !paused) {
            paused = true;
            generation++;
            tts.stop();
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && paused) {
            paused = false;
            listener.onSpeakResumed();
            speakCurrent();
        }
    }

    public void stopSpeaking() {
        if (speaking) {
            speaking = false;
            paused = false;
            generation++;
            tts.stop();
        }
    }

    /**
     * True from startSpeaking until the text is read to its end or stopped, paused time included.
     */
    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        tts.shutdown();
        return true;
    }

    private void speakCurrent() {
        // The engine refuses text until it is bound; then the sentence waits for onInit.
        waitingForEngine = tts.speak(sentences.get(index), TextToSpeech.QUEUE_FLUSH, null,
                generation + "/" + index) == TextToSpeech.ERROR;
    }

    private boolean isCurrent(String utteranceId) {
        return speaking && !paused && utteranceId.equals(generation + "/" + index);
    }
}

/*
 * Process-wide 60-second countdown held as a lazily created singleton. startCount sets the
 * counting flag and starts a Timer that fires once right away and then every second on the Timer's
 * own thread. Each tick reports the remaining seconds to the current listener and decrements. At
 * zero it reports the end, resets the counter to 60, clears the flag and cancels the Timer.
 * Screens attach or remove a listener at any time. isCounting and getTime let a screen show a
 * count that is already running.
 */
package com.torlaro.jiyang.utils;

import java.util.Timer;
import java.util.TimerTask;

public class CountUtil {
    private static CountUtil util;
    //是否在计时
    private boolean isCounting = false;
    private int time = 60;
    private TimeListener listener;

    private CountUtil() {
    }

    public static CountUtil getInstance() {
        if (util == null) {
            util = new CountUtil();
        }
        return util;
    }

    public void removeTimeListener() {
        listener = null;
    }

    //每秒更新剩余时间
    private void toCount() {
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Read once: the screen may remove the listener meanwhile on the main thread.
                TimeListener listener = CountUtil.this.listener;
                // Example: ticks at 0 s, 1 s … 59 s report 60, 59 … 1, and the tick at 60 s
                // reports the end.
                if (time > 0) {
                    if (listener != null) {
                        listener.onTimeChange(time);
                    }
                    time--;
                } else {
                    if (listener != null) {
                        listener.onTimeEnd();
                    }
                    // The reset lets the next startCount begin again from a full 60.
                    time = 60;
                    isCounting = false;
                    // Cancelling from inside the task stops further ticks and ends the Timer
                    // thread.
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    public boolean isCounting() {
        return isCounting;
    }

    public void startCount() {
        isCounting = true;
        toCount();
    }

    public void setOnTimeListener(TimeListener listener) {
        this.listener = listener;
    }

    public int getTime() {
        return time;
    }

    public interface TimeListener {
        /**
         * Both callbacks run on the Timer's background thread, not the main thread.
         */
        void onTimeChange(int seconds);

        void onTimeEnd();
    }
}

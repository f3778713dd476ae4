/*
 * Second 60-second countdown singleton with the same tick logic as CountUtil. It has its own
 * instance, counting flag, counter and listener, so running one count never changes the other.
 * startCount starts a Timer that fires immediately and then each second on a background thread.
 * Each tick calls the current listener and decrements. At zero it reports the end, resets to 60,
 * clears the flag and cancels the Timer.
 */
package com.torlaro.jiyang.utils;

import java.util.Timer;
import java.util.TimerTask;

public class OtherCounUtil {
    private static OtherCounUtil util;
    //是否在计时
    private boolean isCounting = false;
    private int time = 60;
    private OtherCounUtil.TimeListener listener;

    private OtherCounUtil() {
    }

    /**
     * The instance is created on first call and then reused for the life of the process.
     */
    public static OtherCounUtil getInstance() {
        if (util == null) {
            util = new OtherCounUtil();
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
                TimeListener listener = OtherCounUtil.this.listener;
                // Example: a count started at 60 reports 60 down to 1 over 59 seconds, then ends
                // on the next tick.
                if (time > 0) {
                    if (listener != null) {
                        listener.onTimeChange(time);
                    }
                    time--;
                } else {
                    if (listener != null) {
                        listener.onTimeEnd();
                    }
                    // Restoring 60 lets getTime report a full period before the next start.
                    time = 60;
                    isCounting = false;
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
        // The flag is set before the Timer starts, so isCounting is already true when this
        // returns.
        isCounting = true;
        toCount();
    }

    public void setOnTimeListener(OtherCounUtil.TimeListener listener) {
        this.listener = listener;
    }

    public int getTime() {
        return time;
    }

    public interface TimeListener {
        /**
         * Both callbacks run on the Timer's thread, not the main thread.
         */
        void onTimeChange(int seconds);

        void onTimeEnd();
    }
}

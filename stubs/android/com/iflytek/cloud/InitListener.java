// Stand-in for com.iflytek.cloud.InitListener of the iFlytek speech SDK (no registry serves it).
package com.iflytek.cloud;

/**
 * Told once the speech engine is ready (code 0) or could not start (any other code).
 */
public interface InitListener {

    void onInit(int code);
}

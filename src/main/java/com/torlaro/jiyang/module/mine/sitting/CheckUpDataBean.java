/*
 * Holds the parsed reply of the update-check request: a status code, a message and version details
 * including a download address, filled through the setters and read by SittingActivity.
 */
package com.torlaro.jiyang.module.mine.sitting;

public class CheckUpDataBean {
    /**
     * A value of 0 is what makes SittingActivity offer the download; any other value leads to no
     * dialog at all.
     */
    private int code;
    private String msg;
    private String sversionname;
    /**
     * Passed unchanged as the address of the xUtils GET request that fetches the package file.
     */
    private String versionnurl;
    private String versionrecord;
    private String sversionid;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSversionname() {
        return sversionname;
    }

    public void setSversionname(String sversionname) {
        this.sversionname = sversionname;
    }

    public String getVersionnurl() {
        return versionnurl;
    }

    public void setVersionnurl(String versionnurl) {
        this.versionnurl = versionnurl;
    }

    public String getVersionrecord() {
        return versionrecord;
    }

    public void setVersionrecord(String versionrecord) {
        this.versionrecord = versionrecord;
    }

    public String getSversionid() {
        return sversionid;
    }

    public void setSversionid(String sversionid) {
        this.sversionid = sversionid;
    }
}

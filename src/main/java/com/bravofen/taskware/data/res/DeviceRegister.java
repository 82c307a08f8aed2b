package com.bravofen.taskware.data.res;

import g.n.c.y.o_2;

import java.io.Serializable;

public class DeviceRegister implements Serializable {

    private String code;
    private String deviceSn;
    /**
     * Starts as o_2.b rather than null, so getDate returns that value until setDate replaces it.
     */
    private o_2 date = o_2.b;

    public String getCode() {
        return code;
    }

    public o_2 getDate() {
        return date;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(o_2 date) {
        this.date = date;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}

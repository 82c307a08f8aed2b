package com.bravofen.taskware.data.req;

import g.n.c.y.o_2;

import java.io.Serializable;

public class DeviceRestartedDTO implements Serializable {

    /**
     * Unlike the sibling DTOs, this has no default, so date stays null until assigned.
     */
    public o_2 date;

    public String deviceId;

    public String deviceSn;

    public String branchId;

    public long deviceDate;
}

/*
 * Pairs a request id with a station code, both public strings.
 */
package com.bravofen.taskware.data.res;

public class ReadStationCode {

    public String requestId;
    public String stationCode;

}

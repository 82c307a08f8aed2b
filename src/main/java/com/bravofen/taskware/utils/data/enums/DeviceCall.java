/*
 * Three integer codes, 0 to 2, held in static fields.
 */
package com.bravofen.taskware.utils.data.enums;

public class DeviceCall {
    public static int ANYONE_CALL = 0 ;
    public static int CLOSED_CALL = 1 ;
    public static int LIMITED_CONTACT_CALL = 2 ;
}

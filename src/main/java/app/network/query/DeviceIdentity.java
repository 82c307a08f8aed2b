/*
 * Reads up to two device identifiers from TelephonyManager and keeps them in one shared
 * DeviceIdentity. getInstance fills that shared instance on its first call only. It reads per-slot
 * values through reflection with invokeTelephonyString, trying the getDeviceIdGemini methods first
 * and then the plain getDeviceId methods. isSimReady uses the same reflective lookup to compare a
 * slot's state with SIM_STATE_READY. Any reflection failure surfaces as ReflectionException
 * carrying the method name.
 */
package app.network.query;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import java.lang.reflect.Method;

public class DeviceIdentity {



    /**
     * First-slot identifier; it can end up null if the reflected call returns null.
     */
    public String deviceId;
    /**
     * Second-slot identifier; it stays null unless a slot-1 call returns a value.
     */
    public String secondDeviceId;

    /**
     * Cached result of getInstance; once it is non-null, later calls return it without touching
     * telephony again.
     */
    public static DeviceIdentity instance;

    /**
     * Its message is the name of the method that could not be found or invoked.
     */
    public static class ReflectionException extends Exception {
        public ReflectionException(String methodName) {
            super(methodName);
        }
    }

    /**
     * Invokes methodName(int) with slotID, parses the result's string form as an int and compares
     * it with SIM_STATE_READY. A null result gives false. A missing method, an exception thrown
     * inside the target or a non-numeric result that fails parseInt is printed and rethrown as
     * ReflectionException.
     */
    public static boolean isSimReady(Context context, String methodName, int slotID) throws ReflectionException {

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            // Resolving the runtime class lets getMethod find public methods declared on the
            // concrete subclass, not only those on TelephonyManager.
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method getSimState = telephonyClass.getMethod(methodName, int.class);
            Object result = getSimState.invoke(telephony, slotID);

            if (result != null) {
                return Integer.parseInt(result.toString()) == TelephonyManager.SIM_STATE_READY;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ReflectionException(methodName);
        }

    }

    /**
     * Same reflective lookup as isSimReady, but it returns the result's toString, or null when the
     * call returns null.
     */
    public static String invokeTelephonyString(Context context, String methodName, int slotID) throws ReflectionException {

        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try {
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method m = telephonyClass.getMethod(methodName, int.class);
            Object result = m.invoke(telephony, slotID);

            if (result != null) {
                return result.toString();
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new ReflectionException(methodName);
        }
    }

    /**
     * Without READ_PHONE_STATE on the first call, the instance is still cached with null fields,
     * and later calls never retry.
     */
    public static DeviceIdentity getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdentity();

            final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // This baseline stays in place if neither reflective path succeeds for slot 0.
                instance.deviceId = telephony.getDeviceId();
                instance.secondDeviceId = null;

                try {
                    // If slot 1 throws after slot 0 succeeded, the catch still runs and the plain
                    // getDeviceId pair overwrites both fields.
                    instance.deviceId = invokeTelephonyString(context, "getDeviceIdGemini", 0);

                    instance.secondDeviceId = invokeTelephonyString(context, "getDeviceIdGemini", 1);
                } catch (ReflectionException ex) {
                    ex.printStackTrace();
                    try {
                        instance.deviceId = invokeTelephonyString(context, "getDeviceId", 0);
                        instance.secondDeviceId = invokeTelephonyString(context, "getDeviceId", 1);
                    } catch (ReflectionException ex2) {
                        ex2.printStackTrace();
                    }
                }

                telephony.getSimState();

                try {

                    // Check if the first SIM is ready
                    isSimReady(context, "getSimStateGemini", 0);

                    // Check if the second SIM is ready
                    isSimReady(context, "getSimStateGemini", 1);
                } catch (ReflectionException ex) {
                    ex.printStackTrace();
                    try {

                        // Check if the first SIM is ready
                        isSimReady(context, "getSimState", 0);

                        // Check if the second SIM is ready
                        isSimReady(context, "getSimState", 1);
                    } catch (ReflectionException ex2) {
                        ex2.printStackTrace();
                    }
                }
            }
        }

        return instance;
    }

}

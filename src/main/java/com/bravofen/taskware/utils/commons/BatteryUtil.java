/*
 * Turns a battery-change broadcast Intent into a small serializable value holding a charging flag
 * and a level, then maps that value to a drawable resource. getStatus reads the extras and builds
 * a BatteryStatus, and getStatusIcon takes that status and picks from a charging or plain icon set
 * by level band. BatteryStatus compares by both fields, so two readings with the same flag and
 * level are equal and hash alike.
 */
package com.bravofen.taskware.utils.commons;

import android.content.Intent;
import android.os.BatteryManager;

import com.bravofen.taskware.R;

import java.io.Serializable;
import java.util.Objects;

public final class BatteryUtil {

    public static class BatteryStatus implements Serializable {

        private boolean charging;
        private int level;

        public BatteryStatus(boolean isCharging, int batteryLevel) {
            this.charging = isCharging;
            this.level = batteryLevel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BatteryStatus that = (BatteryStatus) o;
            return charging == that.charging &&
                    level == that.level;
        }

        public int getLevel() {
            return level;
        }

        @Override
        public int hashCode() {
            return Objects.hash(charging, level);
        }

        public boolean isCharging() {
            return charging;
        }
    }

    /**
     * A missing status defaults to -1, which matches neither charging constant, so the reading
     * counts as not charging; a missing level defaults to 0.
     */
    public static BatteryStatus getStatus(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

        // A full battery counts as charging, so it gets the charging icon set.
        boolean isCharging = (
                status == BatteryManager.BATTERY_STATUS_CHARGING ||
                        status == BatteryManager.BATTERY_STATUS_FULL
        );

        return new BatteryStatus(isCharging, level);
    }

    /**
     * Bands are checked from the top with strict bounds: level 85 fails "> 90" and passes "> 80",
     * giving the 90 icon, while levels 0 to 20 give the 20 icon.
     */
    public static int getStatusIcon(BatteryStatus status) {
        if (status.isCharging()) {
            if (status.getLevel() > 90) return R.drawable.ic_battery_charging_full;
            else if (status.getLevel() > 80) return R.drawable.ic_battery_charging_90;
            else if (status.getLevel() > 60) return R.drawable.ic_battery_charging_80;
            else if (status.getLevel() > 50) return R.drawable.ic_battery_charging_60;
            else if (status.getLevel() > 30) return R.drawable.ic_battery_charging_50;
            else if (status.getLevel() > 20) return R.drawable.ic_battery_charging_30;
            else if (status.getLevel() >= 0) return R.drawable.ic_battery_charging_20;
        } else {
            if (status.getLevel() > 90) return R.drawable.ic_battery_full;
            else if (status.getLevel() > 80) return R.drawable.ic_battery_90;
            else if (status.getLevel() > 60) return R.drawable.ic_battery_80;
            else if (status.getLevel() > 50) return R.drawable.ic_battery_60;
            else if (status.getLevel() > 30) return R.drawable.ic_battery_50;
            else if (status.getLevel() > 20) return R.drawable.ic_battery_30;
            else if (status.getLevel() >= 0) return R.drawable.ic_battery_20;
        }
        // Reached only for a negative level, since every level of 0 or more matches one of the
        // branches above.
        return R.drawable.ic_battery_unknown;
    }
}

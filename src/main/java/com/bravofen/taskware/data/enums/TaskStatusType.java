/*
 * Task status badges, each bound only to an icon drawable id; unlike TaskStateType, there is no
 * label id.
 */
package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

public enum TaskStatusType {

    LATE_WORK(R.drawable.ic_24dp_warning_red), //Gecikmiş iş
    IN_PROGRESS(R.drawable.ic_24dp_state_progress), //İşlemde
    PENDING(R.drawable.ic_24dp_state_wait), // Beklemede
    PENDING_CONTROL(R.drawable.ic_24dp_pending_control), //Kontol Bekliyor
    CANCELED(R.drawable.ic_24dp_state_cancel), //İptal edilmiş
    COMPLETED(R.drawable.ic_24dp_state_done); //Tamamlandı

    /**
     * Private with no setter, so each constant's icon stays fixed.
     */
    private int icon;

    TaskStatusType(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}

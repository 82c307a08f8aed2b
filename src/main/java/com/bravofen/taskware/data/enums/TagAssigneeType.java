package com.bravofen.taskware.data.enums;

import java.io.Serializable;

/**
 * Every Java enum is already Serializable, so this adds nothing.
 */
public enum TagAssigneeType implements Serializable {
    /**
     * Çalışana bağlı etiket
     */
    Employee,
    /**
     * Lokasyona bağlı etiket
     */
    Branch;
}

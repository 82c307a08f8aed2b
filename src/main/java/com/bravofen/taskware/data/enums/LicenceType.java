/*
 * Two licence kinds, subscription or product, and the enum is serializable.
 */
package com.bravofen.taskware.data.enums;

import java.io.Serializable;

public enum LicenceType implements Serializable {
    /** Abonelik */
    Subscription,
    /** Ürün */
    Product,
}

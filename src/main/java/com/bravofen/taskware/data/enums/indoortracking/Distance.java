/*
 * Coarse indoor-tracking distance buckets from Near to Far, plus Unknown.
 */
package com.bravofen.taskware.data.enums.indoortracking;

import java.io.Serializable;

public enum Distance implements Serializable {

    Near,
    Middle,
    Far,
    Unknown
}

package com.bravofen.taskware.data.enums;

import com.bravofen.taskware.R;

import java.io.Serializable;

/**
 * Etiketlerin hangi yol ile okutulacağının tanımlandığı enumerator
 */
public enum TagType implements Serializable {
    /**
     * Belirli bir yol seçilmemiş ise
     */
    None(R.string.none),
    /**
     * Qr ile okutulacak etiket ise
     */
    Qr(R.string.qr),
    /**
     * Nfc ile okutulacak etiket ise
     */
    Nfc(R.string.nfc),
    /**
     * Gps ile okutulacak etiket ise
     */
    Gps(R.string.gps),
    /**
     * Wifi ile okutulacak etiket ise
     */
    Wifi(R.string.wifi),
    /**
     * Bluetooth üzerinden okutulacak etiket ise
     */
    Beacon(R.string.beacon);

    /**
     * String resource id for the read method's label. It is public and writable, so a change
     * affects every use of that constant.
     */
    public int name;

    TagType(int nm) {
        this.name = nm;
    }
}

/*
 * Pairs an id with a PttRecordDetail and makes records sortable by that id.
 */
package com.bravofen.taskware.data.res.ptt;

import java.io.Serializable;

public class PttRecord implements Serializable, Comparable<PttRecord> {
    private String id;
    private PttRecordDetail pttRecordDetail;

    /**
     * Orders records by their id strings with String.compareTo, which is lexicographic, so "a10"
     * sorts before "a9"; both ids must be non-null or it throws NullPointerException.
     */
    @Override
    public int compareTo(PttRecord o) {
        int compare = this.id.compareTo(o.id);
        if (compare == 0) compare = id.compareTo(o.id);
        return compare;
    }

    public String getId() {
        return id;
    }

    public PttRecordDetail getPttRecordDetail() {
        return pttRecordDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPttRecordDetail(PttRecordDetail pttRecordDetail) {
        this.pttRecordDetail = pttRecordDetail;
    }
}

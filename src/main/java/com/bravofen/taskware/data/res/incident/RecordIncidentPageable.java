/*
 * Wraps one page of RecordIncident results, with the records in content and the paging details in
 * PageInfo; both are stored and returned as given.
 */
package com.bravofen.taskware.data.res.incident;

import com.bravofen.taskware.data.res.PageInfo;

import java.io.Serializable;
import java.util.List;

public class RecordIncidentPageable
        implements Serializable {

    private List<RecordIncident> content;
    private PageInfo pageInfo;

    public List<RecordIncident> getContent() {
        return content;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setContent(List<RecordIncident> content) {
        this.content = content;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}

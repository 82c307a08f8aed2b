/*
 * Groups one employee with their calendar entries and orders such groups by earliest entry start,
 * so a sorted list puts whoever begins first at the front.
 */
package com.bravofen.taskware.data.res.calendar;

import com.bravofen.taskware.data.res.Employee;

import java.io.Serializable;
import java.util.List;

public class CalendarEmployee 
implements Serializable, Comparable<CalendarEmployee> {

    private Employee employee;
    private List<CalendarItem> calendars;

    @Override
    public int compareTo(final CalendarEmployee obj) {

        long s = this.calendars.get(0).getStartDate().getTime();
        for(CalendarItem c : this.calendars) {
            s = Math.min(s, c.getStartDate().getTime());
        }
        long t = obj.calendars.get(0).getStartDate().getTime();
        for(CalendarItem c : obj.calendars) {
            t = Math.min(t, c.getStartDate().getTime());
        }
        return Long.compare(s, t);
    }

    public Employee getEmployee() {
        return employee;
    }

    public List<CalendarItem> getCalendars() {
        return calendars;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setCalendars(List<CalendarItem> calendars) {
        this.calendars = calendars;
    }
}

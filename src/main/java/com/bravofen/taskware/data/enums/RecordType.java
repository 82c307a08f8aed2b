/*
 * Event kinds recorded during a tour: start, finish, time violation and tag events.
 */
package com.bravofen.taskware.data.enums;

public enum  RecordType {
    TOUR_START, TOUR_FINISH, TOUR_TIME_VIOLATION, TAG_READ, TAG_REMINDER, TAG_SKIPPED, TAG_PROBLEM;
}

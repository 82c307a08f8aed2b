/*
 * Lists the seven kinds of question; each kind except Selection has a criteria field of the same
 * name in TaskQuestion.
 */
package com.bravofen.taskware.data.res.task;

public enum  TaskQuestionType {
    Text,
    Selection,
    DecimalNumber,
    SignedNumber,
    Date,
    Time,
    DateTime
}

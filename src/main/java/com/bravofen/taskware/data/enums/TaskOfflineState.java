/*
 * Kinds of task data an offline record can refer to, from state to questions.
 */
package com.bravofen.taskware.data.enums;

public enum  TaskOfflineState {
    State,
    Comment,
    FailDescription,
    QuestionAnswerMedia,
    Task,
    Question,
    CreateTaskQuestion;
}

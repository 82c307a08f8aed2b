/*
 * Submit handler for a task question answer, with an offline path and an online path chosen by
 * MyTaskDetailFragment.offline. Offline, it copies the static current question into a
 * TaskQuestion2 and checks the required selection, note, photo, video and document, stopping at
 * the first warning. It then marks the question valid, bumps the task sequence and saves the task
 * and question through the channel repository. It refreshes the questions list, closes the
 * activity, merges the answer into a Firestore taskResult document and hands each attachment to
 * the fragment's uploadAttachment with one shared OfflineMediaData. Online, it builds a
 * TaskQuestionDTO and sends it for server validation, and AnswerValidationCallback handles the
 * reply.
 */
package app.mytask.answer;

import com.google.firebase.firestore.SetOptions;
import app.util.StringHelper;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.enums.TaskOfflineState;
import com.bravofen.taskware.data.req.TaskQuestionDTO;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;
import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;
import com.bravofen.taskware.databinding.FragmentMyTaskQuestionsBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.adapters.TaskQuestionAdapter;
import app.auth.SettingsPrefs;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.detail.ui.QuestionsFragment;
import app.mytask.detail.ui.TabCallbackListener;
import app.network.AppRepositories;
import app.network.RestApiClient;
import app.network.query.AppUtils;
import app.repository.firestore.ReferenceFailureListener;
import app.repository.firestore.ReferenceWriteSuccessListener;
import app.task.model.QuestionOption;
import app.task.model.TaskQuestion2;
import app.task.model.TaskQuestionReply;
import app.task.model.TaskRecord;
import app.taskware.util.AppUtil;
import app.ui.picker.DateFormatUtil;

import app.util.StringHelper;


import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

/**
 * Submit handler for the answer tab. It reads and writes the static
 * TaskAnswerTabFragment.currentQuestion and MyTaskDetailFragment.myTaskData, not state held by
 * this instance.
 */
public final class SubmitAnswerClickListener implements View.OnClickListener {
    /**
     * Supplies the host activity (listener), the view binding, string lookups and
     * uploadAttachment; the question data itself comes from the static fields.
     */
    public final TaskAnswerTabFragment fragment;

    public SubmitAnswerClickListener(TaskAnswerTabFragment taskAnswerTabFragment) {
        this.fragment = taskAnswerTabFragment;
    }

    @Override
    public final void onClick(View view) {
        TaskAnswerTabFragment taskAnswerTabFragment = this.fragment;
        // A listener built with a null fragment fails here with NullPointerException on the first
        // click.
        Objects.requireNonNull(taskAnswerTabFragment);
        // When allowAction returns false the click does nothing on either path.
        if (AppUtils.allowAction()) {
            if (MyTaskDetailFragment.offline) {
                // Offline: store the answer locally and in Firestore, then queue its media for upload
                TaskQuestion2 taskQuestion2 = new TaskQuestion2();
                // Every step below dereferences the static currentQuestion, so it must be set
                // before the button is clicked.
                taskQuestion2.questionId = TaskAnswerTabFragment.currentQuestion.getId();
                taskQuestion2.name = TaskAnswerTabFragment.currentQuestion.getName();
                TaskAnswerTabFragment.currentQuestion.isSelectionRequired();
                TaskAnswerTabFragment.currentQuestion.isDocumentRequired();
                TaskAnswerTabFragment.currentQuestion.isPhotoRequired();
                TaskAnswerTabFragment.currentQuestion.isVideoRequired();
                TaskAnswerTabFragment.currentQuestion.isNoteRequired();
                taskQuestion2.taskId = TaskAnswerTabFragment.currentQuestion.getTaskId();
                taskQuestion2.answer = TaskAnswerTabFragment.currentQuestion.getAnswer();
                taskQuestion2.answerSingle = TaskAnswerTabFragment.currentQuestion.getAnswerSingle();
                taskQuestion2.type = TaskAnswerTabFragment.currentQuestion.getType();
                TaskAnswerTabFragment.currentQuestion.getGroupId();
                TaskAnswerTabFragment.currentQuestion.getQuestionIndex();
                TaskAnswerTabFragment.currentQuestion.getGroupIndex();
                TaskAnswerTabFragment.currentQuestion.getGroupName();
                taskQuestion2.selections = TaskAnswerTabFragment.currentQuestion.getSelections();
                taskQuestion2.textCriteria = TaskAnswerTabFragment.currentQuestion.getTextCriteria();
                taskQuestion2.timeCriteria = TaskAnswerTabFragment.currentQuestion.getTimeCriteria();
                taskQuestion2.signedNumberCriteria = TaskAnswerTabFragment.currentQuestion.getSignedNumberCriteria();
                taskQuestion2.decimalNumberCriteria = TaskAnswerTabFragment.currentQuestion.getDecimalNumberCriteria();
                taskQuestion2.dateCriteria = TaskAnswerTabFragment.currentQuestion.getDateCriteria();
                taskQuestion2.datetimeCriteria = TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria();
                // The required selection is checked in one of two ways. A Selection-type question
                // needs answer, and any other type needs answerSingle. For example, a required
                // Selection question with a null answer shows message_selection_required and
                // returns before anything is saved.
                if (ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.isSelectionRequired())) {
                    if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Selection && TaskAnswerTabFragment.currentQuestion.getAnswer() == null) {
                        DialogUtil.showWarning(taskAnswerTabFragment.listener, R.string.message_selection_required);
                        return;
                    } else if (TaskAnswerTabFragment.currentQuestion.getType() != TaskQuestionType.Selection && TaskAnswerTabFragment.currentQuestion.getAnswerSingle() == null) {
                        DialogUtil.showWarning(taskAnswerTabFragment.listener, R.string.message_selection_other_required);
                        return;
                    }
                }
                // A required note is missing when the comment list fails ControlUtil.isNullData.
                // The warning is built from the message__required template with the comment label.
                if (ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.isNoteRequired()) && ControlUtil.isNullData(TaskAnswerTabFragment.currentQuestion.getComments())) {
                    DialogUtil.showWarning(taskAnswerTabFragment.listener, taskAnswerTabFragment.getString(R.string.message__required, taskAnswerTabFragment.getString(R.string.comment)));
                    return;
                }
                // The options are built before the media checks, so a later media warning drops
                // this TaskQuestion2 along with them.
                taskQuestion2.options = new ArrayList<>();
                // One QuestionOption per comment. The listener must be a
                // MyTaskQuestionAnswerActivity, or the cast throws. A null comment list adds no
                // options.
                if (TaskAnswerTabFragment.currentQuestion.getComments() != null) for (TaskQuestionComment comment : TaskAnswerTabFragment.currentQuestion.getComments()) {
                    QuestionOption questionOption = new QuestionOption();
                    questionOption.comment = comment.getComment();
                    Employee employee = new Employee();
                    employee.setId(MyTaskQuestionAnswerActivity.class.cast(taskAnswerTabFragment.listener).employee.getId());
                    employee.setFirstName(MyTaskQuestionAnswerActivity.class.cast(taskAnswerTabFragment.listener).employee.getFirstName());
                    employee.setLastName(MyTaskQuestionAnswerActivity.class.cast(taskAnswerTabFragment.listener).employee.getLastName());
                    TaskQuestion taskQuestion = new TaskQuestion();
                    taskQuestion.setId(TaskAnswerTabFragment.currentQuestion.getId());
                    questionOption.employee = employee;
                    questionOption.taskQuestion = taskQuestion;
                    // In this pattern the quoted T and Z are literal characters, not a zone
                    // offset.
                    questionOption.createdDateTime = DateFormatUtil.formatDatePattern(comment.getCreatedDateTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    taskQuestion2.options.add(questionOption);
                }
                // The media checks run in a fixed order: photo, then video, then document. Only
                // the first missing one is reported, and the else chain means nothing is saved.
                if (ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.isPhotoRequired()) && ControlUtil.isNullData(TaskAnswerTabFragment.currentQuestion.getPhotos())) {
                    DialogUtil.showWarning(taskAnswerTabFragment.listener, taskAnswerTabFragment.getString(R.string.message__required, taskAnswerTabFragment.getString(R.string.photo)));
                } else if (ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.isVideoRequired()) && ControlUtil.isNullData(TaskAnswerTabFragment.currentQuestion.getVideos())) {
                    DialogUtil.showWarning(taskAnswerTabFragment.listener, taskAnswerTabFragment.getString(R.string.message__required, taskAnswerTabFragment.getString(R.string.video)));
                } else if (ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.isDocumentRequired()) && ControlUtil.isNullData(TaskAnswerTabFragment.currentQuestion.getDocuments())) {
                    DialogUtil.showWarning(taskAnswerTabFragment.listener, taskAnswerTabFragment.getString(R.string.message__required, taskAnswerTabFragment.getString(R.string.document)));
                } else {
                    // All checks passed. setValid writes to the shared static question, so other
                    // views reading currentQuestion see it as valid.
                    TaskAnswerTabFragment.currentQuestion.setValid(true);
                    taskAnswerTabFragment.binding.tvAnswerSave.setVisibility(View.GONE);
                    // The sequence is incremented first, and the new value becomes the question's
                    // position. For example, a sequence of 4 becomes 5 and taskQuestion2.position
                    // is 5. A null sequence would throw when unboxed here.
                    MyTaskDetailFragment.myTaskData.setSequence(Integer.valueOf(MyTaskDetailFragment.myTaskData.getSequence().intValue() + 1));
                    taskQuestion2.position = MyTaskDetailFragment.myTaskData.getSequence();
                    TaskRecord taskRecord = new TaskRecord();
                    taskRecord.taskId = taskQuestion2.taskId;
                    // The saved TaskRecord carries only the task id.
                    AppRepositories.instance.channelRepository.saveTask(taskRecord);
                    // questionCallback must be a TabCallbackListener whose fragment binding is
                    // FragmentMyTaskQuestionsBinding, or these casts throw. It is null once the
                    // questions tab is destroyed.
                    if (QuestionsFragment.questionCallback != null) {
                        // The adapter is refreshed so the questions list reflects the question
                        // just marked valid.
                        TaskQuestionAdapter taskQuestionAdapter = (TaskQuestionAdapter) ((TabCallbackListener) QuestionsFragment.questionCallback).fragment.binding.lvQuestion.getAdapter();
                        taskQuestionAdapter.notifyDataSetChanged();
                    }
                    // finish() only asks the activity to close. The rest of this method still
                    // runs, including the Firestore write and the uploads.
                    taskAnswerTabFragment.listener.finish();
                    OfflineMediaData offlineMediaData = new OfflineMediaData();
                    offlineMediaData.setOfflineMedia(new ArrayList<>());
                    // i counts the attachments whose payload passes ControlUtil.isNotNull across
                    // photos, videos and documents. For example, two photos with one payload set,
                    // one video with a payload and no documents give i = 2.
                    int i = 0;
                    // A null photo, video or document list is skipped by these loops.
                    if (TaskAnswerTabFragment.currentQuestion.getPhotos() != null) for (TaskQuestionPhoto photo : TaskAnswerTabFragment.currentQuestion.getPhotos()) {
                        if (ControlUtil.isNotNull(photo.getPhoto())) {
                            i++;
                        }
                    }
                    if (TaskAnswerTabFragment.currentQuestion.getVideos() != null) for (TaskQuestionVideo video : TaskAnswerTabFragment.currentQuestion.getVideos()) {
                        if (ControlUtil.isNotNull(video.getVideo())) {
                            i++;
                        }
                    }
                    if (TaskAnswerTabFragment.currentQuestion.getDocuments() != null) for (TaskQuestionDocument document : TaskAnswerTabFragment.currentQuestion.getDocuments()) {
                        if (ControlUtil.isNotNull(document.getDocument())) {
                            i++;
                        }
                    }
                    // The total is fixed before any upload starts, and the same i is passed to
                    // every uploadAttachment call below.
                    offlineMediaData.setTotalMediaCount(i);
                    // A fresh random id names this record; OfflineMediaUploadListener uses it as
                    // the SettingsPrefs key when it saves progress.
                    offlineMediaData.setId(UUID.randomUUID().toString());
                    // Both ids come from secure prefs. They are reused below as Firestore path
                    // segments and on the media record and reply.
                    taskQuestion2.organizationId = SettingsPrefs.getSecureString("organizationId");
                    taskQuestion2.employeeId = SettingsPrefs.getSecureString("employeeId");
                    AppRepositories appRepositories = AppRepositories.instance;
                    appRepositories.channelRepository.saveTaskQuestion(taskQuestion2);
                    appRepositories.channelRepository.getClass();
                    TaskOfflineState state = TaskOfflineState.QuestionAnswerMedia;
                    // The document name is position, current millis and question id joined by
                    // underscores. For example, position 5 and question id q1 give 5_<millis>_q1.
                    // The millis part gives each submission its own document.
                    String str = taskQuestion2.position + "_" + System.currentTimeMillis() + "_" + taskQuestion2.questionId;
                    // The path is
                    // organization/{org}/employeeTaskOnGoing/{employee}/taskOnGoing/{task}/taskResult/{name}.
                    // The write merges into any existing document and runs asynchronously. The
                    // success and failure listeners both receive taskQuestion2, and this method
                    // does not wait for either.
                    appRepositories.taskDocument().collection("organization").document(SettingsPrefs.getSecureString("organizationId")).collection("employeeTaskOnGoing").document(SettingsPrefs.getSecureString("employeeId")).collection("taskOnGoing").document(taskQuestion2.taskId).collection("taskResult").document(str).set(AppUtil.toMap(taskQuestion2), SetOptions.merge()).addOnSuccessListener(new ReferenceWriteSuccessListener(taskQuestion2)).addOnFailureListener(new ReferenceFailureListener(taskQuestion2));
                    // The media record stores the same document name, sequence, task, question and
                    // ids as the answer, which ties every upload to that result document.
                    offlineMediaData.setDocumentName(str);
                    offlineMediaData.setSequence(taskQuestion2.position);
                    offlineMediaData.setTaskId(taskQuestion2.taskId);
                    offlineMediaData.setTaskQuestionId(taskQuestion2.questionId);
                    offlineMediaData.setEmployeeId(SettingsPrefs.getSecureString("employeeId"));
                    offlineMediaData.setOrganizationId(SettingsPrefs.getSecureString("organizationId"));
                    TaskQuestionReply taskQuestionReply = new TaskQuestionReply();
                    offlineMediaData.getSequence().intValue();
                    // The reply carries the same ids as the offline media entry (see
                    // MenuActivity.syncOfflineMedia).
                    taskQuestionReply.documentName = offlineMediaData.getDocumentName();
                    taskQuestionReply.taskId = taskQuestion2.taskId;
                    taskQuestionReply.taskQuestionId = taskQuestion2.questionId;
                    taskQuestionReply.employeeId = SettingsPrefs.getSecureString("employeeId");
                    taskQuestionReply.organizationId = SettingsPrefs.getSecureString("organizationId");
                    // Uploads start only when at least one attachment has a payload. The loops use
                    // the same order and filter as the counting loops, so the number of calls
                    // equals i.
                    if (i > 0) {
                        if (TaskAnswerTabFragment.currentQuestion.getPhotos() != null) for (TaskQuestionPhoto photo2 : TaskAnswerTabFragment.currentQuestion.getPhotos()) {
                            if (ControlUtil.isNotNull(photo2.getPhoto())) {
                                // Every call shares the one reply and the one OfflineMediaData, so
                                // all attachments of this answer accumulate in a single record.
                                taskAnswerTabFragment.uploadAttachment(photo2.getPhoto(), TaskAttachmentType.Image, i, taskQuestionReply, offlineMediaData);
                            }
                        }
                        if (TaskAnswerTabFragment.currentQuestion.getVideos() != null) for (TaskQuestionVideo video2 : TaskAnswerTabFragment.currentQuestion.getVideos()) {
                            if (ControlUtil.isNotNull(video2.getVideo())) {
                                taskAnswerTabFragment.uploadAttachment(video2.getVideo(), TaskAttachmentType.Video, i, taskQuestionReply, offlineMediaData);
                            }
                        }
                        if (TaskAnswerTabFragment.currentQuestion.getDocuments() != null) for (TaskQuestionDocument document2 : TaskAnswerTabFragment.currentQuestion.getDocuments()) {
                            if (ControlUtil.isNotNull(document2.getDocument())) {
                                taskAnswerTabFragment.uploadAttachment(document2.getDocument(), TaskAttachmentType.Doc, i, taskQuestionReply, offlineMediaData);
                            }
                        }
                    }
                }
            } else {
                // Online path: only the id, name, required flags, task id and answers are copied
                // from the question. The DTO is then sent for server validation rather than stored
                // locally.
                TaskQuestionDTO taskQuestionDTO = new TaskQuestionDTO();
                taskQuestionDTO.setId(TaskAnswerTabFragment.currentQuestion.getId());
                taskQuestionDTO.setName(TaskAnswerTabFragment.currentQuestion.getName());
                taskQuestionDTO.setSelectionRequired(TaskAnswerTabFragment.currentQuestion.isSelectionRequired());
                taskQuestionDTO.setDocumentRequired(TaskAnswerTabFragment.currentQuestion.isDocumentRequired());
                taskQuestionDTO.setPhotoRequired(TaskAnswerTabFragment.currentQuestion.isPhotoRequired());
                taskQuestionDTO.setVideoRequired(TaskAnswerTabFragment.currentQuestion.isVideoRequired());
                taskQuestionDTO.setNoteRequired(TaskAnswerTabFragment.currentQuestion.isNoteRequired());
                taskQuestionDTO.setTask(TaskAnswerTabFragment.currentQuestion.getTaskId());
                taskQuestionDTO.setAnswer(TaskAnswerTabFragment.currentQuestion.getAnswer());
                taskQuestionDTO.setAnswerSingle(TaskAnswerTabFragment.currentQuestion.getAnswerSingle());
                // Each list that is still null on the DTO is replaced by an empty list, so the
                // request carries non-null video, comment, document and photo lists.
                if (taskQuestionDTO.getVideos() == null) {
                    taskQuestionDTO.setVideos(new ArrayList<>());
                }
                if (taskQuestionDTO.getComments() == null) {
                    taskQuestionDTO.setComments(new ArrayList<>());
                }
                if (taskQuestionDTO.getDocuments() == null) {
                    taskQuestionDTO.setDocuments(new ArrayList<>());
                }
                if (taskQuestionDTO.getPhotos() == null) {
                    taskQuestionDTO.setPhotos(new ArrayList<>());
                }
                // A new API client is created on every click, using the host activity as its
                // context.
                RestApiClient apiClient = StringHelper.createApi(taskAnswerTabFragment.listener, "https://task-server.example/");
                String id = taskQuestionDTO.getId();
                AnswerValidationCallback callback = new AnswerValidationCallback(taskAnswerTabFragment);
                // The question id is sent alongside the DTO. enqueue returns at once, and
                // AnswerValidationCallback, bound to this fragment, handles the server's response
                // or failure.
                apiClient.api.validateTaskQuestion(taskQuestionDTO, id).enqueue(callback);
            }
        }
    }
}

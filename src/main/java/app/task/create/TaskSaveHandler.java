/*
 * Validates the task being edited in the create fragment and turns it into a TaskDTO for the
 * server. save runs four checks in order and stops at the first failure with a warning. It then
 * copies plain fields and reduces each linked object to its id. Attachments and questions are sent
 * only for a task without an id. The finished DTO goes to an update call, an incident create call,
 * or the fragment's own saveTask, chosen by the task id and the fragment's taskType.
 */
package app.task.create;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.enums.TaskType;
import com.bravofen.taskware.data.req.TaskQuestionDTO;
import com.bravofen.taskware.data.req.task.TaskAttachmentDTO;
import com.bravofen.taskware.data.req.task.TaskDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionCommentDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionDocumentDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionPhotoDTO;
import com.bravofen.taskware.data.req.task.TaskQuestionVideoDTO;
import com.bravofen.taskware.data.res.Branch;
import com.bravofen.taskware.data.res.Customer;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.Title;
import com.bravofen.taskware.data.res.task.TaskAttachmentsMedia;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.data.res.task.TaskQuestion;
import com.bravofen.taskware.data.res.task.TaskQuestionComment;
import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import java.util.ArrayList;
import java.util.Date;

import app.network.RestApiClient;
import app.ui.picker.DateFormatUtil;
import app.util.StringHelper;

public final class TaskSaveHandler implements TaskCreateFragment.TaskCreateListener {
    /**
     * Source of everything save reads: taskData holds the edited task, listener hosts warnings and
     * API creation, pageSize caps the name length, and taskType picks the create path.
     */
    public final TaskCreateFragment fragment;

    public TaskSaveHandler(TaskCreateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * tryClose is only forwarded to the update callback; the two create paths ignore it.
     */
    @Override
    public final void save(boolean tryClose) {
        TaskCreateFragment fragment = this.fragment;
        // Each check shows a warning on the fragment's listener and returns before any DTO is
        // built or any request is made, so later checks only run once earlier ones pass.
        if (StringUtil.isEmpty(fragment.taskData.getName())) {
            DialogUtil.showWarning(fragment.listener, R.string.message_please_write_task_name);
            return;
        }

        // pageSize is used here as the largest allowed name length. With pageSize 50, a
        // 51-character name is rejected and a 50-character name passes.
        if ((fragment.taskData.getName()).length() > fragment.pageSize) {
            DialogUtil.showWarning(fragment.listener, fragment.getString(R.string.message_max_name_size, fragment.pageSize));
            return;
        }

        // Customers are required. This check also protects the customer loop below, which iterates
        // the list without its own null check.
        if (ControlUtil.isNullData(fragment.taskData.getCustomers())) {
            DialogUtil.showWarning(fragment.listener, R.string.message_customer_required);
            return;
        }
        // Applies only when both dates are set. Comparing millisecond values lets equal dates
        // pass: a start of 2000 and a finish of 1000 is rejected, while 1000 and 1000 is accepted.
        if (fragment.taskData.getEstStartDate() != null && fragment.taskData.getEstFinishDate() != null) {
            Date date1 = fragment.taskData.getEstStartDate();
            Date date2 = fragment.taskData.getEstFinishDate();
            if (date1.getTime() > date2.getTime()) {
                DialogUtil.showWarning(fragment.listener, R.string.message_end_date_after_start_date);
                return;
            }
        }

        TaskDTO taskDTO = new TaskDTO();
        // A null id marks a new task. Through the DTO, this id later chooses update over create,
        // and it also gates the attachment and question copies below.
        taskDTO.setId(fragment.taskData.getId());

        taskDTO.setName(fragment.taskData.getName());

        // The server receives customer ids, not customer objects, so each customer is reduced to
        // its id in list order.
        taskDTO.setCustomerMultiple(new ArrayList<>());
        for (Customer customer : fragment.taskData.getCustomers()) {
            taskDTO.getCustomerMultiple().add(customer.getId());
        }

        taskDTO.setType(fragment.taskData.getType());
        taskDTO.setPriority(fragment.taskData.getPriority());
        taskDTO.setLastState(fragment.taskData.getLastState());
        taskDTO.setNeedChecked(fragment.taskData.isNeedChecked());
        // Optional references are copied as ids only when present. When absent, the matching DTO
        // field is left unset rather than set to an empty value.
        if (fragment.taskData.getFlow() != null) {
            taskDTO.setFlow(fragment.taskData.getFlow().getId());
        }
        if (fragment.taskData.getCategory() != null) {
            taskDTO.setCategory(fragment.taskData.getCategory().getId());
        }
        if (fragment.taskData.getReporter() != null) {
            taskDTO.setReporter(fragment.taskData.getReporter().getId());
        }
        taskDTO.setContinuous(fragment.taskData.isContinuous());
        if (fragment.taskData.getPlace() != null) {
            taskDTO.setPlace(fragment.taskData.getPlace().getId());
        }
        if (fragment.taskData.getEventType() != null) {
            taskDTO.setIncident(fragment.taskData.getEventType().getId());
        }
        // Assigned employees get a list only when the source list exists. This differs from
        // titles, branches and dependencies below, which always get a list, even an empty one.
        if (fragment.taskData.getAssignedEmployees() != null) {
            taskDTO.setAssignedEmployees(new ArrayList<>());
            for (Employee employee : fragment.taskData.getAssignedEmployees()) {
                taskDTO.getAssignedEmployees().add(employee.getId());
            }
        }
        if (fragment.taskData.getAssignedTeam() != null)
            taskDTO.setAssignedTeam(fragment.taskData.getAssignedTeam().getId());
        if (fragment.taskData.getTag() != null) {
            taskDTO.setTag(fragment.taskData.getTag().getId());
        }
        if (fragment.taskData.getCheckedEmployee() != null) {
            taskDTO.setCheckedEmployee(fragment.taskData.getCheckedEmployee().getId());
        }
        if (fragment.taskData.getQuestionForm() != null) {
            taskDTO.setQuestionForm(fragment.taskData.getQuestionForm().getId());
        }

        // Attachments are sent only when creating a task. An update carries none, so existing
        // attachments are not resent.
        if (fragment.taskData.getId() == null) {
            taskDTO.setAttachments(new ArrayList<>());
            for (TaskAttachmentsMedia media : fragment.taskData.getMediaPhoto()) {
                // Media without a server path is skipped, so only items that already have a server
                // link become attachment entries.
                if (media.getPathServer() != null) {
                    TaskAttachmentDTO attachmentDTO = new TaskAttachmentDTO();
                    attachmentDTO.setType(TaskAttachmentType.Image);
                    attachmentDTO.setLink(media.getPathServer());
                    taskDTO.getAttachments().add(attachmentDTO);
                }
            }
            for (TaskAttachmentsMedia media : fragment.taskData.getMediaVideo()) {
                if (media.getPathServer() != null) {
                    TaskAttachmentDTO attachmentDTO = new TaskAttachmentDTO();
                    attachmentDTO.setType(TaskAttachmentType.Video);
                    attachmentDTO.setLink(media.getPathServer());
                    taskDTO.getAttachments().add(attachmentDTO);
                }
            }
            // Sound clips and other media are both tagged Doc. Only photos and videos get their
            // own attachment types.
            for (TaskAttachmentsMedia media : fragment.taskData.getMediaSound()) {
                if (media.getPathServer() != null) {
                    TaskAttachmentDTO attachmentDTO = new TaskAttachmentDTO();
                    attachmentDTO.setType(TaskAttachmentType.Doc);
                    attachmentDTO.setLink(media.getPathServer());
                    taskDTO.getAttachments().add(attachmentDTO);
                }
            }
            for (TaskAttachmentsMedia media : fragment.taskData.getMediaOther()) {
                if (media.getPathServer() != null) {
                    TaskAttachmentDTO attachmentDTO = new TaskAttachmentDTO();
                    attachmentDTO.setType(TaskAttachmentType.Doc);
                    attachmentDTO.setLink(media.getPathServer());
                    taskDTO.getAttachments().add(attachmentDTO);
                }
            }
        }

        // Dates are sent as year-month-day text with no time part. The separate time and duration
        // fields below are copied unchanged, and only when set.
        if (fragment.taskData.getEstStartDate() != null)
            taskDTO.setEstStartDate(DateFormatUtil.formatDatePattern(fragment.taskData.getEstStartDate(), "yyyy-MM-dd"));
        if (fragment.taskData.getEstFinishDate() != null)
            taskDTO.setEstFinishDate(DateFormatUtil.formatDatePattern(fragment.taskData.getEstFinishDate(), "yyyy-MM-dd"));

        if (fragment.taskData.getEstStartTime() != null)
            taskDTO.setEstStartTime(fragment.taskData.getEstStartTime());
        if (fragment.taskData.getEstFinishTime() != null)
            taskDTO.setEstFinishTime(fragment.taskData.getEstFinishTime());
        if (fragment.taskData.getEstDuration() != null)
            taskDTO.setEstDuration(fragment.taskData.getEstDuration());

        if (fragment.taskData.getDescription() != null)
            taskDTO.setDescription(fragment.taskData.getDescription());

        // Titles, branches and dependencies always reach the DTO as non-null lists. They are empty
        // when the task has none, and each entry is the linked object's id.
        taskDTO.setTitles(new ArrayList<>());
        if (fragment.taskData.getTitles() != null) {
            for (Title title : fragment.taskData.getTitles()) {
                taskDTO.getTitles().add(title.getId());
            }
        }
        taskDTO.setBranches(new ArrayList<>());
        if (fragment.taskData.getBranches() != null) {
            for (Branch branch : fragment.taskData.getBranches()) {
                taskDTO.getBranches().add(branch.getId());
            }
        }

        taskDTO.setDependencies(new ArrayList<>());
        if (fragment.taskData.getDependencies() != null) {
            for (TaskData task : fragment.taskData.getDependencies()) {
                taskDTO.getDependencies().add(task.getId());
            }
        }

        // Questions, like attachments, are sent only when creating a task, with their comments,
        // documents, photos and videos nested inside each question.
        if (fragment.taskData.getId() == null) {
            taskDTO.setQuestions(new ArrayList<>());
            if (fragment.taskData.getQuestions() != null) {
                for (TaskQuestion taskQuestion : fragment.taskData.getQuestions()) {
                    TaskQuestionDTO taskQuestionDTO = new TaskQuestionDTO();
                    // Each question is copied field by field. The task and each attachment's
                    // question and employee are reduced to ids, and any of them is skipped when
                    // null.
                    taskQuestionDTO.setId(taskQuestion.getId());
                    if (taskQuestion.getTask() != null) {
                        taskQuestionDTO.setTask(taskQuestion.getTask().getId());
                    }
                    taskQuestionDTO.setName(taskQuestion.getName());
                    taskQuestionDTO.setSelectionRequired(taskQuestion.isSelectionRequired());
                    taskQuestionDTO.setPhotoRequired(taskQuestion.isPhotoRequired());
                    taskQuestionDTO.setDocumentRequired(taskQuestion.isDocumentRequired());
                    taskQuestionDTO.setVideoRequired(taskQuestion.isVideoRequired());
                    taskQuestionDTO.setNoteRequired(taskQuestion.isNoteRequired());

                    taskQuestionDTO.setAnswer(taskQuestion.getAnswer());

                    // The DTO is new, so its lists are expected to be null. Each list is created
                    // before the loop that adds to it, and the same pattern repeats for documents,
                    // photos and videos.
                    if (taskQuestionDTO.getComments() == null) {
                        taskQuestionDTO.setComments(new ArrayList<>());
                    }
                    if (taskQuestion.getComments() != null) {
                        for (TaskQuestionComment comment : taskQuestion.getComments()) {
                            TaskQuestionCommentDTO dto = new TaskQuestionCommentDTO();
                            dto.setId(comment.getId());
                            dto.setComment(comment.getComment());
                            if (comment.getTaskQuestion() != null) {
                                dto.setTaskQuestion(comment.getTaskQuestion().getId());
                            }
                            if (comment.getEmployee() != null) {
                                dto.setEmployee(comment.getEmployee().getId());
                            }
                            taskQuestionDTO.getComments().add(dto);
                        }
                    }

                    if (taskQuestionDTO.getDocuments() == null) {
                        taskQuestionDTO.setDocuments(new ArrayList<>());
                    }
                    if (taskQuestion.getDocuments() != null) {
                        for (TaskQuestionDocument document : taskQuestion.getDocuments()) {
                            TaskQuestionDocumentDTO dto = new TaskQuestionDocumentDTO();
                            dto.setId(document.getId());
                            dto.setDocument(document.getDocument());
                            if (document.getTaskQuestion() != null) {
                                dto.setTaskQuestion(document.getTaskQuestion().getId());
                            }
                            if (document.getEmployee() != null) {
                                dto.setEmployee(document.getEmployee().getId());
                            }
                            taskQuestionDTO.getDocuments().add(dto);
                        }
                    }

                    if (taskQuestionDTO.getPhotos() == null) {
                        taskQuestionDTO.setPhotos(new ArrayList<>());
                    }
                    if (taskQuestion.getPhotos() != null) {
                        for (TaskQuestionPhoto photo : taskQuestion.getPhotos()) {
                            TaskQuestionPhotoDTO dto = new TaskQuestionPhotoDTO();
                            dto.setId(photo.getId());
                            dto.setPhoto(photo.getPhoto());
                            if (photo.getTaskQuestion() != null) {
                                dto.setTaskQuestion(photo.getTaskQuestion().getId());
                            }
                            if (photo.getEmployee() != null) {
                                dto.setEmployee(photo.getEmployee().getId());
                            }
                            taskQuestionDTO.getPhotos().add(dto);
                        }
                    }

                    if (taskQuestionDTO.getVideos() == null) {
                        taskQuestionDTO.setVideos(new ArrayList<>());
                    }
                    if (taskQuestion.getVideos() != null) {
                        for (TaskQuestionVideo video : taskQuestion.getVideos()) {
                            TaskQuestionVideoDTO dto = new TaskQuestionVideoDTO();
                            dto.setId(video.getId());
                            dto.setVideo(video.getVideo());
                            if (video.getTaskQuestion() != null) {
                                dto.setTaskQuestion(video.getTaskQuestion().getId());
                            }
                            if (video.getEmployee() != null) {
                                dto.setEmployee(video.getEmployee().getId());
                            }
                            taskQuestionDTO.getVideos().add(dto);
                        }
                    }

                    taskDTO.getQuestions().add(taskQuestionDTO);
                }
            }
        }

        // Fixtures are always sent as an empty list, for both create and update.
        taskDTO.setFixtures(new ArrayList<>());

        // Three paths follow. A task with an id is updated through the API. A new task of type
        // Issue is created through the single-incident endpoint. Any other new task is handed to
        // the fragment's saveTask.
        if (taskDTO.getId() != null) {
            RestApiClient restApiClient = StringHelper.createApi(fragment.listener, "https://task-server.example/");
            String id = taskDTO.getId();
            // The update callback receives tryClose, so whether to leave the screen after saving
            // is decided only on this path.
            TaskSaveResponseCallback callback = new TaskSaveResponseCallback(fragment, tryClose);
            restApiClient.api.updateTask(taskDTO, id).enqueue(callback);
        } else {
            if (fragment.taskType == TaskType.Issue) {
                RestApiClient restApiClient = StringHelper.createApi(fragment.listener, "https://task-server.example/");
                TaskCreateResponseCallback callback = new TaskCreateResponseCallback(fragment);
                restApiClient.api.createSingleIncidentTask(taskDTO).enqueue(callback);
            } else fragment.saveTask(taskDTO);
        }
    }
}

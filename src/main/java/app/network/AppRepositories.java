/*
 * Holds one instance of each repository in an eagerly created holder that callers reach through
 * the static instance field. It also supplies the two root documents that Firestore paths start
 * from. The battery alarm, demand, device, employee and session repositories call back into
 * instance to get accountDocument or taskDocument and append collections beneath it. Both
 * root-document methods look up the default FirebaseFirestore on every call rather than caching a
 * reference.
 */
package app.network;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.repository.firestore.AlarmRepository;
import app.repository.firestore.BatteryAlarmRepository;
import app.repository.firestore.DemandRepository;
import app.repository.firestore.DeviceRepository;
import app.repository.firestore.EmployeeRepository;
import app.repository.firestore.LocationRepository;
import app.repository.firestore.MessageRepository;
import app.repository.firestore.NotificationRepository;
import app.repository.firestore.PttRepository;
import app.repository.firestore.ProfileRepository;
import app.repository.firestore.RealtimeRepository;
import app.repository.firestore.ReportRepository;
import app.repository.firestore.SessionRepository;
import app.repository.firestore.StationRepository;
import app.repository.firestore.TaskRepository;
import app.repository.firestore.TaskWriter;
import app.repository.firestore.UpdateRepository;


public class AppRepositories {
    /**
     * Created when the class initializes. The constructor is public, so other instances with their
     * own repository objects can still be made, but the repositories shown here always go through
     * this one.
     */
    public static final AppRepositories instance = new AppRepositories();

    public final DeviceRepository deviceRepository;
    public final ReportRepository reportRepository;
    public final RealtimeRepository realtimeRepository;
    public final BatteryAlarmRepository batteryAlarmRepository;
    public final StationRepository stationRepository;
    public final EmployeeRepository employeeRepository;
    public final SessionRepository sessionRepository;
    public final ProfileRepository profileRepository;
    public final LocationRepository locationRepository;
    public final PttRepository pttRepository;
    public final AlarmRepository alarmRepository;
    public final TaskRepository taskRepository;
    public final UpdateRepository updateRepository;
    public final MessageRepository messageRepository;
    public final DemandRepository demandRepository;
    public final NotificationRepository notificationRepository;
    /**
     * The field name differs from its type, TaskWriter; callers use it as channelRepository.
     */
    public final TaskWriter channelRepository;

    /**
     * Builds each repository in turn. The repository classes shown here have only default
     * constructors, so the creation order carries no dependency between them.
     */
    public AppRepositories() {
        deviceRepository = new DeviceRepository();
        reportRepository = new ReportRepository();
        realtimeRepository = new RealtimeRepository();
        batteryAlarmRepository = new BatteryAlarmRepository();
        stationRepository = new StationRepository();
        employeeRepository = new EmployeeRepository();
        sessionRepository = new SessionRepository();
        profileRepository = new ProfileRepository();
        locationRepository = new LocationRepository();
        pttRepository = new PttRepository();
        alarmRepository = new AlarmRepository();
        taskRepository = new TaskRepository();
        updateRepository = new UpdateRepository();
        messageRepository = new MessageRepository();
        demandRepository = new DemandRepository();
        notificationRepository = new NotificationRepository();
        channelRepository  = new TaskWriter();
    }

    /**
     * Root path account/default. Battery alarm levels, session employees, devices and employees
     * live under it, for example account/default/organization/{organizationId}/employee.
     */
    public DocumentReference accountDocument() {
        return FirebaseFirestore.getInstance().collection("account").document("default");
    }

    /**
     * Root path task/default. Demand results and session events are written beneath it, for
     * example task/default/organization/{organizationId}/sessionEvent.
     */
    public DocumentReference taskDocument() {
        return FirebaseFirestore.getInstance().collection("task").document("default");
    }
}

package app.taskware.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TaskAttachmentType;
import com.bravofen.taskware.data.res.Country;
import com.bravofen.taskware.data.res.offline.OfflineMedia;
import com.bravofen.taskware.data.res.offline.OfflineMediaData;
import com.bravofen.taskware.data.res.task.TaskQuestionDocument;
import com.bravofen.taskware.data.res.task.TaskQuestionPhoto;
import com.bravofen.taskware.data.res.task.TaskQuestionVideo;
import com.google.android.material.chip.Chip;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.auth.SettingsPrefs;
import app.calendar.CalendarDay;
import app.calendar.model.CalendarDayState;
import app.graphql.GraphQLQueries;
import app.network.AppRepositories;
import app.network.query.AppUpdateDialogListener;
import app.network.query.AppUpdateResultListener;
import app.network.query.AppUtils;
import app.network.query.InstallStateListener;
import app.task.model.TaskQuestionReply;

/**
 * Static helpers shared across the app, written from their call sites.
 */
public final class AppUtil {

    /** The in-app update type in use (AppUpdateType: 0 flexible, 1 immediate). */
    public static int flagValue = AppUpdateType.FLEXIBLE;

    /** The in-app update manager set by initTransport. */
    public static AppUpdateManager transport;

    /** What the app writes dates as, and the first pattern it reads them with. */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /** The patterns dates are read with, besides epoch millis and Firestore timestamps. */
    private static final String[] DATE_FORMATS = {
            DATE_FORMAT,
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "dd-MM-yyyy HH:mm",
            "dd-MM-yyyy",
            "dd.MM.yyyy HH:mm",
            "dd.MM.yyyy",
            "MMM d, yyyy h:mm:ss a"
    };

    private static final String NOTIFICATION_CHANNEL_ID = "taskware_service";

    /** ISO country code and phone code pairs for the country pickers. */
    private static final String PHONE_CODES = "AF:93,AL:355,DZ:213,AD:376,AO:244,AR:54,AM:374,AU:61,AT:43,AZ:994,"
            + "BH:973,BD:880,BY:375,BE:32,BZ:501,BJ:229,BT:975,BO:591,BA:387,BW:267,BR:55,BN:673,BG:359,BF:226,"
            + "BI:257,KH:855,CM:237,CA:1,CV:238,CF:236,TD:235,CL:56,CN:86,CO:57,KM:269,CG:242,CD:243,CR:506,"
            + "CI:225,HR:385,CU:53,CY:357,CZ:420,DK:45,DJ:253,DO:1,EC:593,EG:20,SV:503,GQ:240,ER:291,EE:372,"
            + "ET:251,FI:358,FR:33,GA:241,GM:220,GE:995,DE:49,GH:233,GR:30,GT:502,GN:224,GW:245,GY:592,HT:509,"
            + "HN:504,HK:852,HU:36,IS:354,IN:91,ID:62,IR:98,IQ:964,IE:353,IL:972,IT:39,JM:1,JP:81,JO:962,KZ:7,"
            + "KE:254,KW:965,KG:996,LA:856,LV:371,LB:961,LS:266,LR:231,LY:218,LI:423,LT:370,LU:352,MO:853,"
            + "MK:389,MG:261,MW:265,MY:60,MV:960,ML:223,MT:356,MR:222,MU:230,MX:52,MD:373,MC:377,MN:976,ME:382,"
            + "MA:212,MZ:258,MM:95,NA:264,NP:977,NL:31,NZ:64,NI:505,NE:227,NG:234,KP:850,NO:47,OM:968,PK:92,"
            + "PS:970,PA:507,PG:675,PY:595,PE:51,PH:63,PL:48,PT:351,QA:974,RO:40,RU:7,RW:250,SA:966,SN:221,"
            + "RS:381,SC:248,SL:232,SG:65,SK:421,SI:386,SO:252,ZA:27,KR:82,SS:211,ES:34,LK:94,SD:249,SR:597,"
            + "SZ:268,SE:46,CH:41,SY:963,TW:886,TJ:992,TZ:255,TH:66,TG:228,TN:216,TR:90,TM:993,UG:256,UA:380,"
            + "AE:971,GB:44,US:1,UY:598,UZ:998,VE:58,VN:84,YE:967,ZM:260,ZW:263";

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) ->
                    new JsonPrimitive(new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(date)))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> parseDate(json))
            .create();

    private static List<Country> countries;

    private AppUtil() {
    }

    /** The branches of the organization (filterBranches). */
    public static String branchesQuery() {
        return GraphQLQueries.branchesQuery();
    }

    /** The titles of the organization (filterTitles). */
    public static String buildFilterTitlesQuery() {
        return GraphQLQueries.titlesQuery();
    }

    /** Whether a click may go on now (not a double click). */
    public static boolean canClick() {
        return AppUtils.allowAction();
    }

    /** Sets the calendar to the start of its day. */
    public static void clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The location as a Firestore point, or null without a location. */
    public static GeoPoint convertLocation(Location location) {
        return toLatLng(location);
    }

    /** Copies the file's bytes into target, replacing what target held. */
    public static void copyFile(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A chip with a close icon, for a value the user may remove. */
    public static Chip createChip(Context context, String text) {
        Chip chip = new Chip(context);
        chip.setText(text);
        chip.setCloseIconVisible(true);
        chip.setClickable(true);
        chip.setCheckable(false);
        return chip;
    }

    /** The notification a foreground service shows while it runs. */
    public static Notification createForegroundNotification(Context context, int iconResource, String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(iconResource)
                .setContentTitle(title)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }

    /** A new file in the image directory for a picture. */
    public static File createImageFile(Context context) {
        return newFile(getImageDir(), "IMG_", ".jpg");
    }

    /** A new file with the given extension (".pdf") in the directory of other files. */
    public static File createOtherFile(String extension) {
        return newFile(getOtherDir(), "DOC_", extension);
    }

    /** A chip without a close icon that the user can't change. */
    public static Chip createReadOnlyChip(Context context, String text) {
        Chip chip = new Chip(context);
        chip.setText(text);
        chip.setCloseIconVisible(false);
        chip.setClickable(false);
        chip.setCheckable(false);
        return chip;
    }

    /** The reporter's chip: shown, but not removable. */
    public static Chip createReporterChip(Context context, String text) {
        return createReadOnlyChip(context, text);
    }

    /** A chip with a close icon, for a selected filter or value. */
    public static Chip createSelectableChip(Context context, String text) {
        return createChip(context, text);
    }

    /** A new file in the sound directory for a recording. */
    public static File createSoundFile(Context context) {
        return newFile(getDir(Environment.DIRECTORY_MUSIC), "SND_", ".mp3");
    }

    /** A new file in the image directory for a thumbnail. */
    public static File createThumbnailFile(Context context) {
        return newFile(getImageDir(), "THUMB_", ".jpg");
    }

    /** A new file in the video directory for a video. */
    public static File createVideoFile(Context context) {
        return newFile(getVideoDir(), "VID_", ".mp4");
    }

    /** Converts an object (a JsonElement, a map or a bean) to the given class through JSON. */
    public static <T> T fromJsonObject(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        return GSON.fromJson(toJsonTree(source), type);
    }

    /** Reads JSON text as the given type. */
    public static <T> T fromJsonString(String json, Type type) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /** Reads a JSON element (often a list) as the given type. */
    public static <T> T fromJsonType(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** Reads a JSON element, or a map, as the given type, with the dates in any of the app's formats. */
    public static <T> T fromJsonWithDateFormats(Object json, Type type) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(toJsonTree(json), type);
    }

    /** Reads a Firestore document's data as the given class. */
    public static <T> T fromMap(Map<String, Object> data, Class<T> type) {
        if (data == null) {
            return null;
        }
        return GSON.fromJson(toJsonTree(data), type);
    }

    /** The countries of the phone code picker, sorted by name. */
    public static List<Country> getCountries(Context context) {
        return loadCountries(context);
    }

    /** Where pictures are stored. */
    public static File getImageDir() {
        return getDir(Environment.DIRECTORY_PICTURES);
    }

    /** The last known fix of the device, or null. */
    public static Coordinates getLastLocation() {
        LocationManager manager = (LocationManager) AppConfig.instance.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                return null;
            }
        }
        return best == null ? null : new Coordinates(best.getLatitude(), best.getLongitude());
    }

    /** The mime type of the file by its extension. */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (TextUtils.isEmpty(extension) && path != null && path.lastIndexOf('.') >= 0) {
            extension = path.substring(path.lastIndexOf('.') + 1);
        }
        extension = extension == null ? "" : extension.toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type != null) {
            return type;
        }
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default:
                return "application/octet-stream";
        }
    }

    /** Where files other than pictures, videos and sounds are stored. */
    public static File getOtherDir() {
        return getDir(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * A file path for the uri: a file uri's own path, the media store's path of a content uri, or
     * else a copy of the content in the directory of other files.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.getString(column) != null && new File(cursor.getString(column)).exists()) {
                    return cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            // Not a media store uri: the content is copied below.
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (column >= 0) {
                    name = cursor.getString(column);
                }
            }
        } catch (RuntimeException e) {
            // No display name: the copy gets a made-up one.
        }
        String extension = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        File copy = createOtherFile(extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return copy.getPath();
    }

    /** Today at 00:00. */
    public static Calendar getStartOfToday() {
        Calendar today = Calendar.getInstance();
        clearTimeOfDay(today);
        return today;
    }

    /** Where videos are stored. */
    public static File getVideoDir() {
        return getDir(Environment.DIRECTORY_MOVIES);
    }

    /** Sets up the in-app update manager; an optional update is flexible, a mandatory one immediate. */
    public static void initTransport(Activity activity, boolean optional) {
        transport = AppUpdateManagerFactory.create(activity);
        flagValue = optional ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        if (optional) {
            transport.registerListener(new InstallStateListener(activity));
        }
    }

    /** Whether the GPS provider is on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Whether the two locations are at most radius meters apart. */
    public static boolean isWithinDistance(Location first, Location second, int radius) {
        return first != null && second != null && first.distanceTo(second) <= radius;
    }

    public static boolean isWithinRadius(Location first, Location second, int radius) {
        return isWithinDistance(first, second, radius);
    }

    /** The countries with their phone codes, named in the device language and sorted by name. */
    public static synchronized List<Country> loadCountries(Context context) {
        if (countries == null) {
            List<Country> list = new ArrayList<>();
            for (String pair : PHONE_CODES.split(",")) {
                String[] parts = pair.split(":");
                Country country = new Country();
                country.setIso(parts[0]);
                country.setPhoneCode(parts[1]);
                country.setName(new Locale("", parts[0]).getDisplayCountry());
                list.add(country);
            }
            Collections.sort(list, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            countries = Collections.unmodifiableList(list);
        }
        return countries;
    }

    /** Asks the user to turn the location on. */
    public static void requestLocationUpdates(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Checks for an app update and starts its flow when one is available. */
    public static void requestReviewFlow(Activity activity) {
        if (transport == null) {
            initTransport(activity, flagValue == AppUpdateType.FLEXIBLE);
        }
        transport.getAppUpdateInfo().addOnSuccessListener(new AppUpdateResultListener(activity));
    }

    /** On resume: offers to install a downloaded flexible update, and resumes or starts the update flow. */
    public static void requestReviewFlowOnResume(Activity activity) {
        if (transport == null) {
            initTransport(activity, flagValue == AppUpdateType.FLEXIBLE);
        }
        transport.getAppUpdateInfo().addOnSuccessListener(new AppUpdateDialogListener(activity));
        transport.getAppUpdateInfo().addOnSuccessListener(new AppUpdateResultListener(activity));
    }

    /** The text itself; throws when it is null or empty. */
    public static String requireNonEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /**
     * Adds an offline answer's uploaded file to the reply. Once all totalMediaCount files of the
     * answer are in, writes their links into the answer's result document and forgets the saved
     * offline data dataId.
     */
    public static void saveUploadedAttachment(Uri url, TaskAttachmentType type, TaskQuestionReply reply, int totalMediaCount, String dataId) {
        synchronized (reply) {
            if (reply.photos == null) {
                reply.photos = new ArrayList<>();
            }
            if (reply.videos == null) {
                reply.videos = new ArrayList<>();
            }
            if (reply.documents == null) {
                reply.documents = new ArrayList<>();
            }
            String link = url.toString();
            if (type == TaskAttachmentType.Image) {
                TaskQuestionPhoto photo = new TaskQuestionPhoto();
                photo.setPhoto(link);
                reply.photos.add(photo);
            } else if (type == TaskAttachmentType.Video) {
                TaskQuestionVideo video = new TaskQuestionVideo();
                video.setVideo(link);
                reply.videos.add(video);
            } else {
                TaskQuestionDocument document = new TaskQuestionDocument();
                document.setDocument(link);
                reply.documents.add(document);
            }
            if (reply.photos.size() + reply.videos.size() + reply.documents.size() < totalMediaCount) {
                return;
            }
            Map<String, Object> media = new HashMap<>();
            media.put("photos", toList(reply.photos));
            media.put("videos", toList(reply.videos));
            media.put("documents", toList(reply.documents));
            AppRepositories.instance.taskDocument()
                    .collection("organization").document(reply.organizationId)
                    .collection("employeeTaskOnGoing").document(reply.employeeId)
                    .collection("taskOnGoing").document(reply.taskId)
                    .collection("taskResult").document(reply.documentName)
                    .set(media, SetOptions.merge());
            Set<String> ids = SettingsPrefs.getStringSet("OFFLINE_MEDIA_ID");
            Set<String> remaining = ids == null ? new HashSet<>() : new HashSet<>(ids);
            remaining.remove(dataId);
            SettingsPrefs.prefs.edit().putStringSet("OFFLINE_MEDIA_ID", remaining).remove(dataId).apply();
        }
    }

    /** Shows the task's failure as an error dialog. */
    public static void showErrorDialog(Activity activity, Exception exception) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_task)
                .setTitle(R.string.error)
                .setMessage(exception != null ? exception.getMessage() : null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Shows a failed Firestore query as an error dialog. */
    public static void showFirestoreError(Activity activity, Exception exception) {
        showErrorDialog(activity, exception);
    }

    /** Takes a started service out of the foreground and removes its notification. */
    public static void stopForegroundCompat(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
    }

    /** Sets the text color, style and background of a calendar day label. */
    public static void styleTextView(TextView textView, int color, int typeface, int backgroundResource) {
        textView.setTypeface(null, typeface);
        textView.setTextColor(color);
        textView.setBackgroundResource(backgroundResource);
    }

    /** Selected look of a calendar day label: the selection colour behind the label text. */
    public static void applyDayCircleStyle(TextView dayLabel, CalendarDayState settings) {
        styleTextView(dayLabel, settings.selectionLabelColor, Typeface.BOLD, R.drawable.background_transparent);
        dayLabel.setBackgroundColor(settings.selectionColor);
    }

    /** True when one of the calendar's event days falls on the day. */
    public static boolean isEventDay(Calendar day, CalendarDayState settings) {
        if (settings.eventDays != null) {
            for (CalendarDay eventDay : settings.eventDays) {
                if (eventDay.date.equals(day)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Normal look of a day label of the shown month; today is bold in its own colour. */
    public static void styleCalendarDay(Calendar day, Calendar today, TextView dayLabel, CalendarDayState settings) {
        if (day.equals(today)) {
            styleTextView(dayLabel, settings.todayLabelColor, Typeface.BOLD, R.drawable.background_transparent);
        } else {
            styleTextView(dayLabel, settings.daysLabelsColor, Typeface.NORMAL, R.drawable.background_transparent);
        }
    }

    /** The object as JSON text. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The location as a Firestore point, or null without a location. */
    public static GeoPoint toLatLng(Location location) {
        return location == null ? null : new GeoPoint(location.getLatitude(), location.getLongitude());
    }

    /** The object's fields as a map, as Firestore stores them. */
    public static Map<String, Object> toMap(Object object) {
        return GSON.fromJson(GSON.toJsonTree(object), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    /** Saves the uploaded file's link into the offline media data, and the data under its id. */
    public static void updateOfflineMediaPath(Uri url, OfflineMedia media, OfflineMediaData mediaData) {
        media.setFirestoreServerPath(url.toString());
        List<OfflineMedia> list = mediaData.getOfflineMedia();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == media || (media.getId() != null && media.getId().equals(list.get(i).getId()))) {
                    list.set(i, media);
                }
            }
        }
        SettingsPrefs.putString(mediaData.getId(), GSON.toJson(mediaData));
    }

    private static File getDir(String type) {
        File base = AppConfig.instance.getExternalFilesDir(type);
        if (base == null) {
            base = new File(AppConfig.instance.getFilesDir(), type);
        }
        if (!base.exists()) {
            base.mkdirs();
        }
        return base;
    }

    private static File newFile(File dir, String prefix, String extension) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ROOT).format(new Date());
        return new File(dir, prefix + stamp + (extension == null ? "" : extension));
    }

    private static Date parseDate(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            // A Firestore timestamp: {seconds, nanoseconds}.
            JsonObject object = json.getAsJsonObject();
            if (object.has("seconds")) {
                long seconds = object.get("seconds").getAsLong();
                long nanos = object.has("nanoseconds") ? object.get("nanoseconds").getAsLong() : 0;
                return new Date(seconds * 1000 + nanos / 1000000);
            }
            throw new JsonParseException("Not a date: " + json);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ROOT);
                parser.setLenient(false);
                return parser.parse(text);
            } catch (ParseException | IllegalArgumentException e) {
                // Try the next format.
            }
        }
        try {
            return new Date(Long.parseLong(text));
        } catch (NumberFormatException e) {
            throw new JsonParseException("Unparseable date: " + text);
        }
    }

    private static List<Object> toList(List<?> items) {
        return GSON.fromJson(GSON.toJsonTree(items), new TypeToken<List<Object>>() {
        }.getType());
    }

    private static JsonElement toJsonTree(Object source) {
        return source instanceof JsonElement ? (JsonElement) source : GSON.toJsonTree(source);
    }

    /** A latitude and longitude pair. */
    public static final class Coordinates {
        public final double latitude;
        public final double longitude;

        public Coordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}

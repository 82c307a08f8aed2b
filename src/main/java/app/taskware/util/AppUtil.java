package app.taskware.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.Country;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared across the app, written from their call sites.
 */
public final class AppUtil {

    /**
     * ISO 3166 country code and international calling code of each country the phone number
     * picker offers, "iso:code" comma separated.
     */
    private static final String COUNTRY_CODES = "af:93,al:355,dz:213,ad:376,ao:244,ar:54,am:374,au:61,at:43,az:994,"
            + "bh:973,bd:880,by:375,be:32,bz:501,bj:229,bt:975,bo:591,ba:387,bw:267,br:55,bn:673,bg:359,bf:226,"
            + "bi:257,kh:855,cm:237,ca:1,cv:238,cf:236,td:235,cl:56,cn:86,co:57,km:269,cg:242,cd:243,cr:506,"
            + "hr:385,cu:53,cy:357,cz:420,dk:45,dj:253,do:1,ec:593,eg:20,sv:503,gq:240,er:291,ee:372,et:251,"
            + "fj:679,fi:358,fr:33,ga:241,gm:220,ge:995,de:49,gh:233,gr:30,gt:502,gn:224,gw:245,gy:592,ht:509,"
            + "hn:504,hk:852,hu:36,is:354,in:91,id:62,ir:98,iq:964,ie:353,il:972,it:39,ci:225,jm:1,jp:81,"
            + "jo:962,kz:7,ke:254,kw:965,kg:996,la:856,lv:371,lb:961,ls:266,lr:231,ly:218,li:423,lt:370,lu:352,"
            + "mo:853,mk:389,mg:261,mw:265,my:60,mv:960,ml:223,mt:356,mr:222,mu:230,mx:52,md:373,mc:377,mn:976,"
            + "me:382,ma:212,mz:258,mm:95,na:264,np:977,nl:31,nz:64,ni:505,ne:227,ng:234,kp:850,no:47,om:968,"
            + "pk:92,ps:970,pa:507,pg:675,py:595,pe:51,ph:63,pl:48,pt:351,pr:1,qa:974,ro:40,ru:7,rw:250,"
            + "sa:966,sn:221,rs:381,sc:248,sl:232,sg:65,sk:421,si:386,so:252,za:27,kr:82,ss:211,es:34,lk:94,"
            + "sd:249,sr:597,sz:268,se:46,ch:41,sy:963,tw:886,tj:992,tz:255,th:66,tg:228,tt:1,tn:216,tr:90,"
            + "tm:993,ug:256,ua:380,ae:971,gb:44,us:1,uy:598,uz:998,ve:58,vn:84,ye:967,zm:260,zw:263";

    private static AppUpdateManager appUpdateManager;
    private static int appUpdateType = AppUpdateType.IMMEDIATE;

    private AppUtil() {
    }

    /**
     * A photo file under the image directory, named by the current time; null when it cannot be
     * created.
     */
    public static File createImageFile(Context context) {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(new Date());
        try {
            return File.createTempFile(name, ".jpg", getImageDir());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The ongoing notification a foreground service shows, on its own channel.
     */
    public static Notification createForegroundNotification(Context context, int icon, String text) {
        String channelId = context.getPackageName() + ".service";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .build();
    }

    /**
     * Maps a JSON text onto the given class.
     */
    public static <T> T fromJsonString(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Maps a document's fields onto the given class through their JSON form; null for null data.
     */
    public static <T> T fromMap(Map<String, Object> data, Class<T> type) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }

    /**
     * The same list, in the same order, as loadCountries.
     */
    public static List<Country> getCountries(Context context) {
        return loadCountries(context);
    }

    /**
     * Directory for photos, created when missing.
     */
    public static File getImageDir() {
        File dir = new File(AppConfig.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images");
        dir.mkdirs();
        return dir;
    }

    /**
     * Keeps the update manager and the update type for the review flows: flexible for an optional
     * update, immediate for a mandatory one.
     */
    public static void initTransport(Activity activity, boolean optional) {
        appUpdateManager = AppUpdateManagerFactory.create(activity.getApplicationContext());
        appUpdateType = optional ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
    }

    /**
     * Countries with their calling codes, named in the device language, sorted by name.
     */
    public static List<Country> loadCountries(Context context) {
        List<Country> countries = new ArrayList<>();
        for (String entry : COUNTRY_CODES.split(",")) {
            String[] parts = entry.split(":");
            Country country = new Country();
            country.setIso(parts[0]);
            country.setPhoneCode(parts[1]);
            country.setName(new Locale("", parts[0]).getDisplayCountry());
            countries.add(country);
        }
        countries.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return countries;
    }

    /**
     * Starts the Play update flow, with request code 1100, when an update of the kept type is
     * available.
     */
    public static void requestReviewFlow(Activity activity) {
        if (appUpdateManager == null) {
            initTransport(activity, false);
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(appUpdateType)) {
                startUpdateFlow(activity, info);
            }
        });
    }

    /**
     * Resumes an update the user already started and left, or offers one that is available.
     */
    public static void requestReviewFlowOnResume(Activity activity) {
        if (appUpdateManager == null) {
            initTransport(activity, false);
        }
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    || (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(appUpdateType))) {
                startUpdateFlow(activity, info);
            }
        });
    }

    /**
     * Shows the failure of a Firebase read or write.
     */
    public static void showErrorDialog(Activity activity, Exception e) {
        DialogUtil.showError(activity, e == null ? activity.getString(R.string.error) : String.valueOf(e.getMessage()));
    }

    private static void startUpdateFlow(Activity activity, AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, appUpdateType, activity, 1100);
        } catch (IntentSender.SendIntentException e) {
            e.getMessage();
        }
    }

    public static void stopForegroundCompat(Service service) {
        service.stopForeground(true);
    }
}

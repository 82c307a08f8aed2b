/*
 * Keeps one Firestore snapshot listener on a branch's configTask collection while a foreground
 * service runs. Each start re-posts the foreground notification and calls listenBranchConfig. That
 * call removes the previous registration and, when the organization, customer and branch ids are
 * all stored, listens to at most one configTask document through BranchConfigListener. onDestroy
 * removes the listener and clears the static field.
 */
package com.bravofen.taskware.service;

import com.bravofen.taskware.data.res.Configuration;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bravofen.taskware.R;
import com.google.firebase.firestore.ListenerRegistration;

import app.network.AppRepositories;
import app.taskware.util.AppUtil;
import app.service.listener.BranchConfigListener;
import app.auth.SettingsPrefs;

public class BranchConfigService extends Service {

    /**
     * Static so listenBranchConfig can be called without an instance and still replace the current
     * registration.
     */
    public static ListenerRegistration branchConfigListener;
    public static ConfigCallback callback;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        getClass().getSimpleName();
        Notification notification = AppUtil.createForegroundNotification(this, R.drawable.ic_notification_task, getString(R.string.task_service));
        startForeground(1, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Notification notification = AppUtil.createForegroundNotification(this, R.drawable.ic_notification_task, getString(R.string.task_service));
        startForeground(1, notification);

        listenBranchConfig();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        AppUtil.stopForegroundCompat(this);

        if (branchConfigListener != null) {
            branchConfigListener.remove();
            branchConfigListener = null;
        }
        super.onDestroy();
    }

    /**
     * Returns early with no new listener when any of the three ids is missing; limit(1) keeps each
     * snapshot to a single document.
     */
    public static void listenBranchConfig() {

        if (branchConfigListener != null)
            branchConfigListener.remove();

        String organizationId = SettingsPrefs.getSecureString("organizationId");
        if (organizationId == null)
            return;

        String customerId = SettingsPrefs.getSecureString("customerId");
        if (customerId == null)
            return;

        String branchId = SettingsPrefs.getSecureString("branchId");
        if (branchId == null)
            return;

        AppRepositories repositories = AppRepositories.instance;
        branchConfigListener = repositories.accountDocument().collection("organization").document(organizationId)
                .collection("customer").document(customerId).collection("branch").document(branchId)
                .collection("configTask").limit(1L).addSnapshotListener(BranchConfigListener.INSTANCE);
    }

    /**
     * Receives a Configuration; the static callback field holds one implementation.
     */
    public interface ConfigCallback {
        void onConfiguration(Configuration configuration);
    }
}

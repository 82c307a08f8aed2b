/*
 * Base for the app's activities, typed by the ViewBinding class each subclass names. onCreate
 * locks portrait, keeps the screen on and inflates that binding by reflection. It then runs the
 * hooks initArguments, initToolbar, setupListeners, initComponents and onViewReady in that order,
 * forwards any pending notification and acts on the stored update type. showLottieLoading and
 * hideLoading share loadingView, container, bottomContainer and statusText to show one looping
 * overlay at a time. The two connection listeners are created at the end of onCreate, registered
 * in onStart and removed in onStop.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.BootActivity;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.res.release.UpdateType;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.service.FirebaseCloudService;
import app.network.AppRepositories;
import app.taskware.util.AppUtil;
import app.ui.components.SelectionHandler;
import app.auth.SettingsPrefs;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Calendar;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * When true, back with an empty back stack, or after both pop attempts throw, exits through
     * ExitHandler; when false, back then does nothing.
     */
    public final boolean exitOnBack;

    /**
     * Set in onCreate from the subclass's type argument; stays null if the reflective inflate
     * fails.
     */
    public T binding;
    /**
     * Non-null only while the overlay is showing, which is what stops showLottieLoading from
     * adding a second animation.
     */
    public LottieAnimationView loadingView;
    /**
     * Not assigned here; container, bottomContainer and statusText must be set before
     * showLottieLoading or hideLoading, which use them without null checks.
     */
    public FrameLayout container;
    public LinearLayout bottomContainer;
    public boolean isFirstLaunch;
    public TextView statusText;
    public boolean remoteFlag;

    /**
     * Created once in onCreate and registered with the realtime repository only between onStart
     * and onStop, so the same instances are added and removed.
     */
    public SelectionHandler connectivityListener;
    public SelectionHandler statusListener;

    public BaseActivity(boolean exitOnBack) {
        this.exitOnBack = exitOnBack;
    }

    public Fragment getContainerFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Receives the saved instance state bundle, which is null on first creation, not the launch
     * Intent's extras; it runs before the binding exists.
     */
    public void initArguments(Bundle bundle) {}

    /**
     * Can run with no overlay showing; it then only clears container and hides bottomContainer.
     * Nulling loadingView lets the next showLottieLoading build a new animation, and
     * removeAllViews drops every child of container, not just the animation.
     */
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.cancelAnimation();
            loadingView.clearAnimation();
            loadingView = null;
        }
        container.removeAllViews();
        bottomContainer.setVisibility(View.GONE);
    }

    public void initComponents() {}

    public void setupListeners() {}

    public FragmentTransaction beginTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * Replaces the fragment in R.id.fragment_container without a back stack entry, tagged with its
     * simple class name. If commit throws, such as after state is saved, the same replace is
     * committed with state loss allowed.
     */
    public void addFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            ft.commit();
        } catch (Exception ignore) {
            FragmentTransaction ft = beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Same as addFragment but records a back stack entry, so onBackPressed can pop back to the
     * previous fragment.
     */
    public void replaceFragment(Fragment fragment) {
        try {
            FragmentTransaction ft = beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception ignore) {
            FragmentTransaction ft = beginTransaction();
            ft.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
        }
    }

    public void onViewReady() {}

    /**
     * Called when the connection flag changes; remoteFlag holds the new value.
     */
    public void applyRemoteFlag() {}

    public void initToolbar() {}

    public void showLoading() {
        showLottieLoading(getString(R.string.wait_while_loading), "loading_ex.json");
    }

    /**
     * Returns at once while an overlay is already showing. setRepeatCount(-1) loops the animation
     * until hideLoading cancels it; the animation name is loaded from the app's assets, e.g.
     * loading_ex.json from showLoading.
     */
    public void showLottieLoading(String message, String animation) {
        if (loadingView != null) return;
        statusText.setText(message);
        loadingView = new LottieAnimationView(getApplicationContext());
        loadingView.setAnimation(animation);
        loadingView.setRepeatCount(-1);
        loadingView.playAnimation();
        container.addView(loadingView);
        bottomContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the whole task so the started activity becomes its root, then finishes this one; the
     * passed Intent is changed in place.
     */
    public void restartWithIntent(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Never calls super, so the default back handling does not run. popBackStack(null, 0) pops
     * only the top entry; POP_BACK_STACK_INCLUSIVE with a null name pops every entry.
     */
    @Override
    public void onBackPressed() {
        // Only runs when the back stack has entries. Each fallback runs only if the previous call threw, and
        // exit happens only when both throw.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            try {
                getSupportFragmentManager().popBackStack(null, 0);
            } catch (Exception ex) {
                try {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch (Exception e) {
                    if (exitOnBack) {
                        ExitHandler.exit(this);
                    }
                }
            }
        } else if (exitOnBack) {
            ExitHandler.exit(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initArguments(savedInstanceState);

        // inflate the view binding given as the type argument of the subclass
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        try {
            Class<T> clazz = (Class<T>) superclass.getActualTypeArguments()[0];
            // Generated bindings have a static inflate(LayoutInflater), so the receiver passed to
            // invoke is ignored. On any failure the error is printed, binding stays null and no
            // content view is set, yet the hooks below still run.
            Method method = clazz.getMethod("inflate", LayoutInflater.class);
            binding = clazz.cast(method.invoke(clazz, getLayoutInflater()));
            setContentView(binding.getRoot());
            System.out.println("Class instance name: " + clazz.getName());
        } catch (Exception e) {
            System.out.println("ClassNotFound!! Something wrong! " + e.getMessage());
        }

        // The hooks run after the binding is set, so overrides can read binding but not
        // connectivityListener or statusListener, which are created last.
        initToolbar();
        setupListeners();

        initComponents();
        onViewReady();

        // Only LoginActivity and MenuActivity, matched by simple name, open a pending
        // notification; clearing it afterwards means it opens once.
        if (getClass().getSimpleName().equals(LoginActivity.class.getSimpleName()) ||
                getClass().getSimpleName().equals(MenuActivity.class.getSimpleName())) {
            if (AppConfig.instance.notificationData != null) {
                FirebaseCloudService.startNotificationActivity(this, AppConfig.instance.notificationData, AppConfig.instance.sessionId);
                AppConfig.instance.notificationData = null;
            }
        }

        if(SettingsPrefs.getString("UPDATE_TYPE")!=null){
            // UPDATE_TYPE holds an enum constant name; valueOf throws IllegalArgumentException for
            // any other value.
            UpdateType updateType = UpdateType.valueOf(SettingsPrefs.getString("UPDATE_TYPE"));
            if(updateType.equals(UpdateType.INN_APP_OPTIONAL) || updateType.equals(UpdateType.INN_APP_MANDATORY)){
                AppUtil.initTransport(this,updateType.equals(UpdateType.INN_APP_OPTIONAL));
                // BootActivity skips the review flow. For a mandatory update every other activity
                // requests it; for an optional one only LoginActivity does, so INN_APP_OPTIONAL in
                // MenuActivity initializes transport but requests nothing.
                if(!getClass().getSimpleName().equals(BootActivity.class.getSimpleName())){
                    if(!updateType.equals(UpdateType.INN_APP_OPTIONAL) || getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())){
                        AppUtil.requestReviewFlow(this);
                    }
                }

            }
        }

        connectivityListener = new ValueChangeListener(this);
        statusListener = new NoOpValueListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1100, only a result other than RESULT_OK while the stored type is
        // INN_APP_MANDATORY shows the yes/no dialog wired to DialogExitClickListener; an optional
        // update, RESULT_OK or a missing type does nothing.
        switch (requestCode) {
            case 1100:
                if(SettingsPrefs.getString("UPDATE_TYPE")!=null){
                    if (SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_OPTIONAL.name()) || SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_MANDATORY.name())) {
                        if (resultCode != RESULT_OK) {
                            if(SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_MANDATORY.name())){
                                DialogUtil.showYesNoSelection(this, R.mipmap.ic_task, R.string.new_version, R.string.new_version_message, new DialogExitClickListener(this));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors the onCreate update check, but calls requestReviewFlowOnResume and, for optional
        // updates outside LoginActivity, limits the request to once per weekday value.
        if(SettingsPrefs.getString("UPDATE_TYPE")!=null) {
            if (SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_OPTIONAL.name())||SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_MANDATORY.name())) {
                AppUtil.initTransport(this,SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_OPTIONAL.name()));
                if (!getClass().getSimpleName().equals(BootActivity.class.getSimpleName())) {
                    if (SettingsPrefs.getString("UPDATE_TYPE").equals(UpdateType.INN_APP_OPTIONAL.name())) {

                        // DAY_OF_WEEK runs 1 to 7. If OLD_DAY already equals today, say both are
                        // 3, the optional flow returns early unless this is LoginActivity; on a
                        // new value, say 4, OLD_DAY becomes 4 and the review flow is requested.
                        // OLD_DAY is stored in LoginActivity too.
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                        boolean enableDialog;

                        if (SettingsPrefs.getInt("OLD_DAY")==day) {
                            enableDialog = false;
                        } else {
                            SettingsPrefs.putInt("OLD_DAY", day);
                            enableDialog = true;
                        }

                        if (!enableDialog) {
                            if(!getClass().getSimpleName().equals(LoginActivity.class.getSimpleName()))return;
                        }

                    }
                    AppUtil.requestReviewFlowOnResume(this);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with onStop, so the activity listens for connection changes and holds a connection
        // request only while started.
        AppRepositories.instance.realtimeRepository.addConnectionListener(connectivityListener);
        AppRepositories.instance.realtimeRepository.requestConnection(statusListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppRepositories.instance.realtimeRepository.removeConnectionListener(connectivityListener);
        AppRepositories.instance.realtimeRepository.requestDisconnection(statusListener);
    }
}

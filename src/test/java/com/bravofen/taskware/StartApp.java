package com.bravofen.taskware;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bravofen.taskware.activity.BootActivity;

import app.config.Permissions;
import taskware.server.TaskwareServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start example (not a test: the default test run leaves it out). It does the host's part:
 * starts the app from its manifest at BootActivity as a launcher tap would, with the local server
 * replacement beside it, runs the main looper and prints what the screen shows.
 * Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Before the Application is created: AppConfig reads the server setting in onCreate. */
    @BeforeClass
    public static void startServer() {
        TaskwareServer.start();
    }

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("== Screen ==");
        System.out.println(describe(screen));
    }

    /** Starts the app at its launcher activity and follows it to the screen it settles on. */
    public static Activity launch() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.REQUIRED);
        Activity activity = Robolectric.buildActivity(BootActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The activity, its visible fragments and the texts shown. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity: ").append(activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    out.append("fragment: ").append(f.getClass().getName()).append('\n');
                }
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        out.append("texts: ").append(texts);
        return out.toString();
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

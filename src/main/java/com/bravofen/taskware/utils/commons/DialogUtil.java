package com.bravofen.taskware.utils.commons;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bravofen.taskware.R;
import com.bravofen.taskware.databinding.DialogAppInfoBinding;
import com.bravofen.taskware.databinding.DialogAttachmentChoosePlaceBinding;
import com.bravofen.taskware.databinding.DialogSearchDataBinding;
import com.bravofen.taskware.databinding.DialogSmsVerificationCodeBinding;
import com.bravofen.taskware.databinding.DialogTagCodeResultTaskBinding;
import com.bravofen.taskware.databinding.DialogUtilImagePreviewBinding;
import com.bravofen.taskware.databinding.DialogUtilMessageBinding;
import com.bravofen.taskware.utils.Constants;
import app.network.query.PlayerReleaseListener;
import app.ui.components.SimpleTextWatcher;
import app.ui.dialogs.*;
import app.util.log.ErrorReporter;
import g.l.a.i.media.VoiceRecorder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import com.afollestad.materialdialogs.util.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 * Utility class in charge of display of the various application dialogs
 */
@SuppressWarnings("unused")
public final class DialogUtil {
    /**
     * Generate new confirmation dialog instead of displaying it
     *
     * @param activity The parent activity
     * @param message  The message text resource id
     * @param callback The selection delegate
     * @return The generated material dialog instance
     */
    public static MaterialDialog buildConfirmation(Activity activity, int message, MaterialDialog.SingleButtonCallback callback) {
        // Builds the confirmation without showing it; the caller shows the returned instance.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.iconRes(R.drawable.ic_24dp_message_normal);
        builder.title(R.string.confirmation);
        builder.content(activity.getText(message));
        builder.positiveText(R.string.yes);
        builder.onPositive(callback);
        builder.negativeText(activity.getText(R.string.no));
        builder.positiveColor(DialogUtils.getActionTextStateList(activity, -16777216));
        builder.negativeColor(DialogUtils.getActionTextStateList(activity, -16777216));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);

        MaterialDialog dialog = builder.build();
        // The filter targets the constructed dialog, so it must come after construction. SRC_IN
        // keeps the drawn shape's alpha and replaces its color with the opaque rgb(54, 120, 255).
        dialog.getIconView().setColorFilter(Color.rgb(54, 120, 255), PorterDuff.Mode.SRC_IN);
        return dialog;
    }

    /***
     * Create the app permission settings dialog
     * @param activity The parent activity
     */
    public static MaterialDialog buildPermissionsSettings(Activity activity) {
        // Built but not shown; the caller shows the returned instance.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.iconRes(R.drawable.ic_setting_phone);
        builder.title(R.string.permission_settings_title);
        builder.content(activity.getText(R.string.permission_settings_desc));
        builder.positiveText(R.string.ok);
        builder.onPositive(new AppSettingsOpener(activity));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);

        MaterialDialog dialog = builder.build();
        // Same SRC_IN tint, here pure red rgb(255, 0, 0).
        dialog.getIconView().setColorFilter(Color.rgb(255, 0, 0), PorterDuff.Mode.SRC_IN);
        return dialog;
    }

    /**
     * Display create custom layout dialog
     * @param activity Parent activity
     * @param b ui binding instance for the layout
     */
    public static void getCustomViewDialog(Activity activity, DialogSmsVerificationCodeBinding b, @DrawableRes int icon, @StringRes int header, @StringRes int message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setIcon(icon);
        dialogBuilder.setTitle(activity.getString(header));
        dialogBuilder.setNegativeButton(activity.getString(message), null);
        // The binding root is handed over after building but before show(), because the dialog's
        // content is installed when it is first shown.
        AlertDialog dialog = dialogBuilder.create();
        // Attach the custom layout to the dialog
        dialog.setView(b.getRoot());
        // Back presses and outside touches do not close this dialog.
        dialog.setCancelable(false);
        dialog.setOnShowListener(new NegativeTintListener(dialog, activity));
        // show() can throw, for example when the activity is finishing and its window is gone. The
        // exception is swallowed, so the caller carries on without a visible dialog; the other
        // guarded show() calls here behave the same way.
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * Build search dialog for list of item
     *
     * @param iconResourceId     The icon to display as part of the dialog
     * @param binding            The data binding instance
     * @param adapter            The data set to query and search from
     * @param title              The title of the dialog
     */
    public static <T> AlertDialog openSearchDialog(@DrawableRes int iconResourceId, DialogSearchDataBinding binding, ArrayAdapter<T> adapter, @StringRes int title) {
        // The dialog takes its context from the binding's root view. Nothing here shows it; the
        // caller shows the returned instance.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(binding.getRoot().getContext(), R.style.AlertDialogTheme);
        dialogBuilder.setIcon(iconResourceId);
        dialogBuilder.setTitle(title);
        dialogBuilder.setView(binding.getRoot());
        // Visibility is decided from the adapter count at build time. With 0 items only the
        // empty-list text shows; otherwise the search field and list show and the empty text is
        // hidden.
        binding.tetSearch.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.lvSearchList.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.tvEmptyList.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(DisablePositiveOnShowListener.INSTANCE);

        // Posting defers setting the adapter to the list view's UI thread queue, after this method
        // has already returned the dialog.
        binding.lvSearchList.post(new SearchListAdapterRunnable(binding, adapter));

        return dialog;
    }

    /**
     * Display an information message
     *
     * @param activity The parent activity
     * @param message  The message to display
     * @return The dialog instance
     */
    public static AlertDialog show(final Activity activity, @DrawableRes int iconRes, String header, CharSequence message, String cancel, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener rejectListener) {
        // Plays the dialog sound before building. The dialog is returned even when show() failed.
        VoiceRecorder.playResource(activity, R.raw.dialog);
        DialogUtilMessageBinding binding = DialogUtilMessageBinding.inflate(activity.getLayoutInflater());
        binding.ivTitleIcon.setImageResource(iconRes);
        binding.tvTitleName.setText(header);
        binding.tvMessage.setText(message);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok), listener);
        dialogBuilder.setCancelable(false);
        if (rejectListener != null) {
            // The cancel text is used only when rejectListener is given, and a null cancel then
            // falls back to R.string.cancel. Without a rejectListener the cancel argument is
            // ignored.
            cancel = cancel == null ? activity.getString(R.string.cancel) : cancel;
            dialogBuilder.setNeutralButton(cancel, rejectListener);
        }
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new NeutralPositiveTintListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
        return dialog;
    }

    /**
     * Display the application information
     *
     * @param activity The parent activity
     * @param info     The information text shown first
     */
    public static void showAppInfo(Activity activity, String info) {
        // Fills the four arguments of R.string.app_info in order: info, the SDK level with its
        // release (for example 33 and "13" give "33 (13)"), the Google Play services version name,
        // and the fixed "2.4". The formatted string is then parsed as HTML.
        DialogAppInfoBinding binding = DialogAppInfoBinding.inflate(LayoutInflater.from(activity));
        TextView tvInfoText = binding.tvInfoText;
        Object[] args = new Object[4];
        args[0] = info;
        args[1] = Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
        String versionName;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed. In
            // that case the error is reported and an empty version is shown instead.
            versionName = activity.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter.reportError(Constants.TAG, e.getMessage(), e);
            versionName = "";
        }
        args[2] = versionName;
        args[3] = "2.4";
        tvInfoText.setText(Html.fromHtml(activity.getString(R.string.app_info, args)));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        dialogBuilder.setIcon(R.mipmap.ic_task);
        dialogBuilder.setTitle(R.string.app_name);
        dialogBuilder.setView(binding.getRoot());
        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.ok), null);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new PositiveTintListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Display a single choice list of the given items
     *
     * @param context           The activity context of the dialog
     * @param icon              Dialog's icon to display
     * @param header            Dialog's title resource id
     * @param data              The items to display
     * @param selectionCallback The selection delegate
     */
    public static void showRadioButtons(Context context, @DrawableRes int icon, @StringRes int header, final List<String> data, MaterialDialog.ListCallbackSingleChoice selectionCallback) {
        VoiceRecorder.playResource(context, R.raw.dialog);
        MaterialDialog.Builder b = new MaterialDialog.Builder(context);
        b.title(context.getText(header));
        // data must not be null, and a null element throws at toString(). An empty list still gets
        // an empty item list, so no choices are shown instead of failing. Items keep the order of
        // the list.
        if (data.size() > 0) {
            CharSequence[] charArray = new CharSequence[data.size()];
            int index = 0;
            for (String item : data) {
                charArray[index] = item.toString();
                index++;
            }
            List<CharSequence> items = new ArrayList<>();
            Collections.addAll(items, charArray);
            b.items(items);
        } else if (data.size() == 0) {
            b.items(new ArrayList<CharSequence>());
        }

        b.cancelable(false);
        b.canceledOnTouchOutside(false);
        b.iconRes(icon);
        b.backgroundColor(ContextCompat.getColor(context, R.color.white));

        b.contentColor(ContextCompat.getColor(context, android.R.color.black));

        int title = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        b.positiveColor(DialogUtils.getActionTextStateList(context, title));

        b.titleColor(ContextCompat.getColor(context, android.R.color.black));

        b.itemsColor(ContextCompat.getColor(context, android.R.color.black));

        b.choiceWidgetColor(getColorStateList());

        b.itemsCallbackSingleChoice(0, selectionCallback);
        b.positiveText(R.string.ok);

        b.show();
    }

    /***
     * Display dialog with list items
     * @param activity Parent activity
     * @param icon The resource icon id
     * @param title Resource title id
     * @param adapter Adapter data set
     * @param itemClickListener Selection event handler
     * @param <T> Data type parameter
     */
    public static <T> AlertDialog showSelectionListDialog(Activity activity, @DrawableRes int icon, @StringRes int title, ArrayAdapter<T> adapter, DialogInterface.OnClickListener itemClickListener, DialogInterface.OnClickListener cancelListener) {
        // Shows the list with a cancel option wired to cancelListener, and returns the dialog even
        // when show() failed.
        VoiceRecorder.playResource(activity, R.raw.dialog);
        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        b.setIcon(icon);
        b.setTitle(title);
        b.setNegativeButton(android.R.string.cancel, cancelListener);
        b.setAdapter(adapter, itemClickListener);
        b.setCancelable(false);
        AlertDialog dialog = b.create();
        dialog.setOnShowListener(new DualButtonTintListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
        return dialog;
    }

    /***
     * Method previews an image
     * @param activity The parent activity
     * @param imagePath The path on the local storage
     */
    public static void showImagePreview(Activity activity, String imagePath) {
        DialogUtilImagePreviewBinding binding = DialogUtilImagePreviewBinding.inflate(activity.getLayoutInflater());
        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        b.setCancelable(true);
        b.setView(binding.getRoot());
        AlertDialog dialog = b.create();
        // A one-element array gives the click listener a flag it can change, since a captured
        // local must be effectively final. It starts as true.
        boolean[] show = {true};
        binding.ivImage.setOnClickListener(new ToggleMenuVisibilityListener(show, binding));
        binding.ivExit.setOnClickListener(new DismissButtonListener(dialog));
        // The image is loaded only once the dialog is showing, not while it is built.
        dialog.setOnShowListener(new ImagePreviewLoader(activity, imagePath, binding));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Display a yes no type question
     *
     * @param activity      Dialog's parent activity
     * @param dialogIcon    Display dialog's icon
     * @param title         Display title of the messages
     * @param message       The message to display
     * @param listener      Accepted event handler
     * @param rejectHandler The decline button event handler
     */
    private static void showYesNoSelection(final Activity activity, @DrawableRes int dialogIcon, String title, String message, final DialogInterface.OnClickListener listener, final DialogInterface.OnClickListener rejectHandler) {
        VoiceRecorder.playResource(activity, R.raw.dialog);
        DialogUtilMessageBinding b = DialogUtilMessageBinding.inflate(activity.getLayoutInflater());
        b.ivTitleIcon.setImageResource(dialogIcon);
        b.tvTitleName.setText(title);
        b.tvMessage.setText(message);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        dialogBuilder.setView(b.getRoot());
        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.yes), listener);
        String no = activity.getResources().getString(R.string.no);
        dialogBuilder.setNegativeButton(no, rejectHandler);
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setOnShowListener(new PositiveNegativeTintListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * colorRes is passed straight to setTextColor, so it must be a color value such as
     * Color.WHITE. color is a resource id resolved through ContextCompat, so swapping the two
     * gives wrong colors. When feedback is true a sound plays first: the failure sound if failure
     * is true, otherwise the normal snackbar sound.
     */
    public static void showSnackBar(Activity activity, View view, String msg, int colorRes, boolean failure, int color, boolean feedback) {
        if (feedback) {
            int resId = failure ? R.raw.sound_fail : R.raw.snackbar;
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, resId);
            mediaPlayer.setOnCompletionListener(new PlayerReleaseListener(mediaPlayer));
            mediaPlayer.start();
        }
        Snackbar s = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        ((TextView) s.getView().findViewById(R.id.snackbar_text)).setTextColor(colorRes);
        s.getView().setBackgroundColor(ContextCompat.getColor(activity, color));
        s.show();
    }

    /***
     * Display an error message
     *
     * @param activity The parent activity
     * @param message  The message to display
     * @return The dialog instance
     */
    public static AlertDialog showError(Activity activity, @StringRes int message, final DialogInterface.OnClickListener listener) {
        // No reject listener is passed, so the cancel text stays unused; a null listener is
        // allowed.
        return show(activity, R.drawable.ic_error, activity.getString(R.string.error), activity.getString(message), null, listener, null);
    }

    /***
     * Display an error message
     *
     * @param activity The parent activity
     * @param message  The message to display
     * @return The dialog instance
     */
    public static AlertDialog showError(Activity activity, String message, final DialogInterface.OnClickListener listener) {
        return show(activity, R.drawable.ic_error, activity.getString(R.string.error), message, null, listener, null);
    }

    /***
     * Display an error message
     *
     * @param activity The parent activity
     * @param message  The message to display
     * @return The dialog instance
     */
    public static AlertDialog showError(Activity activity, @StringRes int message) {
        return show(activity, R.drawable.ic_error, activity.getString(R.string.error), activity.getString(message), null, null, null);
    }

    /***
     * Display an error message
     *
     * @param activity The parent activity
     * @param message  The message to display
     * @return The dialog instance
     */
    public static AlertDialog showError(Activity activity, String message) {
        return show(activity, R.drawable.ic_error, activity.getString(R.string.error), message, null, null, null);
    }

    /***
     * Display dialog with list items
     *
     * @param parent         Parent activity
     * @param title          Display title of the messages
     * @param message        The message to display, if available
     * @param adapter        Adapter data set
     * @param itemClick      Selection event handler
     * @param dismissOnClick Dismiss the dialog on selection
     * @param <T>            Data type parameter
     */
    public static <T> void showListDialog(Activity parent, String title, String message, ArrayAdapter<T> adapter, boolean dismissOnClick, AdapterView.OnItemClickListener itemClick) {
        // Defaults: the app icon, an OK label, black for both colors, and no confirm handler,
        // decline label or decline handler.
        showListDialog(parent, R.mipmap.ic_task, title, message, adapter, dismissOnClick, itemClick, parent.getString(R.string.ok), android.R.color.black, null, null, android.R.color.black, null);
    }

    /***
     * Display dialog with list items
     *
     * @param parent         Parent activity
     * @param title          Display title of the messages
     * @param message        The message to display, if available
     * @param adapter        Adapter data set
     * @param listener       Selection event handler
     * @param <T>            Data type parameter
     */
    public static <T> void showListDialog(Activity parent, String title, String message, ArrayAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        // The selection does not dismiss the dialog in this overload.
        showListDialog(parent, title, message, adapter, false, listener);
    }

    /***
     * Display dialog with list items
     * @param activity Parent activity
     * @param iconId The icon resource id
     * @param title Resource title id
     * @param adapter Adapter data set
     * @param listener Selection event handler
     * @param <T> Data type parameter
     */
    public static <T> void showSelectionListDialog(Activity activity, @DrawableRes int iconId, @StringRes int title, ArrayAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        VoiceRecorder.playResource(activity, R.raw.dialog);
        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        b.setIcon(iconId);
        b.setTitle(title);
        b.setNegativeButton(android.R.string.cancel, DismissDialogOnClickSingleton.INSTANCE);
        b.setAdapter(adapter, null);
        b.setCancelable(false);
        AlertDialog dialog = b.create();
        // The AdapterView listener is attached after the dialog is built rather than given to the
        // builder, so clicks arrive with the view, position and id.
        dialog.getListView().setOnItemClickListener(listener);
        dialog.setOnShowListener(new ButtonTintListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /***
     * Display dialog with list items
     * @param activity Parent activity
     * @param iconId The icon resource id
     * @param title The title text
     * @param adapter Adapter data set
     * @param itemClickListener Selection event handler
     * @param <T> Data type parameter
     */
    public static <T> void showSelectionListDialog(Activity activity, @DrawableRes int iconId, String title, ArrayAdapter<T> adapter, DialogInterface.OnClickListener itemClickListener) {
        VoiceRecorder.playResource(activity, R.raw.dialog);
        AlertDialog.Builder b = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        b.setIcon(iconId);
        b.setTitle(title);
        b.setNegativeButton(android.R.string.cancel, DismissDialogClickListener.INSTANCE);
        b.setAdapter(adapter, itemClickListener);
        b.setCancelable(false);
        AlertDialog dialog = b.create();
        dialog.setOnShowListener(new NegativeTintDialogListener(dialog, activity));
        try {
            dialog.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /***
     * Build the mandatory software update dialog.
     *
     * @param activity Dialog's parent activity
     */
    public static MaterialDialog showSoftwareUpdate(Activity activity) {
        // Built but not shown. The description is formatted with the app name.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.iconRes(R.drawable.ic_24dp_update);
        builder.title(R.string.update_available_title);
        builder.content(activity.getString(R.string.update_available_desc, activity.getString(R.string.app_name)));
        builder.positiveText(R.string.ok);
        builder.onPositive(new OpenPlayStoreListener(activity));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);

        MaterialDialog dialog = builder.build();
        dialog.getIconView().setColorFilter(Color.rgb(54, 120, 255), PorterDuff.Mode.SRC_IN);
        return dialog;
    }

    /**
     * Build the software update dialog that can be postponed
     *
     * @param parent         Parent activity
     * @param defaultHandler The "update later" event handler
     */
    public static MaterialDialog showSoftwareUpdateOptional(Activity parent, MaterialDialog.SingleButtonCallback defaultHandler) {
        // Same as showSoftwareUpdate, except it also takes the update-later text and the caller's
        // handler.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(parent);
        builder.iconRes(R.drawable.ic_24dp_update);
        builder.title(R.string.update_available_title);
        builder.content(parent.getString(R.string.update_available_desc, parent.getString(R.string.app_name)));
        builder.positiveText(R.string.ok);
        builder.onPositive(new RateAppRedirect(parent));
        builder.negativeText(parent.getText(R.string.update_later));
        builder.onNegative(defaultHandler);
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        MaterialDialog dialog = builder.build();
        dialog.getIconView().setColorFilter(Color.rgb(54, 120, 255), PorterDuff.Mode.SRC_IN);
        return dialog;
    }

    /**
     * Only the caller's listener is wired to the visible button and nothing here dismisses the
     * dialog, so closing it is up to that listener or the returned instance. Unlike most methods
     * here, show() is not guarded, so a failure reaches the caller.
     */
    public static <T> AlertDialog showTaskListDialog(final Activity activity, @DrawableRes int icon, String header, String body, DialogTagCodeResultTaskBinding b, BaseExpandableListAdapter adapter, final View.OnClickListener listener) {

        MediaPlayer player = MediaPlayer.create(activity, R.raw.dialog);
        player.setOnCompletionListener(new PlayerReleaseListener(player));
        player.start();
        AlertDialog.Builder d = new AlertDialog.Builder(activity, R.style.AlertDialogAppCompatTheme);
        b.incHeader.ivTitleIcon.setImageResource(icon);
        b.incHeader.tvTitleName.setText(header);
        b.incHeader.ivExit.setVisibility(View.GONE);
        b.btnNo.setText(activity.getResources().getString(R.string.cancel));
        b.btnNo.setOnClickListener(listener);
        b.btnYes.setVisibility(View.GONE);
        b.elvList.setAdapter(adapter);
        b.tvMessage.setText(body);
        d.setView(b.getRoot());
        d.setCancelable(false);
        AlertDialog dialog = d.create();
        dialog.show();
        return dialog;
    }

    /**
     * Display progress bar waiting dialog
     *
     * @param activity The parent activity
     * @return The instance of the wait dialog
     */
    public static ProgressDialog showWaiting(Activity activity) {
        // Not cancelable by back press or outside touch, so the caller must dismiss the returned
        // dialog.
        ProgressDialog dialog = new ProgressDialog(activity, R.style.AlertDialogTheme);
        dialog.setMessage(activity.getString(R.string.wait_while_loading));
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void show(Activity activity, @DrawableRes int icon, String title, String message) {
        show(activity, icon, title, message, null, null, null);
    }

    public static void show(Activity activity, @DrawableRes int icon, String title, String message, DialogInterface.OnClickListener acceptListener) {
        show(activity, icon, title, message, null, acceptListener, null);
    }

    public static void show(Activity activity, String title, CharSequence message) {
        show(activity, R.mipmap.ic_task, title, message, null, null, null);
    }

    /**
     * The listener goes in as the reject handler, so the null-cancel fallback to R.string.cancel
     * applies, and the OK entry gets no listener.
     */
    public static void show(Activity activity, String title, CharSequence message, String cancel, DialogInterface.OnClickListener cancelListener) {
        show(activity, R.mipmap.ic_task, title, message, cancel, null, cancelListener);
    }

    /**
     * ColorStateList uses the first state set that matches. A disabled view matches
     * {-state_enabled} and gets red; an enabled one gets black.
     */
    private static ColorStateList getColorStateList() {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                new int[]{android.R.attr.state_enabled} // enabled
        };
        int[] colors = new int[]{Color.RED, Color.BLACK};
        return new ColorStateList(states, colors);
    }

    public static <T> AlertDialog openSearchDialog(DialogSearchDataBinding binding, ArrayAdapter<T> adapter, @StringRes int title) {
        return openSearchDialog(R.mipmap.ic_task, binding, adapter, title);
    }

    public static AlertDialog showWarning(Activity activity, @StringRes int message) {
        return show(activity, R.drawable.ic_24dp_warning_red, activity.getString(R.string.warning), activity.getString(message), null, null, null);
    }

    public static AlertDialog showWarning(Activity activity, @DrawableRes int icon, @StringRes int message) {
        return show(activity, icon, activity.getString(R.string.warning), activity.getString(message), null, null, null);
    }

    public static AlertDialog showWarning(Activity activity, @DrawableRes int icon, @StringRes int title, @StringRes int message) {
        return show(activity, icon, activity.getString(title), activity.getString(message), null, null, null);
    }

    /**
     * flag false keeps the exit icon visible.
     */
    public static AlertDialog showDescriptionDialog(Activity activity, String title, String message, final View.OnClickListener listener, final View.OnClickListener negativeListener) {
        return showDescriptionDialog(activity, title, message, false, listener, negativeListener);
    }

    /**
     * Method display dialog with custom components
     *
     * @param activity The dialog parent activity
     * @param title    The title of the dialog
     * @param helpText Help message text
     * @param listener Accepted handler
     * @return The generated dialog with custom view load
     */
    private static AlertDialog showDescriptionDialog(final Activity activity, String title, String helpText, final boolean flag, final View.OnClickListener listener, final View.OnClickListener negativeListener) {
        // flag true hides the exit icon. Every public entry point fixes flag, so callers pick the
        // variant by method name.
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_description, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setView(view);
        AlertDialog alert = dialog.create();
        alert.show();
        final ImageView header = view.findViewById(R.id.iv_title_icon);
        final ImageView ivExit = view.findViewById(R.id.iv_exit);
        final TextView tvHeader = view.findViewById(R.id.tv_title_name);
        final TextView tvHelp = view.findViewById(R.id.tv_message);
        final TextInputLayout taskDescription = view.findViewById(R.id.til_description);
        final Button btnSave = view.findViewById(R.id.btn_save);
        ivExit.setVisibility(flag ? View.GONE : View.VISIBLE);
        ivExit.setOnClickListener(new DismissThenForwardClickListener(alert, negativeListener));
        header.setImageResource(R.drawable.ic_24dp_message);
        tvHeader.setText(title);
        tvHelp.setText(helpText);
        taskDescription.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The tag is set only for text longer than two characters and is never cleared
                // here. After typing "abcd" and then deleting back to "ab", the tag still holds
                // "abc".
                if (s != null && s.length() > 2) btnSave.setTag(s.toString());
            }

        });
        btnSave.setOnClickListener(new ValidatedClickListener(taskDescription, alert, listener, activity, view));
        alert.show();
        return alert;
    }

    /**
     * flag true hides the exit icon.
     */
    public static AlertDialog showDescriptionRequiredDialog(Activity activity, String title, String message, final View.OnClickListener listener, final View.OnClickListener negativeListener) {
        return showDescriptionDialog(activity, title, message, true, listener, negativeListener);
    }

    /***
     * Display dialog with list items
     *
     * @param parent         Parent activity
     * @param icon         The icon resource id
     * @param title         Display title of the messages
     * @param message        The message to display, if available
     * @param adapter        Adapter data set
     * @param dismissOnClick Dismiss the dialog on selection
     * @param itemClick      Selection event handler
     * @param confirmLabel   Accepted event label
     * @param confirmColor   The color of the positive option
     * @param confirmHandler The positive face event handler
     * @param declineLabel   The negative face button label
     * @param declineColor   The negative face color
     * @param declineHandler The decline or cancel button event handler
     * @param <T>            Data type parameter
     */
    public static <T> void showListDialog(Activity parent, @DrawableRes int icon, String title, String message, ArrayAdapter<T> adapter, boolean dismissOnClick, AdapterView.OnItemClickListener itemClick, String confirmLabel, int confirmColor, View.OnClickListener confirmHandler, String declineLabel, int declineColor, final View.OnClickListener declineHandler) {
        // Posted to the main looper, so this may be called from any thread. The dialog appears
        // later, and this method returns before it exists.
        new Handler(Looper.getMainLooper()).post(new MessageListDialogRunnable(parent, adapter, message, confirmLabel, itemClick, declineLabel, declineHandler, confirmHandler, dismissOnClick, title, icon));
    }

    /***
     * Display dialog with two options for choosing the place of an attachment
     *
     * @param activity          Activity class
     * @param icon              The dialog's title icon
     * @param title             The dialog's title
     * @param appIcon           Open app selection illustrator
     * @param appListener       Open app selection event handler
     * @param documentsListener Open documents selection event handler
     */
    public static AlertDialog showSelectionAttachmentDialog(Activity activity, @DrawableRes int icon, String title, @DrawableRes int appIcon, View.OnClickListener appListener, View.OnClickListener documentsListener) {
        // The dialog is built before the listeners, so each of them can be handed the instance it
        // acts on.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogAppCompatTheme);
        DialogAttachmentChoosePlaceBinding b = DialogAttachmentChoosePlaceBinding.inflate(activity.getLayoutInflater());
        builder.setView(b.getRoot());
        AlertDialog dialog = builder.create();
        b.ivTitleIcon.setImageResource(icon);
        b.tvTitleName.setText(title);
        b.ivOpenApp.setImageResource(appIcon);
        b.btnCancel.setOnClickListener(new CloseDialogClickListener(dialog));
        b.ivOpenApp.setOnClickListener(new ForwardAfterDismiss2(dialog, appListener));
        b.ivOpenDocument.setOnClickListener(new ForwardAfterDismissListener(dialog, documentsListener));
        dialog.show();
        return dialog;
    }

    public static void showSnackBar(Activity activity, View view, @StringRes int msg) {
        // Black text on the white color resource, with the normal sound.
        showSnackBar(activity, view, activity.getString(msg), Color.BLACK, false, android.R.color.white, true);
    }

    public static void showSnackBarBlue(Activity activity, View view, @StringRes int msg) {
        showSnackBar(activity, view, activity.getString(msg), Color.WHITE, false, R.color.colorPrimary, true);
    }

    public static void showSnackBarBlueNoSound(Activity activity, View view, @StringRes int msg) {
        // Same as showSnackBarBlue but silent.
        showSnackBar(activity, view, activity.getString(msg), Color.WHITE, false, R.color.colorPrimary, false);
    }

    public static void showSnackBarGreen(Activity activity, View view, @StringRes int msg) {
        showSnackBar(activity, view, activity.getString(msg), Color.WHITE, false, R.color.green, true);
    }

    public static void showSnackBarRed(Activity activity, View view, @StringRes int msg) {
        // Only the red variant passes failure, so it plays the failure sound.
        showSnackBar(activity, view, activity.getString(msg), Color.WHITE, true, R.color.red, true);
    }

    public static void showSuccessful(Activity activity, @StringRes int message) {
        show(activity, R.drawable.ic_24dp_done_outline, activity.getString(R.string.success), activity.getString(message), null, null, null);
    }

    public static AlertDialog showWarning(Activity activity, @DrawableRes int icon, @StringRes int message, final DialogInterface.OnClickListener listener) {
        return show(activity, icon, activity.getString(R.string.warning), activity.getString(message), null, listener, null);
    }

    public static AlertDialog showWarning(Activity activity, @DrawableRes int icon, @StringRes int message, final DialogInterface.OnClickListener accept, final DialogInterface.OnClickListener reject) {
        return show(activity, icon, activity.getString(R.string.warning), activity.getString(message), null, accept, reject);
    }

    public static void showSuccessful(Activity activity, @StringRes int message, final DialogInterface.OnClickListener listener) {
        show(activity, R.drawable.ic_24dp_done_outline, activity.getString(R.string.success), activity.getString(message), null, listener, null);
    }

    public static void showWarning(Activity activity, @StringRes int message, final DialogInterface.OnClickListener listener) {
        show(activity, R.drawable.ic_24dp_warning_red, activity.getString(R.string.warning), activity.getString(message), null, listener, null);
    }

    public static void showWarning(Activity activity, String message, final DialogInterface.OnClickListener listener) {
        show(activity, R.drawable.ic_24dp_warning_red, activity.getString(R.string.warning), message, null, listener, null);
    }

    public static void showWarning(Activity activity, CharSequence message) {
        show(activity, R.drawable.ic_24dp_warning_red, activity.getString(R.string.warning), message, null, null, null);
    }

    /**
     * Display a yes no type question.
     *
     * @param activity         The activity context of the dialog
     * @param icon             Dialog's icon to display
     * @param titleRes         Dialog's title resource id
     * @param messageRes       The content message resource id of the dialog
     * @param positiveListener Yes vote
     */
    public static void showYesNoSelection(final Activity activity, @DrawableRes int icon, @StringRes int titleRes, @StringRes int messageRes, final DialogInterface.OnClickListener positiveListener) {
        showYesNoSelection(activity, icon, titleRes, messageRes, positiveListener, null);
    }

    /**
     * Display a yes no type question.
     *
     * @param activity         The activity context of the dialog
     * @param icon      Dialog's icon to display
     * @param titleRes         Dialog's title resource id
     * @param messageRes       The content message resource id of the dialog
     * @param positiveListener Yes vote
     * @param negativeListener No vote
     */
    public static void showYesNoSelection(final Activity activity, @DrawableRes int icon, @StringRes int titleRes, @StringRes int messageRes, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        // Resolves both resource ids before delegating to the text-based overload.
        showYesNoSelection(activity, icon, activity.getResources().getString(titleRes), activity.getResources().getString(messageRes), positiveListener, negativeListener);
    }

    /**
     * Uses R.string.confirmation as the title and passes no negative listener.
     */
    public static void showYesNoSelection(final Activity activity, @DrawableRes int icon, @StringRes int question, final DialogInterface.OnClickListener listener) {
        showYesNoSelection(activity, icon, activity.getString(R.string.confirmation), activity.getString(question), listener, null);
    }

    /**
     * Display a yes no type question.
     *
     * @param activity         The activity context of the dialog
     * @param icon        Dialog's icon to display
     * @param title            Dialog title text id
     * @param message          The messages to display i.e question
     * @param positiveListener Yes vote
     */
    public static void showYesNoSelection(final Activity activity, @DrawableRes int icon, @StringRes int title, String message, final DialogInterface.OnClickListener positiveListener) {
        showYesNoSelection(activity, icon, activity.getString(title), message, positiveListener, null);
    }

    /**
     * Display a yes no type question.
     *
     * @param activity         The activity context of the dialog
     * @param icon             Dialog's icon to display
     * @param title            Dialog title text
     * @param message          The messages to display i.e question
     * @param positiveListener Yes vote
     */
    public static void showYesNoSelection(final Activity activity, @DrawableRes int icon, String title, String message, final DialogInterface.OnClickListener positiveListener) {
        showYesNoSelection(activity, icon, title, message, positiveListener, null);
    }

    public static void showYesNoSelection(final Activity activity, String question, final DialogInterface.OnClickListener listener) {
        // Default message icon with R.string.confirmation as the title.
        showYesNoSelection(activity, R.drawable.ic_24dp_message_dialog, activity.getString(R.string.confirmation), question, listener, null);
    }

    public static void showYesNoSelection(final Activity activity, @StringRes int question, final DialogInterface.OnClickListener listener) {
        showYesNoSelection(activity, R.drawable.ic_24dp_message_dialog, activity.getString(R.string.confirmation), activity.getString(question), listener, null);
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * message is a string resource id, resolved before display.
     */
    public static void showToast(Activity activity, int message) {
        Toast.makeText(activity, activity.getResources().getString(message), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Restyles the two buttons of an AlertDialog when it appears, giving the negative (-2) and
 * positive (-1) buttons the Quicksand Medium font and black text.
 */
package app.task.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.bg.ImageOrVideoRequestActivity;

public final class ImageDialogShowListener implements DialogInterface.OnShowListener {
    public final ImageOrVideoRequestActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialog) {
        // This runs in onShow because getButton returns the buttons only once the dialog has been
        // shown; the stored dialog field is styled, not the callback's argument.
        Typeface typeface = ResourcesCompat.getFont(this.activity, R.font.quicksand_medium);
        this.dialog.getButton(-2).setTypeface(typeface);
        this.dialog.getButton(-1).setTypeface(typeface);
        this.dialog.getButton(-2).setTextColor(ContextCompat.getColor(this.activity, android.R.color.black));
        this.dialog.getButton(-1).setTextColor(ContextCompat.getColor(this.activity, android.R.color.black));
    }

    public ImageDialogShowListener(ImageOrVideoRequestActivity imageOrVideoRequestActivity, AlertDialog alertDialog) {
        this.activity = imageOrVideoRequestActivity;
        this.dialog = alertDialog;
    }
}

package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.bravofen.taskware.databinding.DialogUtilImagePreviewBinding;
import com.bravofen.taskware.utils.commons.DialogUtil$2;

import java.util.Objects;

/**
 * The load starts in onShow, once the dialog and its image view are on screen.
 */
public final class ImagePreviewLoader implements DialogInterface.OnShowListener {
    public final Activity activity;
    public final String imageSource;
    public final DialogUtilImagePreviewBinding binding;

    public ImagePreviewLoader(Activity activity, String imageSource, DialogUtilImagePreviewBinding binding) {
        this.activity = activity;
        this.imageSource = imageSource;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Activity activity = this.activity;
        String imageSource = this.imageSource;
        DialogUtilImagePreviewBinding binding = this.binding;
        // Fails at once with this message when no activity is set, before any load begins.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Load the image into the preview once the dialog is shown.
        g.g.a.b.b(activity).u.b(activity).l().D(imageSource).C(new DialogUtil$2(binding)).B(binding.ivImage);
    }
}

/*
 * Starts a Glide load of the given image source into the preview dialog's image view when the
 * dialog appears, and hides the progress indicator once the load ends. The source string goes
 * straight to Glide, which resolves it as its model. Both request callbacks return false, so Glide
 * still runs its default handling afterwards: it places a loaded drawable into the view, or
 * applies its error handling on failure.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.bravofen.taskware.databinding.DialogUtilImagePreviewBinding;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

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
        // The fields are copied into locals that the anonymous request listener below reads.
        Activity activity = this.activity;
        String imageSource = this.imageSource;
        DialogUtilImagePreviewBinding binding = this.binding;
        // Glide.with needs an activity; a null activity fails here with this explanatory message
        // instead of deeper inside Glide.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Load the image into the preview once the dialog is shown.
        Glide.with(activity).load(imageSource).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The indicator is hidden on failure as well, so it does not keep spinning when
                // the source cannot be loaded.
                binding.pbLoad.setVisibility(android.view.View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.pbLoad.setVisibility(android.view.View.GONE);
                return false;
            }
        }).into(binding.ivImage);
    }
}

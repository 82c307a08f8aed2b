/*
 * Hides the image preview's loading spinner once a Glide request finishes, on success or failure
 * alike. Both callbacks return false, so Glide still goes on to deliver the image or error
 * drawable to its target.
 */
package com.bravofen.taskware.utils.commons;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravofen.taskware.databinding.DialogUtilImagePreviewBinding;

public class ProgressHideListener implements RequestListener<Drawable> {
    /**
     * Binding holding the pbLoad progress bar; a load that never completes leaves the spinner
     * showing.
     */
    private final DialogUtilImagePreviewBinding binding;

    public ProgressHideListener(DialogUtilImagePreviewBinding b) {
        binding = b;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        binding.pbLoad.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        binding.pbLoad.setVisibility(View.GONE);
        return false;
    }
}

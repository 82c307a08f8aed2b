/*
 * Loads the bold Quicksand font resource through the application context held in
 * AppConfig.instance.
 */
package com.bravofen.taskware.utils.commons;

import android.graphics.Typeface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;

import androidx.core.content.res.ResourcesCompat;

public class FontUtil {

    public static Typeface getQuicksandBoldTypeFace(){
        return ResourcesCompat.getFont(AppConfig.instance, R.font.quicksand_bold);
    }

}

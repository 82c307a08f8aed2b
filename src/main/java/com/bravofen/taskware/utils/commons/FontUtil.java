package com.bravofen.taskware.utils.commons;

import android.graphics.Typeface;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;

import d.h.c.b.h_2;

public class FontUtil {

    /**
     * Resolves the font against AppConfig.instance, not against a caller's context.
     */
    public static Typeface getQuicksandBoldTypeFace(){
        return h_2.a(AppConfig.instance, R.font.quicksand_bold);
    }

}

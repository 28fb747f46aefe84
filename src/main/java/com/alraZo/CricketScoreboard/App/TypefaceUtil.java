/*
 * Replaces a static Typeface field with a font loaded from the assets, by reflection. Widgets that
 * later ask for that default font get the asset font instead, while objects already holding the
 * old Typeface keep it.
 */
package com.alraZo.CricketScoreboard.App;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Puts a font from the assets in place of one of Typeface's default fonts.
 */
public class TypefaceUtil {

    /**
     * defaultFontName names a static Typeface field, such as "SERIF". A failure is logged, not
     * thrown.
     */
    public static void overrideFont(Context context, String defaultFontName, String assetPath) {
        try {
            Typeface customFont = Typeface.createFromAsset(context.getAssets(), assetPath);
            // An unknown field name throws NoSuchFieldException here, before any field is changed.
            Field defaultFont = Typeface.class.getDeclaredField(defaultFontName);
            defaultFont.setAccessible(true);
            // The receiver is null because the field is static.
            defaultFont.set(null, customFont);
        } catch (Exception e) {
            Timber.e(e, "Font %s not replaced by %s", defaultFontName, assetPath);
        }
    }
}

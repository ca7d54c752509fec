/*
 * Robolectric tests check three things in the application context the runner provides: that the
 * generated resource classes match the resources the app loads, that the ad attribute set reads
 * layout attributes, and that the launch intent starts the player activity with the expected title
 * and theme.
 */
package com.drasatix.ultimatedragon;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfTheThreeRClassesNamesItsResource() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.google.android.gms.gass.R.class, com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable classes hold int arrays and attribute indexes rather than resource
                // ids, so getInt would throw on their array fields.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    // Field names turn dots into underscores, so an entry named Theme.App is held
                    // by the field Theme_App.
                    assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adsAttrsReadAnAdViewsLayoutAttributes() {
        // The AdsAttrs_ constants are positions within the AdsAttrs array, not resource ids.
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Recycling hands the array back to the framework's pool, so it must not be read
        // afterwards.
        a.recycle();
    }

    @Test
    public void launcherOpensPlayerActivity() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so the title is in place
        // before it is read.
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.style.UnityThemeSelector,
                context.getPackageManager().getActivityInfo(intent.getComponent(), 0).getThemeResource());
    }
}

package com.drasatix.ultimatedragon;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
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
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void adsAttrsReadAnAdViewsLayoutAttributes() {
        TypedArray a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();
    }
}

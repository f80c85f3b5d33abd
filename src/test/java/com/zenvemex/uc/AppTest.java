/*
 * Robolectric tests check the app's packaged resources against the generated R class, using the
 * Application that the Robolectric runtime supplies. One test checks the label and icon, one
 * checks that every R constant resolves back to its own type and name, and one checks that every
 * view id appears in some inflated layout.
 */
package com.zenvemex.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsLabelAndIcon() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.zenvemex.uc", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void everyConstantNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The R fields are static, so a null receiver reads them.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void layoutsInflateWithEveryViewId() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // The FrameLayout parent lets the root's layout parameters resolve, while attachToRoot
            // false keeps the inflated root detached.
            roots.add(LayoutInflater.from(app).inflate(layout.getInt(null), new FrameLayout(app), false));
        }
        for (Field id : R.id.class.getFields()) {
            View found = null;
            for (View root : roots) {
                // Once a root yields the id, the remaining roots are skipped.
                if (found == null) {
                    found = root.findViewById(id.getInt(null));
                }
            }
            // A failure names the id that no layout contains.
            assertNotNull(id.getName(), found);
        }
    }
}

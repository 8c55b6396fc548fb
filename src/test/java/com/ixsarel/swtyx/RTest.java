/*
 * Robolectric tests check the app's generated resource constants against the resources packaged
 * with the app. Every field of every nested resource class must match the type and entry name that
 * the resource table reports for its id. The custom progress layout must inflate with a progress
 * bar and a title text view. The application label must equal the app name string. All tests read
 * through one shared application context.
 */
package com.ixsarel.swtyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws IllegalAccessException {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so a null receiver reads them.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names may contain dots, but field names use underscores, so entry a.b is
                // compared as field a_b.
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void customProgressHoldsBarAndTitle() {
        // With a null parent, the layout's own root view is returned and searched.
        View view = LayoutInflater.from(context).inflate(R.layout.customprogress, null);
        assertTrue(view.findViewById(R.id.oahprogressbar) instanceof ProgressBar);
        assertTrue(view.findViewById(R.id.oaprogresstitle) instanceof TextView);
    }

    @Test
    public void appLabelIsAppName() {
        // loadLabel resolves the label declared in the manifest into display text.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        assertEquals(context.getString(R.string.app_name), label.toString());
    }
}

/*
 * Checks under Robolectric that saving settings stores the trimmed username and password, clears
 * other stored keys, shows a confirmation toast and closes the screen, and that a new screen shows
 * the saved values.
 */
package ee.edu.prirotix.muusikaakadeemia;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void savesTrimmedDetailsAndShowsThemAgain() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        EditText user = activity.findViewById(R.id.nr1);
        // The field starts empty because each Robolectric test begins with no stored preferences.
        assertEquals("", user.getText().toString());
        user.setText(" mari ");
        ((EditText) activity.findViewById(R.id.nr2)).setText(" salas6na ");
        SharedPreferences details = activity.getSharedPreferences("userdetails", 0);
        // This extra key lets the test prove that saving replaces the whole store.
        details.edit().putString("old", "x").commit();
        activity.findViewById(R.id.savebutton).performClick();
        assertFalse(details.contains("old"));
        assertEquals("Andmed salvestatud!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A second instance has new views, so the expected text must come from storage.
        activity = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals("mari", ((EditText) activity.findViewById(R.id.nr1)).getText().toString());
        assertEquals("salas6na", ((EditText) activity.findViewById(R.id.nr2)).getText().toString());
    }
}

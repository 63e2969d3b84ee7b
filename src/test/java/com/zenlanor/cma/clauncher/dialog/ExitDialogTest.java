/*
 * Checks under Robolectric that the exit dialog opens at a fixed window height, that its
 * get-more-themes button starts a market search, and that its quit button finishes the activity
 * and closes the dialog.
 */
package com.zenlanor.cma.clauncher.dialog;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import theme.mi5.R;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void showsSquareDialogWhoseButtonsWork() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExitDialog.showExitDialog(activity);
        assertEquals(310, getLatestDialog().getWindow().getAttributes().height);
        getLatestDialog().findViewById(R.id.bt_get_more_theme).performClick();
        assertEquals("market://search?q=theme", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        // Shown again so quit is tested on a fresh dialog, whatever the market click did to the
        // first.
        ExitDialog.showExitDialog(activity);
        getLatestDialog().findViewById(R.id.bt_quit).performClick();
        assertTrue(activity.isFinishing() && !getLatestDialog().isShowing());
    }
}

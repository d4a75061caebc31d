/*
 * Checks under Robolectric what App sets up on start: its static name, version, store link, flavor
 * flags, the TV flag, and the three lines it writes to the log file. App is already started from
 * the manifest before each test body runs, so the log file already holds those lines.
 */
package com.sydabex.gamersarmyknife;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts App as Robolectric creates it from the manifest, and reads its fields and its log. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Same path logClear builds, so these reads see what MyLog wrote.
     */
    private final File logFile = new File(app.getFilesDir(), "log.txt");

    /**
     * Reads the whole file on each call, and the lines come back without their newlines.
     */
    private List<String> logLines() throws Exception {
        return Files.readAllLines(logFile.toPath());
    }

    @Test
    public void startFillsFieldsAndLog() throws Exception {
        assertEquals("Gamers Army Knife", App.appname);
        assertEquals("2.2.1", App.appversion);
        assertEquals(221, App.appversionnumber);
        assertEquals("market://details?id=com.sydabex.gamersarmyknife.dice", App.urlPlayStore);
        assertEquals(App.urlPlayStore, App.urlPlayStorePro);
        assertTrue(App.isRelease);
        assertFalse(App.isDebug);
        assertTrue(App.isDice);
        assertFalse(App.isFree || App.isPro || App.isChessclock || App.isCoin || App.isHourglass || App.isSpinner);
        assertFalse(App.isTV);
        assertEquals(List.of("App.onCreate", "App.onCreate release build", "App.onCreate flavor=Dice"), logLines());
    }

    @Test
    public void startOnTvSetsIsTV() {
        UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // The mode changes after App has already started, so onCreate runs again to pick it up.
        app.onCreate();
        assertTrue(App.isTV);
    }

    @Test
    public void logAppendsAndLogClearStartsAfresh() throws Exception {
        MyLog.log("one");
        MyLog.log("two");
        // Indexes 0 to 2 hold the three start-up lines, so the two new lines sit at 3 and 4.
        assertEquals(List.of("one", "two"), logLines().subList(3, 5));
        MyLog.logClear(app);
        assertFalse(logFile.exists());
        // Writing after the delete creates the file again, holding only this line.
        MyLog.log("three");
        assertEquals(List.of("three"), logLines());
    }

}

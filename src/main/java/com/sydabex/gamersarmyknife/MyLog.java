package com.sydabex.gamersarmyknife;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Start-up log: each line goes to logcat and to log.txt in the app's files folder; logClear
 * starts that file afresh and must be called first.
 */
public class MyLog {

    private static File logFile;

    public static void logClear(Context context) {
        logFile = new File(context.getFilesDir(), "log.txt");
        logFile.delete();
    }

    public static void log(String text) {
        Log.d("MyLog", text);
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(text + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Runs once at application start to clear the log and fill public static fields that other code
 * reads as global settings: build type, the active product flavor, whether the device is a
 * television, the app label, the version, and Play Store links. At most one flavor flag is set to
 * true, and if FLAVOR matches none of the seven names, all of them stay false. The fields keep
 * their defaults until onCreate finishes, so readers must run after it.
 */
package com.sydabex.gamersarmyknife;

import android.app.Application;
import android.app.UiModeManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

public class App extends Application {
    
    public static boolean isDebug, isRelease;
    public static boolean isFree, isPro, isChessclock, isCoin, isDice, isHourglass, isSpinner;
    public static String appname = "", appversion = ""; 
    /**
     * Stays -1 if the package lookup below fails.
     */
    public static int appversionnumber = -1;
    public static String urlPlayStore = "", urlPlayStorePro = "";
    public static boolean isTV;

    @Override
    public void onCreate() {
        super.onCreate();

        MyLog.logClear(this);
        MyLog.log("App.onCreate");

        isDebug = BuildConfig.DEBUG;
        isRelease = !BuildConfig.DEBUG;

        // FLAVOR is lowercased before each comparison, so with FLAVOR "dice" only isDice becomes
        // true.
        isFree = BuildConfig.FLAVOR.toLowerCase().equals("free");
        isPro = BuildConfig.FLAVOR.toLowerCase().equals("pro");
        isChessclock = BuildConfig.FLAVOR.toLowerCase().equals("chessclock");
        isCoin = BuildConfig.FLAVOR.toLowerCase().equals("coin");
        isDice = BuildConfig.FLAVOR.toLowerCase().equals("dice");
        isHourglass = BuildConfig.FLAVOR.toLowerCase().equals("hourglass");
        isSpinner = BuildConfig.FLAVOR.toLowerCase().equals("spinner");

        // True only when the system UI mode type is television.
        isTV = ((UiModeManager)getSystemService(UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;

        if (App.isDebug) MyLog.log("App.onCreate debug build");
        if (App.isRelease) MyLog.log("App.onCreate release build");

        if (isFree) MyLog.log("App.onCreate flavor=free");
        if (isPro) MyLog.log("App.onCreate flavor=pro");
        if (isChessclock) MyLog.log("App.onCreate flavor=Chessclock");
        if (isCoin) MyLog.log("App.onCreate flavor=Coin");
        if (isDice) MyLog.log("App.onCreate flavor=Dice");
        if (isHourglass) MyLog.log("App.onCreate flavor=Hourglass");
        if (isSpinner) MyLog.log("App.onCreate flavor=Spinner");

        if (isTV) MyLog.log("App.onCreate Running on TV");

        // save app name, version in global vars
        appname = getString(getApplicationInfo().labelRes);
        String packagename = getPackageName();

        PackageManager pm = getPackageManager();
        PackageInfo pInfo;
        try {
            pInfo = pm.getPackageInfo(packagename, 0);
            appversion = pInfo.versionName;
            appversionnumber = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        urlPlayStore = "market://details?id=" + getPackageName();

        // remove .free for pro upgrade direct to play store link
        urlPlayStorePro = urlPlayStore.replace(".free","");

    }

}

/*
 * Application subclass that installs MultiDex before anything else runs. In onCreate it publishes
 * itself through a static instance and starts the storage, UI, tool, context-holder and analytics
 * libraries. On request it also builds app-named folders under the shared Downloads and Pictures
 * directories.
 */
package kabu.iasdqo.tool;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.MediaFileUtils;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.core.common.ContextHolder;

import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.util.ToolInitializer;

import org.litepal.LitePal;
import com.ohuba.mgguk.nani.R;

public class App extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, in attachBaseContext, before classes from secondary
        // dex files are loaded.
        MultiDex.install(this);
    }

    /**
     * 获得SD卡上下载文件夹的目录
     */
    public String getDownloadPath() {
        // The path is the public Downloads directory plus a folder named after the app label. It
        // goes to MediaFileUtils.createDirectory on every call, and that result is printed to
        // standard output.
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(MediaFileUtils.createDirectory(dirPath));
        return dirPath;
    }

    /**
     * 获得SD卡上Pictures文件夹的目录
     */
    public String getPicturesPath() {
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(MediaFileUtils.createDirectory(dirPath));
        return dirPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        ToolInitializer.init(this);
        ContextHolder.context = this;

        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }
}

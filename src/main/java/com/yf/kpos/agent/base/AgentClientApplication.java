/*
 * Application class for the agent app. It builds the Dagger AppComponent with the HTTP base URL
 * and a logging interceptor. In onCreate it saves the default logon type and sets up logging, then
 * registers routing tables and starts the web view kernel, crash reporting, StrictMode, activity
 * tracking, the network receiver and Glide's OkHttp loader. It then creates each module
 * Application in componentClassNames by reflection, calls init on it, and finally sets up the
 * payment SDK. On low memory it unregisters the network receiver and kills its own process.
 */
package com.yf.kpos.agent.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import app.di.component.AppComponent;
import app.di.component.DaggerAppComponent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.jfpal.jfpalpay_v2_ui.JFPalPay;
import com.jfpal.jfpalpay_v2_ui.JfpalEnvironment;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.yf.module_basetool.base.BaseApplication;
import com.yf.module_basetool.base.IComponentApplication;
import com.yf.module_basetool.constclass.CommonConst;
import com.yf.module_basetool.di.module.AppModule;
import com.yf.module_basetool.di.module.GlobalConfigModule;
import com.yf.module_basetool.di.module.HttpModule;
import com.yf.module_basetool.di.module.UserRepositoryModule;
import com.yf.module_basetool.http.interceptor.OutLogInterceptor;
import com.yf.module_basetool.log.tree.DefaultLogTree;
import com.yf.module_basetool.log.tree.XLogTree;
import com.yf.module_basetool.utils.AppActivityManager;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.OkHttpUrlLoader;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.networkutil.NetChangeObserver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import timber.log.Timber;

import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * app application
 */
public class AgentClientApplication extends BaseApplication {
    /**
     * Order matters here: route tables are registered before ARouter.init, and the router is ready
     * before onCreate runs the module applications.
     */
    public final void initModules() {
        //init arouter
        registerRouteTables();
        ARouter.init(this);
        initX5WebView();
        initBugly();
        initStrictMode();
        AppActivityManager.getInstance().register(this);//Activity管理器
        registerNetReceiver();
        initGlideOkHttp();
    }

    //路由表（arouter-api 自带的表与本应用的表），由 arouter 注册插件在编译期写入的注册调用
    public static final String[] ROUTE_TABLES = new String[]{
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };

    /**
     * 按 arouter 注册插件的方式注册路由表，init 时扫描不到 dex 中的路由表也能导航
     */
    public final void registerRouteTables() {
        // Calls the router's non-public register(String) through reflection with a null receiver,
        // so it runs as a static call; any failure is logged once and the tables after it are
        // skipped.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (Exception e) {
            Timber.e(e, "register route tables");
        }
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The server base URL can be overridden with the agent.server.url system property;
        // otherwise the built-in default is used.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder()
                .baseUrl(HttpUrl.parse(System.getProperty("agent.server.url", "https://apisrv.example/")));
        //打印http请求的日志拦截器
        builder.addInterceptor(new OutLogInterceptor());
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .userRepositoryModule(new UserRepositoryModule())
                .globalConfigModule(builder.build())
                .build();
        // Members of this application are injected before the component is handed back to
        // dagger-android.
        appComponent.inject(this);
        return appComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs right after super so classes in secondary dex files can be loaded before onCreate
        // starts setting up modules.
        super.attachBaseContext(base);
        //分包
        MultiDex.install(this);
    }

    /**
     * 腾讯bugly初始化
     */
    public final void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = AppUtil.getProcessName(android.os.Process.myPid());
        // 设置是否上传Bugly日志
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Bugly log upload is on only in the main process, whose name equals the package name, or
        // when the process name cannot be found.
        strategy.setBuglyLogUpload(processName == null || processName.equals(packageName));
        // 初始化Bugly
        strategy.setAppReportDelay(20000);//20s
        CrashReport.setIsDevelopmentDevice(context, false);//设置是否开发设备
        // Starts crash reporting with the app id from CommonConst and the strategy above; the
        // false argument keeps the SDK's debug mode off.
        CrashReport.initCrashReport(context, CommonConst.BUGLY_AGENT_APP_ID, false, strategy);
    }

    //严苛模式
    public final void initStrictMode() {
        // The file URI exposure check exists only from API 18, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * glide使用自定义的okhttp对象加载图片
     */
    public final void initGlideOkHttp() {
        //声明一个自定义的okhttp对象
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();
        //获取全局Glide对象
        Glide glide = Glide.get(this);
        //替换成自定义的okhttp对象生成的请求对象
        glide.getRegistry().prepend(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpBuilder.build()));
    }

    //module应用(app)（子application）
    public static final String[] componentClassNames = new String[]{
            "com.yf.module_app_agent.base.AgentApplication",
            "com.yf.app_common.base.CommonApplication",
    };

    public final void initComponentApplications() {
        for (String className : componentClassNames) {
            try {
                // Each listed class needs a public no-argument constructor.
                Object instance = Class.forName(className).newInstance();
                // A class that is found but does not implement IComponentApplication is created
                // and then dropped without init.
                if (instance instanceof IComponentApplication) {
                    IComponentApplication component = (IComponentApplication) instance;
                    component.init(this);
                }
            } catch (ClassNotFoundException e) {
                // A module class missing from the build only prints a stack trace, and the loop
                // goes on to the next name.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    //注册动态网路监听器
    public final void registerNetReceiver() {
        //动态注册网络变化广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0, apps targeting it no longer receive CONNECTIVITY_ACTION through
            // manifest receivers, so the receiver is registered at runtime on this application.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(new NetChangeObserver.NetStateReceiver(), filter);
        } else {
            // Older versions go through NetChangeObserver's own registration helper.
            NetChangeObserver.NetStateReceiver.registerNetworkStateReceiver(this);
        }
    }

    //save default logon type
    public final void saveLogonType() {
        // Overwrites any stored value with 2 on each launch, before any screen reads it, so the
        // list fragment's fallback of 1 is not used.
        SPTool.put(this, "LOGON_TYPE", 2);
    }

    public void initJFPayComponent() {
        // The environment is handed to the JFPalPay singleton with the application context, as the
        // last step of onCreate.
        JfpalEnvironment jfpalEnvironment = new JfpalEnvironment();
        // 支付地址
        jfpalEnvironment.setPayURL("https://openpays.91dbq.com/");
        // 上传地址
        jfpalEnvironment.setUploadURL("https://upload-openpayfile.91dbq.com/");
        jfpalEnvironment.setEnvironmentFlag(2);
        // 初始化聚合支付的支付组件
        JFPalPay.getInstance().init(getApplicationContext(), jfpalEnvironment);
    }

    public void initLog() {
        // Console output through Logger is tagged JFLog, with no thread line and no method stack
        // lines.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(0)
                .tag("JFLog")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        // XLog uses the same tag; level 3 is the lowest level it keeps.
        LogConfiguration logger = new LogConfiguration.Builder()
                .logLevel(3)
                .tag("JFLog")
                .build();

        // Log files go to a fixed folder on external storage, are named by date and never backed
        // up, and are deleted once last modified more than 7 days ago: 1000 × 60 × 60 × 24 × 7 =
        // 604,800,000 ms, which still fits in an int.
        XLog.init(logger,
                new FilePrinter.Builder("/sdcard/jf/log/agent/")
                        .fileNameGenerator(new DateFileNameGenerator())
                        .backupStrategy(new NeverBackupStrategy())
                        .cleanStrategy(new FileLastModifiedCleanStrategy(1000 * 60 * 60 * 24 * 7))//7天
                        .fileNameGenerator(new DateFileNameGenerator())
                        .flattener(new PatternFlattener("{d yyyy/MM/dd HH:mm:ss} {l}|{t}: {m}"))
                        .build()
        );

        // Both trees are planted, so every Timber call reaches the default tree and the XLog file
        // tree.
        Timber.plant(new DefaultLogTree(), new XLogTree());
    }

    /**
     * 初始化x5webview
     */
    public void initX5WebView() {
        // The callback only logs the view-init result; the core-finished callback does nothing.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Timber.d("x5 onViewInitFinished is :" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(this, cb);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // saveLogonType and initLog come before initModules so the stored type and the Timber
        // trees exist before routing and the other SDKs start.
        saveLogonType();
        initLog();
        initModules();
        //初始化子模块application
        initComponentApplications();
        initJFPayComponent();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The network receiver is unregistered first, then this process is killed, so low memory
        // ends the app.
        NetChangeObserver.NetStateReceiver.unRegisterNetworkStateReceiver(this);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

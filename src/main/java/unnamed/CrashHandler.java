/*
 * Installs itself as the process-wide uncaught exception handler and, in debug builds, turns a
 * crash into a report file before killing the process. On a crash it gathers the app version and
 * Build fields into deviceInfo, appends the stack traces, shows a toast and writes the text under
 * the external cache crash folder. A later sendCrashLogs call uploads each saved file through
 * sendErrorLog and deletes those the server accepts. init must run before any crash for anything
 * to be caught.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mlnx.com.fangutils.base.BaseAppcation;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录发送错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    private static CrashHandler instance;

    private CrashHandler() {
    }

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * 程序的Context对象
     */
    private Context context;
    /**
     * 保存设备的信息
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();
    /**
     * 用于格式化日期,作为日志文件名的一部分
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Set by the upload thread while it runs; sendCrashLogs only reads it to decide whether to
     * log.
     */
    private boolean sending;
    /**
     * Built on the first sendErrorLog call and reused afterwards.
     */
    private Retrofit retrofit;

    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // The current default handler is read before it is replaced; swapping these two lines
        // would store this object as its own fallback and make delegation loop.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (AppConfig.DEBUG) {
            // handleException returns false only for a null throwable, and then the saved default
            // handler takes the crash; otherwise all activities are closed.
            if (!handleException(ex) && defaultHandler != null) {
                // 如果用户没有处理则让系统默认的异常处理器来处理
                defaultHandler.uncaughtException(thread, ex);
            } else {
                BaseAppcation.getInstance().exitAllActivity();
            }

            // 退出程序
            try {
                // The pause gives the separate toast thread time to show its message before the
                // process is killed.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            Logger3.info("kill");
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            // Outside debug builds nothing is recorded; the crash goes straight to the handler
            // saved by init.
            defaultHandler.uncaughtException(thread, ex);
        }

    }

    /**
     * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // 收集设备信息
        collectDeviceInfo(context);
        // 使用Toast来显示异常信息
        new Thread() {
            @Override
            public void run() {
                // Toast needs a Looper on the thread that shows it, so this fresh thread prepares
                // one and then loops, staying alive until the process ends.
                Looper.prepare();
                Toast.makeText(CrashHandler.this.context, "很抱歉,程序出现异常,即将退出.", Toast.LENGTH_SHORT)
                        .show();
                Looper.loop();
            }
        }.start();
        // 保存错误报告文件
        StringBuffer crashLog = buildCrashReport(ex);
        saveCrashLog(crashLog);

        // True is returned even when saveCrashLog could not write the file.
        return true;
    }

    /**
     * 收集设备参数信息
     *
     * @param ctx
     */
    public void collectDeviceInfo(Context ctx) {
        // Stored as epoch milliseconds and written into the report as a time=... line.
        deviceInfo.put("time", "" + new Date().getTime());
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing version name is recorded as the text "null".
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "an error occured when collect package info", e);
        }
        // Reads every declared field of Build statically. A field that cannot be read or holds
        // null throws inside the loop and is only logged, so the remaining fields are still
        // collected. Entries stay in deviceInfo between calls, and later calls overwrite the same
        // keys.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Log.d(TAG, field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Log.e(TAG, "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * 将设备信息和错误堆栈拼成错误报告内容
     *
     * @param ex
     * @return 错误报告内容
     */
    private StringBuffer buildCrashReport(Throwable ex) {
        StringBuffer buffer = new StringBuffer();
        // Each device entry becomes a key=value line in HashMap order, and the stack traces
        // follow.
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            buffer.append(entry.getKey() + "=" + entry.getValue() + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Walks the cause chain, printing each cause's trace after the top-level one.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        buffer.append(result);
        return buffer;
    }

    private String saveCrashLog(StringBuffer buffer) {
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The name pairs the formatted local time with the millisecond timestamp, so crashes
            // within the same second still get distinct names.
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            // Without mounted external storage nothing is written, yet the file name is still
            // returned; null is returned only if writing throws.
            if (FileUtils2.isExternalStorageMounted()) {
                File dir = new File(FileUtils2.getExternalCachePath() + "/crash/");
                if (!dir.exists())
                    dir.mkdirs();
                FileOutputStream trace = new FileOutputStream(FileUtils2
                        .getExternalCachePath() + "/crash/" + fileName);
                trace.write(buffer.toString().getBytes());
                trace.close();
            }
            return fileName;
        } catch (Exception e) {
            Log.e(TAG, "an error occured while writing file...", e);
        }
        return null;
    }

    /**
     * @param time
     * @param exceptionLog
     * @param app
     * @param address
     * @return true  false 重试
     */
    public boolean sendErrorLog(String time, String exceptionLog, String app, String address) {
        // The client is built once against AppConfig.baseUrl with string and JSON converter
        // factories, then kept in the field.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.baseUrl)
                    .a(StringConverterFactory.create())
                    .a(JsonConverterFactory.create())
                    .build();
        }

        CrashLogApi crashLogApi = retrofit.create(CrashLogApi.class);

        try {
            // The address, when present, and the app argument are URL-encoded as UTF-8. The app
            // argument travels as the type parameter, the app parameter comes from AppInfo, and
            // the body is the full log text.
            Call<ApiResponse<Void>> upload = crashLogApi.uploadCrashLog(address == null ? null : URLEncoder.encode(address, "UTF-8"), new AppInfo().getAppName(), time, URLEncoder.encode(app, "UTF-8"), exceptionLog);
            if (upload != null) {
                try {
                    // Blocks the calling thread until the reply arrives; sendCrashLogs calls this
                    // from its own thread.
                    Response<ApiResponse<Void>> response = upload.execute();
                    if (response.isSuccessful()) {
                        ApiResponse res = response.body();
                        // Only an HTTP success whose body carries response code "0" counts. Any
                        // other outcome, exceptions included, falls through to the failure toast
                        // and false.
                        if ("0".equals(res.getResponseCode())) {
                            Logger3.info("发送错误log 成功");
                            return true;
                        }
                    } else {
                        Logger3.error("http:" + response.code() + "--" + response.message());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        ToastUtil.showToast("发送错误log 失败");
        Logger3.error("发送错误log 失败");
        return false;
    }

    public interface CrashLogApi {
        /**
         * Uploads one log as a POST to this path, with address, app, date and type as request
         * parameters and the log text as the body.
         */
        @POST(value = "/base/log/file_upload")
        public Call<ApiResponse<Void>> uploadCrashLog(@RequestParam("address") String address, @RequestParam("app") String app, @RequestParam("date") String date, @RequestParam("type") String type, @Body String crashLog);
    }

    public void sendCrashLogs() {
        if (!sending) {
            Logger3.error(CrashHandler.class.getName(), "test send exception file");
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                sending = true;
                if (FileUtils2.isExternalStorageMounted()) {
                    String[] list = new File(FileUtils2.getExternalCachePath() + "/crash").list();
                    if (list == null || list.length == 0) {
                        return;
                    }
                    String address = null;
                    // Makes up to five attempts to resolve an address and stops at the first
                    // non-null result; if all of them fail, null is passed on and sendErrorLog
                    // skips encoding it.
                    for (int i1 = 0; i1 < 5 && address == null; i1++) {
                        Logger3.info("get address");
                        try {
                            address = LocationUtils.getAddress();
                            if (address != null)
                                Logger3.info(address);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (list != null) {
                        // kv is shared by all files and not cleared between them; its time entry
                        // starts empty, and whatever value it holds is sent as the date.
                        Map<String, String> kv = new HashMap<String, String>();
                        kv.put("time", "");
                        for (int i = 0; i < list.length; i++) {
                            String file = FileUtils2.getExternalCachePath() + "/crash/" + list[i];
                            Logger3.info("start send:" + file);
                            try {
                                FileUtils2.loadKeyValues(file, kv);

                                String exceptionLog = FileUtils2.readFileToString(file);

                                boolean s = false;
                                int retry = 0;
                                // Each file gets at most two send attempts.
                                while (!s && retry < 2) {
                                    s = sendErrorLog(kv.get("time"), exceptionLog, new AppInfo().getLogType(), address);
                                    retry++;
                                }
                                if (s) {
                                    Logger3.info("finish send:" + file);
                                    // Accepted files are removed so they are not sent again; files
                                    // that fail to send stay for the next call.
                                    new File(file).delete();
                                    continue;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A file that cannot be read is deleted rather than retried.
                                new File(file).delete();
                            }
                            Logger3.info("send error:" + file);
                        }
                    }
                }
                sending = false;
            }
        }).start();
    }
}

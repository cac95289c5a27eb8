package com.valdavio.domain.lite;

import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.valdavio.domain.DomainApplication;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Release application: it always reports non-debug and sends error-level logs to Crashlytics. It starts as the app
 * does (DomainApplication: the graphs whose mainComponent the lite rows inject from), with its own object graph.
 */
public class LiteApplication extends DomainApplication {
    public static final String SYNC_FAIL_INTENT_FILTER = "sync_fail_event";

    @Override
    public void onCreate() {
        super.onCreate();
        setApplicationContext(getApplicationContext());

// Set up Crashlytics
        final Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();
        // Must run before any Crashlytics static call below, such as setBool.
        Fabric.with(this, crashlyticsKit);

        Crashlytics.setBool("InstantApp", DomainUtils.isInstantApp(this));

        Timber.plant(new CrashReportingTree());
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public Object[] getModules() {
        return new Object[]{new LiteModule(this)};
    }

    /** Its graph (LiteModule) holds none of the older managers that the full app's sign-in syncs use. */
    @Override
    protected void setUpOlderManagers() { }

    /**
     * Only error logs are forwarded. HollowTree leaves every other level as a no-op.
     */
    private class CrashReportingTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) { }

        @Override
        public void e(String message, Object... args) {
            //Allow calling with an exception, but handle it as a HollowTree
            if (null != args && args.length > 0 && (args[0] instanceof Throwable)) {
                Timber.w("You're probably using the wrong logging method! Use the one with a throwable as the first param!!!");
            }
            // Arguments are appended, not formatted, so placeholders stay in the text. The new
            // exception's trace starts inside this tree, hence the truncation.
            Throwable e = new RuntimeException(getConcatenatedMessage(message, args));
            truncateCrashStackTrace(e);
            Crashlytics.logException(e);
        }

        @Override
        public void e(Throwable t, String message, Object... args) {
            // Filter out network exceptions as they really aren't valuable for our crash reporting
            boolean isHttpRetrofitError = t instanceof RetrofitError;
            //noinspection ConstantConditions
            if (isHttpRetrofitError && ((((RetrofitError) t).getKind() == RetrofitError.Kind.NETWORK) ||
                    (((RetrofitError) t).getResponse() != null && ((RetrofitError) t).getResponse().getStatus() == 504))) {
                // Connection failures and HTTP 504 responses are dropped entirely. The null check
                // covers errors with no HTTP response.
                return;
            }

            // With a message, the throwable becomes the cause of a wrapper and keeps its own
            // trace. With none, it is reported as is.
            if (!TextUtils.isEmpty(message)) {
                t = new RuntimeException(getConcatenatedMessage(message, args), t);
            }
            truncateCrashStackTrace(t);
            Crashlytics.logException(t);
        }

        private void truncateCrashStackTrace(Throwable t) {
            StackTraceElement[] elements = t.getStackTrace();
            // Scanning from the second-to-last frame keeps at least one frame. The first Timber
            // frame met is the outermost one, so only caller frames remain. With no Timber frame
            // the trace is unchanged.
            if (null != elements && elements.length > 1) {
                for (int i = elements.length - 2; i >= 0; i--) {
                    // if the class is Timber, then it is this invocation, and that is where the detail starts
                    if (Timber.class.getName().equals(elements[i].getClassName())) {
                        // i+1 for exclusive end index anyway
                        elements = Arrays.copyOfRange(elements, i + 1, elements.length);
                        t.setStackTrace(elements);
                        break;
                    }
                }
            }
        }

        /**
         * For example, "failed" with args 3 and "x" gives "failed, 3, x". Null or empty args give
         * the message alone.
         */
        private String getConcatenatedMessage(String message, Object... args) {
            return message +
                    (args == null || args.length == 0
                            ? ""
                            : ", " + TextUtils.join(", ", args));
        }
    }


}

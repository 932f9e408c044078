/*
 * One Callable type carries several unrelated background tasks, chosen by kind, with two untyped
 * operands whose meaning depends on the branch. Kinds 0 to 2 parse a composition from a JSON
 * string, a JSON stream or a ZIP stream. Kind 3 forwards a list to a rollout handler, and kind 4
 * starts the app's messaging service for an intent and returns a status code. Kinds 5 and 6
 * persist config settings and config content, and any other kind delegates to a helper. Every
 * branch casts first and second, so the caller must supply the types that branch expects.
 */
package app.lottie;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import androidx.appcompat.widget.b4_2;
import androidx.emoji2.text.y_2;

import com.google.firebase.messaging.r_2;

import app.config.storage.ConfigStorage;

import app.io.BufferedInput;

import app.navigation.StateFlowFactory;

import app.parser.JsonTokenReader;
import app.parser.SourceJsonReader;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

public final class DispatchCallable implements Callable {
    /**
     * Chooses the branch in call, and with it how first and second are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        int resultCode;
        String serviceName;
        String className;
        ServiceInfo serviceInfo;
        ComponentName componentName;
        switch (this.kind) {
            case 0:
                String json = (String) this.first;
                String cacheKey = (String) this.second;
                // The string's bytes are wrapped as a buffered source, so the same JSON token
                // reader used for streams parses in-memory text.
                BufferedInput buffered = StateFlowFactory.bufferOf(StateFlowFactory.sourceOf(new ByteArrayInputStream(json.getBytes())));
                String[] replacementTable = JsonTokenReader.replacementTable;
                return CompositionFactory.fromJsonReader(new SourceJsonReader(buffered), cacheKey, true);
            case 1:
                // Unlike kind 0, the cache key is in first and the stream in second; kind 2 uses
                // the same order.
                return CompositionFactory.fromJsonStream((InputStream) this.second, (String) this.first);
            case 2:
                return CompositionFactory.fromZipStream((ZipInputStream) this.second, (String) this.first);
            case 3:
                // The wrapper's a field is cast to RolloutHandler, which is updated with the
                // wrapper's c string and the list in second.
                b4_2 wrapper = (b4_2) this.first;
                ((app.rollout2.RolloutHandler) wrapper.a).update((String) wrapper.c, (List) this.second);
                return null;
            case 4:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object ignored = com.google.firebase.messaging.i_2.c;
                r_2 starter = r_2.m();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((Queue) starter.d).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                // setPackage limits resolution of the intent to services inside this app.
                serviceIntent.setPackage(context.getPackageName());
                // The resolved class name is cached in starter.a under the starter's lock, so
                // later calls skip the package manager. After a failed resolution a stays null,
                // and the next call tries again.
                synchronized (starter) {
                    serviceName = (String) starter.a;
                    if (serviceName == null) {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveService != null && (serviceInfo = resolveService.serviceInfo) != null) {
                            if (context.getPackageName().equals(serviceInfo.packageName) && (className = serviceInfo.name) != null) {
                                // A relative class name is made absolute with the package name:
                                // package a.b with service .Svc becomes a.b.Svc.
                                if (className.startsWith(".")) {
                                    starter.a = context.getPackageName() + serviceInfo.name;
                                } else {
                                    starter.a = serviceInfo.name;
                                }
                                serviceName = (String) starter.a;
                            } else {
                                // A service resolved from another package is not used for
                                // class-name enforcement. The intent is still started, restricted
                                // only by package.
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            }
                        } else {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        }
                    }
                }
                // When a class name is known, the intent is pinned to that exact service.
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                try {
                    // If starter.p(context) holds, the start goes through b0_2.b. Otherwise a
                    // plain startService is used and a possible delay is logged.
                    if (starter.p(context)) {
                        componentName = com.google.firebase.messaging.b0_2.b(context, serviceIntent);
                    } else {
                        ComponentName startService = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        componentName = startService;
                    }
                    // Status codes: -1 when a component was started, 404 when none was found, 401
                    // on SecurityException, and 402 on IllegalStateException, such as a start
                    // refused while in background.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        resultCode = 404;
                    } else {
                        resultCode = -1;
                    }
                    return resultCode;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e2) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e2);
                    return 402;
                }
            case 5:
                app.config.ConfigClient config = (app.config.ConfigClient) this.first;
                y_2 settings = (y_2) this.second;
                app.config.storage.ConfigMetadataStore metadata = config.metadata;
                // Both values, settings.a and settings.b, are written in one editor under the
                // metadata lock. commit writes synchronously before the lock is released.
                synchronized (metadata.lock) {
                    metadata.preferences.edit().putLong("fetch_timeout_in_seconds", settings.a).putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
                }
                return null;
            case 6:
                app.config.storage.ConfigCache cache = (app.config.storage.ConfigCache) this.first;
                app.config.storage.ConfigContainer container = (app.config.storage.ConfigContainer) this.second;
                ConfigStorage storage = cache.storage;
                // Locking on storage keeps writes to the same file from interleaving.
                // openFileOutput with mode 0 replaces the previous content, and the stream is
                // closed even if the write fails.
                synchronized (storage) {
                    FileOutputStream stream = storage.context.openFileOutput(storage.fileName, 0);
                    try {
                        stream.write(container.toString().getBytes("UTF-8"));
                    } finally {
                        stream.close();
                    }
                }
                return null;
            default:
                // Any other kind passes first as a Callable and second as a Function0 to the
                // helper and returns its result.
                return com.vungle.ads.internal.executor.i_2.a((Callable) this.first, (Function0) this.second);
        }
    }
}

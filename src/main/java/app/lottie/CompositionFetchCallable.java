/*
 * Loads a Lottie composition in one of two ways, picked by kind. Kind 0 treats source as a URL:
 * when a cache key is given it first tries a previously cached JSON or ZIP file on disk, otherwise
 * it downloads, and it then puts a successful result in the shared memory cache. Any other kind
 * opens source as an app asset. The fetcher and file cache are created lazily and shared through
 * static FlowUtils fields. Failures come back inside a CompositionResult instead of being thrown.
 */
package app.lottie;

import android.content.Context;
import android.util.Pair;

import androidx.compose.ui.platform.w0_2;

import app.animation.CompositionMemoryCache;

import app.debug.banner.FlowUtils;

import app.logging.AnimationLog;

import app.network.CompositionFetcher;
import app.network.CompositionFileCache;
import app.network.CompositionFileType;
import app.network.HttpFetchResult;

import app.notifications4.UrlFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class CompositionFetchCallable implements Callable {
    /**
     * Selects the branch in call: 0 loads from a URL, any other value loads from the app's assets.
     */
    public final int kind;
    public final Context context;
    /**
     * A URL for kind 0, an asset file name for any other kind.
     */
    public final String source;
    /**
     * Key for parsing and caching. For kind 0, a null key skips both the disk lookup and the
     * memory-cache store, so the URL is always fetched.
     */
    public final String cacheKey;

    public CompositionFetchCallable(Context context, String assetName, String cacheKey, int i) {
        this.kind = i;
        this.context = context;
        this.source = assetName;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String source = this.source;
                String cacheKey = this.cacheKey;
                // Double-checked lazy creation. The unlocked read avoids locking once the fetcher
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                CompositionFetcher fetcher = FlowUtils.compositionFetcher;
                if (fetcher == null) {
                    synchronized (CompositionFetcher.class) {
                        fetcher = FlowUtils.compositionFetcher;
                        if (fetcher == null) {
                            Context applicationContext = context.getApplicationContext();
                            CompositionFileCache fileCache = FlowUtils.compositionFileCache;
                            // The file cache uses the same double-checked pattern and is built
                            // from the application context, since the instance is kept in a static
                            // field.
                            if (fileCache == null) {
                                synchronized (CompositionFileCache.class) {
                                    fileCache = FlowUtils.compositionFileCache;
                                    if (fileCache == null) {
                                        fileCache = new CompositionFileCache(new w0_2(applicationContext), 0);
                                        FlowUtils.compositionFileCache = fileCache;
                                    }
                                }
                            }
                            fetcher = new CompositionFetcher(fileCache, new UrlFetcher(20));
                            FlowUtils.compositionFetcher = fetcher;
                        }
                    }
                }
                LottieComposition lottieComposition = null;
                if (cacheKey != null) {
                    CompositionFileCache cache = fetcher.fileCache;
                    FileInputStream fileInputStream = null;
                    File file = null;
                    Pair pair = null;
                    try {
                        // JSON wins when both cached files exist. If neither exists, file stays
                        // null and no stream is opened, leaving pair null.
                        File jsonFile = new File(cache.cacheDir(), CompositionFileCache.cacheFileName(source, CompositionFileType.JSON, false));
                        if (jsonFile.exists()) {
                            file = jsonFile;
                        } else {
                            File zipFile = new File(cache.cacheDir(), CompositionFileCache.cacheFileName(source, CompositionFileType.ZIP, false));
                            if (zipFile.exists()) {
                                file = zipFile;
                            }
                        }
                        if (file != null) {
                            fileInputStream = new FileInputStream(file);
                        }
                    } catch (FileNotFoundException unused) {
                        // no usable cached file
                    }
                    if (fileInputStream != null) {
                        // The format is taken from the found file's extension, so it matches
                        // whichever of the two cache names was found.
                        CompositionFileType fileType = file.getAbsolutePath().endsWith(".zip") ? CompositionFileType.ZIP : CompositionFileType.JSON;
                        file.getAbsolutePath();
                        AnimationLog.debug();
                        pair = new Pair(fileType, fileInputStream);
                    }
                    if (pair != null) {
                        CompositionFileType cachedType = (CompositionFileType) pair.first;
                        InputStream inputStream = (InputStream) pair.second;
                        // If parsing yields no value, lottieComposition stays null and the network
                        // fetch below runs instead.
                        lottieComposition = (LottieComposition) (cachedType == CompositionFileType.ZIP ? CompositionFactory.fromZipStream(new ZipInputStream(inputStream), source) : CompositionFactory.fromJsonStream(inputStream, source)).value;
                    }
                }
                CompositionResult result = lottieComposition != null ? new CompositionResult(lottieComposition) : null;
                if (result == null) {
                    AnimationLog.debug();
                    AnimationLog.debug();
                    HttpFetchResult fetchResult = null;
                    try {
                        fetchResult = UrlFetcher.fetch(source);
                        HttpURLConnection httpURLConnection = fetchResult.connection;
                        boolean successful = false;
                        try {
                            // Integer division keeps only the hundreds digit: 200 or 204 gives 2
                            // and succeeds, while 304 gives 3 and fails. An IOException while
                            // reading the code also counts as failure.
                            if (httpURLConnection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException ignored) {
                            // treated as an unsuccessful response
                        }
                        if (successful) {
                            // The body stream, content type and cache key go to the shared
                            // fetcher, which builds the result.
                            result = fetcher.fromResponse(source, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), cacheKey);
                            AnimationLog.debug();
                        } else {
                            // A non-2xx response becomes a failed result carrying the fetch
                            // result's error description, rather than a thrown exception.
                            result = new CompositionResult(new IllegalArgumentException(fetchResult.describeError()));
                        }
                    } catch (Exception e) {
                        // Any exception from fetching or parsing is wrapped into a failed result.
                        result = new CompositionResult(e);
                    } finally {
                        // The fetch result is closed in every outcome. A failure to close is only
                        // logged and leaves the result unchanged.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e2) {
                                AnimationLog.warnWithCause("LottieFetchResult close failed ", e2);
                            }
                        }
                    }
                }
                // Only a successful load under a non-null key is placed in the shared memory
                // cache, so failures are never stored.
                if (cacheKey != null && result.value != null) {
                    CompositionMemoryCache.shared.entries.put(cacheKey, (LottieComposition) result.value);
                }
                return result;
            default:
                try {
                    String assetName = this.source;
                    // Names ending in .zip or .lottie, such as anim.lottie, are read as ZIP
                    // archives. Any other name, such as anim.json, is parsed as JSON.
                    if (assetName.endsWith(".zip") || assetName.endsWith(".lottie")) {
                        return CompositionFactory.fromZipStream(new ZipInputStream(this.context.getAssets().open(assetName)), this.cacheKey);
                    }
                    return CompositionFactory.fromJsonStream(this.context.getAssets().open(assetName), this.cacheKey);
                } catch (IOException e) {
                    return new CompositionResult(e);
                }
        }
    }
}

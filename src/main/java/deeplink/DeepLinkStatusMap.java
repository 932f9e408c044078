/*
 * Maps the ordinal of each AppsFlyer DeepLinkResult.Status to a switch index: FOUND to 1, ERROR to
 * 2, NOT_FOUND to 3. Any other status keeps 0.
 */
package deeplink;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusMap {
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        int[] iArr = new int[DeepLinkResult.Status.values().length];
        // Each entry has its own guard, so a constant absent at run time leaves its slot at 0
        // instead of breaking class setup.
        try {
            iArr[DeepLinkResult.Status.FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeepLinkResult.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = iArr;
    }
}

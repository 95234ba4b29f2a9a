/*
 * Holds intent action strings, each built once at class load by appending a suffix to the app's
 * package name. For example, package a.b gives a.b.ABORT. The getters on INSTANCE return these
 * strings.
 */
package ad.pangle;

import com.gulman.shadowsocks.Core;

import kotlin.jvm.internal.Intrinsics;

public final class VpnIntentActions {
    /**
     * Core's application must already be set when this class first loads, because every action
     * reads its package name at that moment.
     */
    public static final String abortAction = Intrinsics.stringPlus( Core.INSTANCE.getApp().getPackageName(), ".ABORT");

    public static final String closeAction = Intrinsics.stringPlus(Core.INSTANCE.getApp().getPackageName(), ".CLOSE");

    public static final String reloadAction = Intrinsics.stringPlus(Core.INSTANCE.getApp().getPackageName(), ".RELOAD");
    public static final String SERVICE_ACTION = Intrinsics.stringPlus(Core.INSTANCE.getApp().getPackageName(), ".SERVICE");

    static {
        Intrinsics.stringPlus( Core.INSTANCE.getApp().getPackageName(), "EXTRA_PROFILE_ID");
    }

    public static final VpnIntentActions INSTANCE = new VpnIntentActions();

    public String getAbortAction() {
        return abortAction;
    }

    public String getCloseAction() {
        return closeAction;
    }

    public String getReloadAction() {
        return reloadAction;
    }

    public String getServiceAction() {
        return SERVICE_ACTION;
    }
}

package j2;

import C.z0_2;
import camera.bridge.CameraHandler;

/** Kind 11: the "flutter/localization" call handler, answering through message handler L_3 once one is installed;
 *  kind 19: that message handler, installed by a kind 14 CameraHandler (a) whose target provides the strings. */
public class LocalizationHandler implements z0_2.CallHandler {
    public final int kind;
    public final CameraHandler a;
    public LocalizationHandler L_3;

    public LocalizationHandler(int kind, CameraHandler a) { this.kind = kind; this.a = a; }

    /** Only "Localization.getStringResource" (arguments key and locale) is handled, and only with L_3 set. */
    @Override
    public void onMethodCall(CameraHandler call, z0_2 result) {
        // A kind 19 handler, no handler installed yet, or any other method all answer
        // notImplemented.
        if (kind != 11 || L_3 == null || !"Localization.getStringResource".equals(call.target)) {
            result.notImplemented();
            return;
        }
        // A missing argument gives null; a null locale means the default locale.
        result.success(L_3.b((String) call.getOptionalValue("key"), (String) call.getOptionalValue("locale")));
    }

    /** Kind 19: the string for key in locale (null for the default locale). */
    public String b(String key, String locale) { return ((K2.StringResourceProvider) a.target).a(key, locale); }
}

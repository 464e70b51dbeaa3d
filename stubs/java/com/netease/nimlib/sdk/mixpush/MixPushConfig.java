// Stand-in for the NetEase NIM SDK (nim-basesdk, not served by any registry): the vendor push (Xiaomi,
// Huawei, Meizu, FCM) settings carried by SDKOptions.
package com.netease.nimlib.sdk.mixpush;

/**
 * App ids, keys and certificate names of the vendor push channels.
 */
public class MixPushConfig {

    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String hwCertificateName;
    public String mzAppId;
    public String mzAppKey;
    public String mzCertificateName;
    public String fcmCertificateName;
}

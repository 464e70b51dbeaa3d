/*
 * Two platform constants, passed by callers to name which platform's grant to remove.
 */
package unnamed;

/**
 * Obfuscated name of Umeng's SHARE_MEDIA as MyApp uses it for deleting a platform grant
 * (UMShareAPI.deleteOauth). Each constant matches the ShareMedia constant of the same name.
 */
public enum ckv {
    WEIXIN,
    QQ
}

/*
 * Turns an HTTP status into a fixed message the user can read. 502 and 503 share one message.
 */
package unnamed;

/**
 * Maps a numeric failure code (HTTP status) to a message the user can read.
 */
public class ErrorMessageMapper {

    public static String messageForCode(int code) {
        switch (code) {
            case 400:
                return "请求参数错误";
            case 401:
                return "登录已失效，请重新登录";
            case 403:
                return "没有访问权限";
            case 404:
                return "请求的资源不存在";
            case 408:
                return "请求超时，请稍后重试";
            case 500:
                return "服务器内部错误";
            case 502:
            case 503:
                return "服务器繁忙，请稍后重试";
            case 504:
                return "服务器响应超时，请稍后重试";
            default:
                // Any code not listed falls here, and the code is embedded in the text, so 418
                // yields a message containing "418".
                return "请求失败（错误码：" + code + "）";
        }
    }
}

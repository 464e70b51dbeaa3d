/*
 * Carries one message from an H5 page: a type string plus a data payload kept as raw text.
 * DataBean is the parsed form of that payload. It merges the share fields and the pay fields into
 * one class, so a parsed payload fills only the fields of its own kind and leaves the rest null.
 * The sample type "AppShare" is the same string that JsFriendType.AppShare carries.
 */
package com.zalvizo.dianysmvoerf.model;

/*
 * H5页面参数传递
* */
public class WebStartingSwitchBean {

    /**
     * type : AppShare
     * data : {"sharePlatform":"QQ","showwebsite":"https://api.dev.app.example/appshare","showtitle":"正在使用App上的影人","showcontent":"正在使用App看上的影片","showimgUrl":"http://img.app.example/image/upload/w_400,h_400/file/formatpic/2018/03/09/152058501815205850227652754924f5caf.jpg"}
     * or data : {"payFor":"2","payOrder":"order_1039504929480333312"}
     */

    private String type;
    /**
     * Kept as unparsed JSON text, so a caller has to parse it into DataBean, or into another
     * class, as a separate step after reading type.
     */
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * One shape covers two payload kinds. In the share sample, payFor and payOrder stay null; in
     * the pay sample, the five share fields stay null. Callers should use type to pick which
     * fields to read instead of testing for null.
     */
    public static class DataBean {
        /**
         * sharePlatform : QQ
         * showwebsite : https://api.dev.app.example/appshare
         * showtitle : 正在使用App上的影人
         * showcontent : 正在使用App看上的影片
         * showimgUrl : http://img.app.example/image/upload/w_400,h_400/file/formatpic/2018/03/09/152058501815205850227652754924f5caf.jpg
         *
         * or
         * payFor : 2
         * payOrder : order_1039504929480333312
         */

        private String sharePlatform;
        private String showwebsite;
        private String showtitle;
        private String showcontent;
        private String showimgUrl;
        /**
         * In the sample payFor is a digit string ("2") and payOrder is an order id. Both stay
         * Strings, so nothing here checks or converts them.
         */
        private String payFor;
        private String payOrder;

        public String getPayFor() {
            return payFor;
        }

        public void setPayFor(String payFor) {
            this.payFor = payFor;
        }

        public String getPayOrder() {
            return payOrder;
        }

        public void setPayOrder(String payOrder) {
            this.payOrder = payOrder;
        }

        /**
         * These share fields have the same names as those in JsShareBean, so a share payload can
         * be parsed into either class.
         */
        public String getSharePlatform() {
            return sharePlatform;
        }

        public void setSharePlatform(String sharePlatform) {
            this.sharePlatform = sharePlatform;
        }

        public String getShowwebsite() {
            return showwebsite;
        }

        public void setShowwebsite(String showwebsite) {
            this.showwebsite = showwebsite;
        }

        public String getShowtitle() {
            return showtitle;
        }

        public void setShowtitle(String showtitle) {
            this.showtitle = showtitle;
        }

        public String getShowcontent() {
            return showcontent;
        }

        public void setShowcontent(String showcontent) {
            this.showcontent = showcontent;
        }

        public String getShowimgUrl() {
            return showimgUrl;
        }

        public void setShowimgUrl(String showimgUrl) {
            this.showimgUrl = showimgUrl;
        }
    }
}

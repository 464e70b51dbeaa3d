/*
 * Looks up an address for the device: it reads the serving cell from the telephony service or,
 * when that yields nothing, the connected WiFi access point's BSSID, then queries a remote lookup
 * service through a lazily built HttpApiClient and pulls the "address" field from the JSON reply.
 * Every failure along the way is caught and printed, so getAddress reports problems by returning
 * null rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.io.IOException;
import java.util.Map;

import mlnx.com.fangutils.base.BaseAppcation;

public class LocationUtils {
    private static HttpApiClient apiClient;
    public static class BaseStationInfo {
        public int mcc;
        public int mnc;
        public int lac;//位置区域码
        public int cid;//基站编号

        @Override
        public String toString() {
            return "BaseStationInfo{" +
                    "mcc=" + mcc +
                    ", mnc=" + mnc +
                    ", lac=" + lac +
                    ", cid=" + cid +
                    '}';
        }
    }

    /**
     * 获取基站信息
     */
    private static BaseStationInfo getBaseStation(){
        TelephonyManager telephonyManager = (TelephonyManager)BaseAppcation.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager.getNetworkOperator();

        // 获取移动国家码和移动网络码
        BaseStationInfo baseStationInfo = null;
        // The cast assumes a GSM cell location; any other type throws ClassCastException, which
        // getAddress catches and treats as no cell info.
        GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
        if (cellLocation != null) {
            baseStationInfo = new BaseStationInfo();
            // The operator string holds the three-digit country code followed by the network code,
            // so "46001" gives mcc 460 and mnc 1; an empty string makes substring throw, again
            // caught by the caller.
            baseStationInfo.mcc = Integer.parseInt(operator.substring(0, 3));
            baseStationInfo.mnc = Integer.parseInt(operator.substring(3));
            baseStationInfo.lac = cellLocation.getLac();
            baseStationInfo.cid = cellLocation.getCid();}

        return baseStationInfo;
    }

    /**
     * 基站定位，无基站信息时使用WiFi定位
     * @throws IOException
     */
    public static String getAddress() throws IOException{
        BaseStationInfo baseStationInfo = null;
        try {
            baseStationInfo = getBaseStation();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Built on the first call and reused afterwards; the field is static and shared by every
        // caller.
        if(apiClient == null) {
            apiClient = new HttpApiClient.Builder().baseUrl("http://apis.baidu.com").addConverterFactory(StringConverterFactory.create()).build();
        }
        String json = null;
        try {
            // Cell data takes priority; WiFi is tried only when no cell info was read, and if
            // neither path produces a reply json stays null and the method returns null.
            if (baseStationInfo != null) {
                json = apiClient.create(LocationApi.class).queryCell(baseStationInfo.mcc, baseStationInfo.mnc, baseStationInfo.lac, baseStationInfo.cid, "wgs84").execute().body();
            } else {
                WifiManager wifiManager = (WifiManager) BaseAppcation.getInstance().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    json = apiClient.create(LocationApi.class).queryWifi(wifiInfo.getBSSID(), "wgs84").execute().body();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        String address = null;
        if (json != null) {
            try {
                Map map = UploadFileMapper.parseJsonObject(json);
                // A reply without an "address" key makes get return null, and the resulting
                // NullPointerException is caught, leaving the result null.
                address = map.get("address").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return address;
    }

    public interface AddressCallback{
        public void onAddress(String address);
    }

    /**
     * Both queries request coordinates in the "wgs84" system and return the raw response body as a
     * String, which getAddress parses itself.
     */
    interface LocationApi{
        @RequestHeaders({
                "Accept: application/json",
                "Content-type: application/json",
                "apikey: YOUR_API_KEY"
        })
        @GetRequest("/lbs_repository/cell/query")
        ApiCall<String> queryCell(@QueryParam("mcc")Integer mcc, @QueryParam("mnc")Integer mnc, @QueryParam("lac")Integer lac,
                              @QueryParam("ci")Integer ci, @QueryParam("coord") String coord);


        @RequestHeaders({
                "Accept: application/json",
                "Content-type: application/json",
                "apikey: YOUR_API_KEY"
        })
        @GetRequest("/lbs_repository/wifi/query")
        ApiCall<String> queryWifi(@QueryParam("mac") String mac, @QueryParam("coord") String coord);
    }

}

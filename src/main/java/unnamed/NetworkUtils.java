/*
 * Reports whether the active network is available and is WiFi, Ethernet or mobile data; any other
 * type, or no active network at all, gives false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mlnx.com.fangutils.base.BaseAppcation;

public class NetworkUtils {
    public static boolean isNetworkConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseAppcation.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which this check
        // turns into false.
        if(networkInfo != null && networkInfo.isAvailable()){
            String name = networkInfo.getTypeName();
            return networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET
                    || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        return false;
    }

}

/*
 * Sets the ad request configuration to a fixed list of test device IDs and then starts the banner
 * ad on the main screen. The new configuration replaces the shared client's configuration under
 * its lock. It is sent on to the remote ads service only in the case tested below. The banner load
 * goes through AdsSwitch.runIfAdsAllowed, so it can be skipped.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adclient.AdsClient;
import adclient.AdsService;
import adclient.ConfigParcel;
import adconfig.ConfigMode;
import utils.AdsSwitch;

public final class AdManager {
   public final MainActivity activity;

   public AdManager(MainActivity activity) {
      this.activity = activity;
   }

   public final void loadAds() {
      String[] testDeviceIds = new String[]{"B3EEABB8EE11C2BE770B684D95219ECB", "AC66FC514F01090D5162BD6550CA8CCC", "D94DFF7089E0E95D017772D001334086", "CEBAC87FC617E85EC1E677DF78A66380", "A45D10AB20BFB23D9FB5D05B60A086AB", "89177CE0869DCED4F53CBADE320A7521", "13F2506D5532B48646E82A3AB73DD6A8", "67E3BE3ED733E4AAB375F08C0486E68A", "97D6992041153EF8AAE036C47CD4902E"};
      List testDevices = Arrays.asList(testDeviceIds);
      ArrayList deviceIds = new ArrayList();
      ConfigMode mode = ConfigMode.DEFAULT;
      deviceIds.clear();
      if (testDevices != null) {
         deviceIds.addAll(testDevices);
      }

      // The two -1 arguments are the child-directed and under-age tags that the check below
      // compares against -1, so this configuration leaves both unset.
      RequestConfiguration config = new RequestConfiguration(-1, -1, null, deviceIds, mode);
      AdsClient client = AdsClient.getInstance();
      synchronized (client.lock) {
         RequestConfiguration previous = client.requestConfiguration;
         client.requestConfiguration = config;
         AdsService service = client.service;
         // The service is told only when it exists and the configuration being replaced had one of
         // those tags set. Otherwise the new value lives only in the client field.
         if (service != null
               && (previous.tagForChildDirectedTreatment != -1 || previous.tagForUnderAgeOfConsent != -1)) {
            try {
               service.setRequestConfiguration(new ConfigParcel(config));
            } catch (RemoteException e) {
               // Ignored, the service keeps its previous configuration.
            }
         }
      }

      MobileAds.b();
      MobileAds.a();
      AdView adView = this.activity.findViewById(R.id.adView);
      AdsSwitch.runIfAdsAllowed(this.activity.activity, new BannerAdTask(this, 9, adView));
   }
}

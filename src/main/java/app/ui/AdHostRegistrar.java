/*
 * Stores an interstitial ad loaded for one of three screens in that screen's interstitialAd field,
 * and attaches a ClosingCallback of the same kind to it. A load error clears the field instead.
 * The kind picks the screen and how the host is unwrapped: kinds 0 and 1 read the activity from an
 * ActionHandler's owner, and any other kind reads it from a CallbackAdapter's target.
 */
package app.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;
import com.melteno.randomfoodselector.activities.RestaurantDetailsActivity;
import com.melteno.randomfoodselector.activities.SelectionActivity;

import adconfig.LoadError;
import adload.LoadCallback;
import dispatch.ActionHandler;
import hosts.AdHost;
import app.session.CallbackAdapter;

public final class AdHostRegistrar extends LoadCallback {
   public final int kind;
   public final AdHost host;

   /**
    * The host's runtime class must fit the kind, or the casts in register and clearCallback throw
    * ClassCastException; for example, kind 2 with an ActionHandler host fails.
    */
   public AdHostRegistrar(AdHost host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   public final void register(InterstitialAd ad) {
      switch (this.kind) {
      case 0:
         ((NearbyRestaurantsActivity) ((ActionHandler) this.host).owner).interstitialAd = ad;
         ad.setFullScreenContentCallback(new ClosingCallback(0, this));
         return;
      case 1:
         ((RestaurantDetailsActivity) ((ActionHandler) this.host).owner).interstitialAd = ad;
         ad.setFullScreenContentCallback(new ClosingCallback(1, this));
         return;
      default:
         ((SelectionActivity) ((CallbackAdapter) this.host).target).interstitialAd = ad;
         ad.setFullScreenContentCallback(new ClosingCallback(2, this));
         return;
      }
   }

   @Override
   public final void onResult(Object result) {
      // Every branch does the same thing, and the result is cast to InterstitialAd, so a result of
      // another type throws.
      switch (this.kind) {
      case 0:
         this.register((InterstitialAd) result);
         return;
      case 1:
         this.register((InterstitialAd) result);
         return;
      default:
         this.register((InterstitialAd) result);
         return;
      }
   }

   @Override
   public final void clearCallback(LoadError error) {
      switch (this.kind) {
      case 0:
         ((NearbyRestaurantsActivity) ((ActionHandler) this.host).owner).interstitialAd = null;
         return;
      case 1:
         ((RestaurantDetailsActivity) ((ActionHandler) this.host).owner).interstitialAd = null;
         return;
      default:
         ((SelectionActivity) ((CallbackAdapter) this.host).target).interstitialAd = null;
         return;
      }
   }
}

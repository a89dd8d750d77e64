/*
 * Reacts to full-screen events of an interstitial ad that AdHostRegistrar registered, and reaches
 * the owning screen through that registrar. The kind is the number the registrar used: 0 is the
 * nearby-restaurants screen, 1 the restaurant-details screen and 2 the selection screen.
 * finishTarget closes that screen, clearActivityRef drops its interstitialAd reference, and the
 * start, stop and destroy hooks do nothing.
 */
package app.ui;

import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;
import com.melteno.randomfoodselector.activities.RestaurantDetailsActivity;
import com.melteno.randomfoodselector.activities.SelectionActivity;

import dispatch.ActionHandler;
import fullscreen.ContentCallback;
import app.session.CallbackAdapter;

public final class ClosingCallback extends ContentCallback {
   public final int kind;
   public final Object owner;

   /**
    * owner must be an AdHostRegistrar whose host fits the kind. A kind outside 0 to 2 makes both
    * handlers return without effect.
    */
   public ClosingCallback(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onStartCallback() {
   }

   @Override
   public final void finishTarget() {
      switch (this.kind) {
      case 0:
         ((NearbyRestaurantsActivity) ((ActionHandler) ((AdHostRegistrar) this.owner).host).owner).finish();
         return;
      case 1:
         ((RestaurantDetailsActivity) ((ActionHandler) ((AdHostRegistrar) this.owner).host).owner).finish();
         return;
      case 2:
         ((SelectionActivity) ((CallbackAdapter) ((AdHostRegistrar) this.owner).host).target).finish();
         return;
      default:
         return;
      }
   }

   @Override
   public final void onStopCallback() {
   }

   @Override
   public final void onDestroyCallback() {
   }

   @Override
   public final void clearActivityRef() {
      switch (this.kind) {
      case 0:
         ((NearbyRestaurantsActivity) ((ActionHandler) ((AdHostRegistrar) this.owner).host).owner).interstitialAd = null;
         return;
      case 1:
         ((RestaurantDetailsActivity) ((ActionHandler) ((AdHostRegistrar) this.owner).host).owner).interstitialAd = null;
         return;
      case 2:
         ((SelectionActivity) ((CallbackAdapter) ((AdHostRegistrar) this.owner).host).target).interstitialAd = null;
         return;
      default:
         return;
      }
   }
}

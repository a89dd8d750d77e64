/*
 * Animates a random pick on the selection screen by flashing the choices in its result text from a
 * background thread. doInBackground publishes indexes into messages. onProgressUpdate shows the
 * message at that index, or, for a two-element update, changes the instruction text. onPostExecute
 * restores the buttons and menu and logs the final text. The activity's adPending flag decides how
 * long the first phase runs.
 */
package app.ui;

import android.os.AsyncTask;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.SelectionActivity;

import random.RandomUtils;
import utils.AppUtils;

public final class RandomTextAnimationTask extends AsyncTask {
   public final SelectionActivity activity;
   public final String[] messages;

   public RandomTextAnimationTask(SelectionActivity activity, String[] messages) {
      this.activity = activity;
      this.messages = messages;
   }

   @Override
   public final Object doInBackground(Object[] params) {
      int index = 0;
      String[] messages = this.messages;

      // cycle through the choices while the activity keeps the flag set
      while (this.activity.adPending) {
         if (index >= messages.length) {
            index = 0;
         }

         this.publishProgress(new Integer[]{Integer.valueOf(index)});
         ++index;

         try {
            Thread.sleep(80L);
         } catch (InterruptedException e) {
            Thread.interrupted();
         }
      }

      // Then keeps the same pace until index reaches 16, going round the messages as often as
      // needed.
      while (index < 16) {
         this.publishProgress(new Integer[]{Integer.valueOf(index % messages.length)});
         ++index;

         try {
            Thread.sleep(80L);
         } catch (InterruptedException e) {
            Thread.interrupted();
         }
      }

      // slow down step by step before stopping
      double delay = 80.0D;
      // Each step multiplies the pause by 1.3 and the loop stops once the pause reaches 1200 ms:
      // 104, 135, 176, 228, 297, 386, 502, 653, 848, 1103, 1434. That makes 11 steps, and the last
      // 6 are past 360, so they also switch the text. An index left at 16 by the loop above wraps
      // to 0 here whenever messages has 16 or fewer entries.
      while (delay < 1200.0D) {
         if (index >= messages.length) {
            index = 0;
         }

         this.publishProgress(new Integer[]{Integer.valueOf(index)});
         ++index;
         delay *= 1.3D;

         try {
            Thread.sleep((long) ((int) delay));
         } catch (InterruptedException e) {
            Thread.interrupted();
         }

         if (delay > 360.0D) {
            this.publishProgress(new Integer[2]);
         }
      }

      // When this roll is above 5, the final text is the last message rather than the one the
      // slowdown ended on.
      if (RandomUtils.nextInt(0, 9) > 5) {
         this.publishProgress(new Integer[]{Integer.valueOf(messages.length - 1)});
      }

      try {
         Thread.sleep(150L);
      } catch (InterruptedException e) {
         Thread.interrupted();
      }
      return null;
   }

   @Override
   public final void onPostExecute(Object result) {
      super.onPostExecute(result);
      SelectionActivity selection = this.activity;
      selection.isShareMenuVisible = true;
      selection.selectButton.setVisibility(0);
      selection.instructionsText.setText(R.string.try_again);
      selection.invalidateOptionsMenu();
      selection.resultText.setTextColor(selection.getResources().getColor(R.color.result));
      AppUtils.logEvent(selection.activity, "Generated Random Food", selection.resultText.getText().toString());
   }

   @Override
   public final void onProgressUpdate(Object[] values) {
      Integer[] progress = (Integer[]) values;
      super.onProgressUpdate(progress);
      SelectionActivity selection = this.activity;
      // a two-element update only switches the instruction text
      if (progress.length > 1) {
         // The text is set only when it differs, so repeated two-element updates leave it as it
         // is.
         if (selection.instructionsText.getText().toString().compareTo(selection.getString(R.string.getting_there)) != 0) {
            selection.instructionsText.setText(R.string.getting_there);
         }
      } else {
         String message = this.messages[progress[0].intValue()];
         int maxLines;
         if (message.length() > 20) {
            maxLines = 2;
         } else {
            maxLines = 1;
         }

         selection.resultText.setMaxLines(maxLines);
         selection.resultText.setText(message);
      }
   }
}

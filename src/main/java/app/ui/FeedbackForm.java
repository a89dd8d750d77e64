/*
 * Shows a dialog with one text field and, when Send is tapped, builds the subject from the rating
 * and hands the mail off to the given background executor. There send posts the JSON transmission
 * with the API key as Authorization and reports success as a boolean, and the result toast is
 * posted back through feedbackHandler. Cancel just closes the dialog and nothing is sent.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;

import com.melteno.randomfoodselector.R;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.AppUtils;
import utils.BackgroundExecutor;

/**
 * Feedback form: sends the user's words as a SparkPost transmission.
 */
public final class FeedbackForm {
    public static void show(Context context, String apiKey, String from, String fromName, String to,
                            int rating, BackgroundExecutor task, Handler feedbackHandler) {
        EditText text = new EditText(context);
        text.setHint(R.string.feedback_hint);
        new AlertDialog.Builder(context)
                .setTitle(R.string.send_feedback)
                .setView(text)
                .setPositiveButton(R.string.feedback_send, (dialog, which) -> {
                    // 0: no rating was given, so the subject names no star count.
                    String subject = rating == 0 ? context.getString(R.string.feedback_subject_no_rating)
                            : context.getString(R.string.feedback_subject, rating);
                    // The text is read on the main thread at tap time, before any work leaves it.
                    String words = text.getText().toString();
                    task.execute(() -> {
                        boolean sent = send(apiKey, from, fromName, to, subject, words);
                        feedbackHandler.post(() -> AppUtils.showToast(context,
                                sent ? R.string.feedback_sent : R.string.feedback_failed));
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    static boolean send(String apiKey, String from, String fromName, String to, String subject,
                        String words) {
        try {
            JSONObject mail = new JSONObject()
                    .put("content", new JSONObject()
                            .put("from", new JSONObject().put("email", from).put("name", fromName))
                            .put("subject", subject)
                            .put("text", words))
                    .put("recipients", new JSONArray().put(new JSONObject().put("address", to)));
            // The base address comes from the randomfood.sparkpost.url system property when set,
            // else the public API; the transmissions path is appended to either.
            Request request = new Request.Builder()
                    .url(System.getProperty("randomfood.sparkpost.url", "https://api.sparkpost.com")
                            + "/api/v1/transmissions")
                    .header("Authorization", apiKey)
                    .post(RequestBody.create(MediaType.get("application/json"), mail.toString()))
                    .build();
            // try-with-resources closes the response; only a 2xx status counts as sent.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            // Any exception, from building the JSON to the call itself, becomes false, so the user
            // sees the failure toast instead of a crash.
            return false;
        }
    }
}

/*
 * Later calls onCancel and No thanks onDeclined; each dialog button calls exactly one method.
 */
package rating;

/**
 * Answers of the rating prompt.
 */
public interface RatingListener {
    void onRated(int rating);

    void onCancel();

    void onDeclined();

    void requestFeedback(int rating);
}

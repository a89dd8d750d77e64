package v8;

/**
 * Answers of the rating prompt.
 */
public interface e_2 {
    void onRated(int rating);

    void onCancel();

    void onDeclined();

    void requestFeedback(int rating);
}

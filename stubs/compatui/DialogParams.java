// Stand-in for AppCompat's AlertDialog builder parameters.
package compatui;

public class DialogParams {
    public boolean cancelable = true;
}

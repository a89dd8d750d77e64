// Stand-in for the measurement screen service holder.
package app.session;

public class ScreenServiceHolder {
    public MeasurementService service = new MeasurementService();
}

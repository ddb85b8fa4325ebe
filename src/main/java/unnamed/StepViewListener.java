package unnamed;

/** What the home step page's host does for the taps its view passes on. */
public interface StepViewListener {
    /** The step-withdraw button was tapped with this step count shown. */
    void onStepWithdrawClick(String step);
}

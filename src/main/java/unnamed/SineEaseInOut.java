package unnamed;

/**
 * <pre>
 *     desc  : A sinusoidal ease in/ease out function with a parameter of type float.
 *
 *
 *     variables:
 *     float timeInMillis = from 0 to duration
 *     float begin = the value of the property being animated at t=0
 *     float change = the total change in the property being animated over the entire duration of the animation.
 *     float duration = the duration of the animation, in milliseconds
 *
 *     return: Calculated value.
 *     </pre>
 */

public class SineEaseInOut extends com.daimajia.easing.BaseEasingMethod {
    public SineEaseInOut(float duration) {
        super(duration);
    }

    @Override
    public Float calculate(float timeInMillis, float begin, float change, float duration) {
        // With begin=0 and change=10: t=0 gives 0, t=duration/2 gives 5, and t=duration gives 10,
        // because cos goes from 1 to -1.
        return (-change / 2 * ((float) Math.cos(Math.PI * timeInMillis / duration) - 1) + begin);
    }
}

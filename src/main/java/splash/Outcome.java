/*
 * Contract for result values that report whether they count as success.
 */
package splash;

public interface Outcome {

    public abstract boolean isSuccess();
}

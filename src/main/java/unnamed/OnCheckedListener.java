/*
 * A one-method callback given the original-image switch's new checked state.
 */
package unnamed;

/** Told when the picker's "original image" switch is turned (Matisse OnCheckedListener). */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}

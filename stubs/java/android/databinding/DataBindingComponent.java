/*
 * Stand-in for the android.databinding.DataBindingComponent that the data binding compiler writes for
 * each app. The checked-in bindings only pass it along, so it holds no getters.
 */
package android.databinding;

public interface DataBindingComponent {
}

// Stand-in for the androidx data binding runtime (not served by the registry), written from this
// app's callers: the generated classes in com.belravel.nba.mobileapp.databinding.
package androidx.databinding;

/** Supplies binding adapters to bindings; this app's layouts use none. */
public interface DataBindingComponent {
}

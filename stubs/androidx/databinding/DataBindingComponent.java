// Stand-in for the data-binding runtime's DataBindingComponent (the runtime AAR is not served).
package androidx.databinding;

/** Holder of binding adapters; this app declares none, so it has no members. */
public interface DataBindingComponent {
}

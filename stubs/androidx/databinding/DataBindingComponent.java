// Stand-in for androidx.databinding (not served by Maven Central): only what this library calls.
package androidx.databinding;

public interface DataBindingComponent {
}

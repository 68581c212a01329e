// Stand-in for androidx.viewbinding (not served by Maven Central): only what this library calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

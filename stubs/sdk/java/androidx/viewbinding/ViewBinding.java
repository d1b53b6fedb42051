// Stand-in for androidx.viewbinding:viewbinding (AndroidX view binding runtime), which no registry
// reachable here serves: the interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
